/*
 * Concrete binding for the strabismus result layout. At construction it maps the inflated tree
 * into an array of seventeen slots, passes those slots to the parent's fields, and registers the
 * included button bar binding. Two static tables drive the mapping: sIncludes puts the included
 * view_eye_result_button_bar binding in slot 1 under the root, and sViewsWithIds gives each view
 * id a slot from 2 to 16, with the root FrameLayout in slot 0. A long of dirty flags, guarded by a
 * lock on the instance, records pending work: invalidateAll sets it, executeBindings clears it and
 * rebinds the button bar, and changes reported by the included binding set its low bit.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class FragmentStrabismusResultBindingImpl extends FragmentStrabismusResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count: the root in 0, the include in 1, and fifteen id-mapped views in 2
        // through 16. It must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the root slot that contains the include. The parallel arrays pair the
        // include's tag with slot 1 and with its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"view_eye_result_button_bar"},
            new int[] {1},
            new int[] {R.layout.view_eye_result_button_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.result_view, 5);
        sViewsWithIds.put(R.id.title_Tv, 6);
        sViewsWithIds.put(R.id.result_tv, 7);
        sViewsWithIds.put(R.id.helpBt, 8);
        sViewsWithIds.put(R.id.squint_view, 9);
        sViewsWithIds.put(R.id.sight_result_tv, 10);
        sViewsWithIds.put(R.id.image_left_eye, 11);
        sViewsWithIds.put(R.id.image_right_eye, 12);
        sViewsWithIds.put(R.id.left_eye_tv, 13);
        sViewsWithIds.put(R.id.right_eye_tv, 14);
        sViewsWithIds.put(R.id.left_strabismus_result_tv, 15);
        sViewsWithIds.put(R.id.right_strabismus_result_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll replaces the
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStrabismusResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array of views and included bindings,
        // which the private constructor then indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStrabismusResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, which onFieldChange handles as field
        // 0 for the button bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout after mapping. setRootTag below then stores this
        // binding on the root view, so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the button bar, so the bar's pending bindings run as
        // part of this one's.
        setContainedBinding(this.buttonBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier flags are replaced by the 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated as well, so the whole tree rebinds on the next pass.
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own flags are set or if the included bar
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the button bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBar((com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonBar(com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding ButtonBar, int fieldId) {
        // 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the low bit, which keeps any flags already set next to this change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the rebind starts, so a change that arrives
            // while executeBindingsOn runs sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonBar);
    }
}
