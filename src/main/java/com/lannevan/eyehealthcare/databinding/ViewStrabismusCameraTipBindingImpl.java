/*
 * Implements the strabismus camera tip binding with nothing to bind. mapBindings collects fifteen
 * views into slots, and the constructor hands them to the superclass fields. mDirtyFlags only
 * records whether a pass is pending, and executeBindings just clears it and writes no view
 * properties. onFieldChange always reports no change, so only invalidateAll schedules a pass.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class ViewStrabismusCameraTipBindingImpl extends ViewStrabismusCameraTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor casts; for example
        // title_error_3 at 10 becomes titleError3, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_glass_root, 1);
        sViewsWithIds.put(R.id.title_glass, 2);
        sViewsWithIds.put(R.id.image_view_glass, 3);
        sViewsWithIds.put(R.id.view_well_root, 4);
        sViewsWithIds.put(R.id.title_good, 5);
        sViewsWithIds.put(R.id.view_error_root, 6);
        sViewsWithIds.put(R.id.title_error_1, 7);
        sViewsWithIds.put(R.id.title_error_2, 8);
        sViewsWithIds.put(R.id.view_direction_error_root, 9);
        sViewsWithIds.put(R.id.title_error_3, 10);
        sViewsWithIds.put(R.id.title_error_4, 11);
        sViewsWithIds.put(R.id.view_no_found_error_root, 12);
        sViewsWithIds.put(R.id.title_error_5, 13);
        sViewsWithIds.put(R.id.title_error_6, 14);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewStrabismusCameraTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for fifteen slots: the root at 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewStrabismusCameraTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // Clears the root's tag after mapping; setRootTag then ties this binding to the root, and
        // invalidateAll marks the single pending pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false after a pass; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
