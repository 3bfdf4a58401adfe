/*
 * Maps view_fragment3_menu_item into the binding base: an image, two text views and a trailing
 * image, under a root FrameLayout exposed as menuViewRoot. The layout has no variables, so binding
 * only means tracking whether a bind is pending.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Binding of view_fragment3_menu_item: views only, no variables.
 */
public class ViewFragment3MenuItemBindingImpl extends ViewFragment3MenuItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four ids fill slots 1–4 and the root takes slot 0, which is why the array size below is
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuImageView, 1);
        sViewsWithIds.put(R.id.menuTitle, 2);
        sViewsWithIds.put(R.id.menuSubTitle, 3);
        sViewsWithIds.put(R.id.menuMore, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFragment3MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewFragment3MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: slots 1, 4, 3 and 2, then the root from slot 0.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (FrameLayout) bindings[0]);
        // super set menuViewRoot from slot 0. Its tag is cleared before setRootTag attaches this
        // binding to root.
        this.menuViewRoot.setTag(null);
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            return mDirtyFlags != 0;
        }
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
            // There is nothing to apply, so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
