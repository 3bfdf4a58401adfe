/*
 * Binds fragment_bgy_ota_latest, which has views but no variables: mapBindings finds the root
 * LinearLayout, the included toolbar and the two text views by slot, and the constructor passes
 * them up. Pending work is a bitmask guarded by synchronized(this). invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the toolbar binding, and executeBindings
 * just clears the mask and runs the toolbar's pending bindings.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lannevan.eyehealthcare.R;

/**
 * Binding of fragment_bgy_ota_latest: views only, no variables. The included toolbar binding is
 * registered as a contained binding, so it rebinds with this one.
 */
public class FragmentBgyOtaLatestBindingImpl extends FragmentBgyOtaLatestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the included toolbar, 2 and 3 are the text views; the
        // include declared on root slot 0 lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_bgy_ota"}, new int[] {1}, new int[] {R.layout.toolbar_bgy_ota});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCurrentSwVersion, 2);
        sViewsWithIds.put(R.id.textRemoteSwVersion, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBgyOtaLatestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBgyOtaLatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.lannevan.eyehealthcare.databinding.ToolbarBgyOtaBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its bindings run from
        // executeBindingsOn below.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the invalidate-all flag, above bit 0, which belongs to local field 0.
            mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        return titleView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any change of it marks this binding dirty.
        if (localFieldId < 1 && fieldId == com.lannevan.eyehealthcare.BR._all) {
            synchronized (this) {
                // For local field 0 this sets bit 0x1, which hasPendingBindings then reports as
                // pending.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before running, so a change that arrives during the run sets a bit that
            // stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
}
