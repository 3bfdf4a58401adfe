/*
 * Binding for the common dialog layout, which has no variables or expressions. It finds the root
 * LinearLayout and six views by id: a title, a message, two divider lines and cancel and OK
 * buttons. It hands them to the base class in that class's parameter order. One dirty flag lets
 * the runtime's first rebind pass run and reset it.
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
 * Binding of dialog_common: views only, no variables.
 */
public class DialogCommonBindingImpl extends DialogCommonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: title, message, horizontal line, cancel, vertical line, OK,
        // as 1 to 6.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.lineHorizontal, 3);
        sViewsWithIds.put(R.id.buttonCancel, 4);
        sViewsWithIds.put(R.id.lineVertical, 5);
        sViewsWithIds.put(R.id.buttonOk, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (cancel, OK, horizontal line, vertical
        // line, message, title), not slot order. The two lines are cast to plain View.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the single flag set, so exactly one rebind pass follows construction.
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
                // Stays true until that first pass has cleared the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No bindable variables, so nothing can be set and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view updates here, only the flag reset.
            mDirtyFlags = 0;
        }
    }
}
