/*
 * Concrete binding for fragment_bgy_wifi_setting that finds its views once, wires in the included
 * toolbar binding and tracks pending work with a two-bit dirty mask. The constructor maps the
 * hierarchy into six slots and hands them to the superclass, then calls invalidateAll, which marks
 * this binding and the toolbar dirty and schedules a rebind. executeBindings clears the mask and
 * rebinds only the toolbar, since this layout binds no expressions of its own. Whole-object
 * changes reported by the toolbar set bit 0x1 through onFieldChange.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBgyWifiSettingBindingImpl extends FragmentBgyWifiSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root view, holds one include: the toolbar_bgy_wifi layout fills slot 1 of
        // the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_bgy_wifi"},
            new int[] {1},
            new int[] {com.lannevan.eyehealthcare.R.layout.toolbar_bgy_wifi});
        // Views with ids get fixed slots 2 to 5 so the constructor can read them back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.bgy_loading_container, 2);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.bgy_loading_view, 3);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.bgy_loading_checking, 4);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.textView_detail, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBgyWifiSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBgyWifiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching titleView as field id 0 in onFieldChange.
        // Arguments follow the superclass parameter order, not slot order, so bgyLoadingChecking
        // comes from slot 4 and titleView from slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lannevan.eyehealthcare.widget.BgyView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lannevan.eyehealthcare.databinding.ToolbarBgyWifiBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried so that its layout could be recognised while mapping.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the toolbar binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, so the all-ones start
                // value of mDirtyFlags becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the toolbar alone even when this mask is zero.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleView; any other id falls through and reports no change.
                return onChangeTitleView((com.lannevan.eyehealthcare.databinding.ToolbarBgyWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.lannevan.eyehealthcare.databinding.ToolbarBgyWifiBinding TitleView, int fieldId) {
        // Only a whole-object change of the toolbar counts; any other field id returns false and
        // leaves the mask untouched.
        if (fieldId == com.lannevan.eyehealthcare.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the toolbar is bound, so a change that
            // arrives during executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
