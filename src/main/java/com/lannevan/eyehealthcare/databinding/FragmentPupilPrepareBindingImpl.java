/*
 * Binds fragment_pupil_prepare. mapBindings fills three slots: root, top bar and next button. The
 * top bar's view is wrapped with BackTitleBinding.bind, and both views go to the base class. With
 * no variables or observed fields, each rebind only clears mDirtyFlags.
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
 * Binding of fragment_pupil_prepare: views only, no variables.
 */
public class FragmentPupilPrepareBindingImpl extends FragmentPupilPrepareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The top bar is found by its id like a plain view, not through sIncludes.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.next_tv, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fully set until the constructor's invalidateAll reduces it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPupilPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPupilPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (bindings[1] != null) ? BackTitleBinding.bind((View) bindings[1]) : null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, since nothing binds to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it, so repeated calls collapse into one.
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
        // No local fields exist, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
