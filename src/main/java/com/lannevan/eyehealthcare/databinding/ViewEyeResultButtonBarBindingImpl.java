/*
 * Maps the two buttons of view_eye_result_button_bar and their root LinearLayout into the binding
 * base. The root is exposed as buttonBar rather than kept in a private field. There are no
 * variables, so setVariable and onFieldChange always return false and executeBindings only clears
 * the dirty flag.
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
 * Binding of view_eye_result_button_bar: views only, no variables.
 */
public class ViewEyeResultButtonBarBindingImpl extends ViewEyeResultButtonBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the buttons and slot 0 is the root, which gives mapBindings an array
        // of 3.
        sViewsWithIds.put(R.id.buttonAgain, 1);
        sViewsWithIds.put(R.id.buttonShare, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewEyeResultButtonBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewEyeResultButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's order: slot 1, then the root from slot 0, then slot 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]);
        // The root's tag is cleared before setRootTag attaches this binding to it. invalidateAll
        // then queues the first bind, which has nothing to apply.
        this.buttonBar.setTag(null);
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
            // Returns true from construction until executeBindings has run once.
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
