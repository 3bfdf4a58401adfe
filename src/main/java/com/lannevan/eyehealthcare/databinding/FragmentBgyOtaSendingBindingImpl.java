/*
 * Binds the fragment_bgy_ota_sending layout to its root LinearLayout and to five views found by
 * id. The public constructor has mapBindings fill a six-slot array using sViewsWithIds. The
 * private constructor passes slots 1 to 5 to the superclass and keeps slot 0 itself. The layout
 * declares no variables, so mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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
 * Binding of fragment_bgy_ota_sending: views only, no variables.
 */
public class FragmentBgyOtaSendingBindingImpl extends FragmentBgyOtaSendingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1, and each slot must match the cast at the same index in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textCurrentSwVersion, 1);
        sViewsWithIds.put(R.id.textRemoteSwVersion, 2);
        sViewsWithIds.put(R.id.sendProgress, 3);
        sViewsWithIds.put(R.id.textViewProgress, 4);
        sViewsWithIds.put(R.id.buttonCancelUpgrade, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending before anything runs; the
     * constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBgyOtaSendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBgyOtaSendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
