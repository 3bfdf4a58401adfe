/*
 * Concrete binding for fragment_bgy_train_list. mapBindings walks the inflated tree and places
 * each view whose id appears in sViewsWithIds at its slot, giving an eleven-slot array. The
 * private constructor casts slots 1 to 10 to their view types for the superclass and keeps slot 0
 * as the root LinearLayout. No variables exist, so executeBindings only clears the dirty flag set
 * by invalidateAll.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Binding of fragment_bgy_train_list: views only, no variables.
 */
public class FragmentBgyTrainListBindingImpl extends FragmentBgyTrainListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.radioGroupType, 2);
        sViewsWithIds.put(R.id.bgyTrainDate, 3);
        sViewsWithIds.put(R.id.bgyTrainList, 4);
        sViewsWithIds.put(R.id.bgyHistoryContainer1, 5);
        sViewsWithIds.put(R.id.imageViewPre, 6);
        // The id tv_month_day fills slot 7, which the constructor casts to AppCompatTextView for
        // tvMonthDay.
        sViewsWithIds.put(R.id.tv_month_day, 7);
        sViewsWithIds.put(R.id.imageViewNext, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
        sViewsWithIds.put(R.id.bgyHistoryRecycleView, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBgyTrainListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBgyTrainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout; a mismatch throws
        // ClassCastException when the binding is built, not later.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.RadioGroup) bindings[2]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.haibin.calendarview.CalendarView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root, so the root's tag is free
        // for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so a rebind is scheduled straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
