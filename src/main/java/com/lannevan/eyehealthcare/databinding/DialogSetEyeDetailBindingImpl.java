/*
 * Binding for the eye-detail dialog layout, which has no expressions. It finds the root
 * LinearLayout and six views by id: a title, a close button, three NumberPickers and a required
 * button. It passes them to the base class in that class's parameter order. A single dirty flag
 * gives the runtime one empty rebind pass after construction.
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
 * Binding of dialog_set_eye_detail: views only, no variables.
 */
public class DialogSetEyeDetailBindingImpl extends DialogSetEyeDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: title 1, close 2, pickers 3 to 5, required 6, with the root
        // in slot 0.
        sViewsWithIds.put(R.id.eye_title, 1);
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.picker1, 3);
        sViewsWithIds.put(R.id.picker2, 4);
        sViewsWithIds.put(R.id.picker3, 5);
        sViewsWithIds.put(R.id.required, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSetEyeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogSetEyeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes close, title, the three pickers and then the required button,
        // so the slots are passed as 2, 1, 3, 4, 5, 6. Each cast needs the layout's view in that
        // slot to be of that type.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.NumberPicker) bindings[3]
                , (android.widget.NumberPicker) bindings[4]
                , (android.widget.NumberPicker) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag and requests the rebind that will clear it.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
