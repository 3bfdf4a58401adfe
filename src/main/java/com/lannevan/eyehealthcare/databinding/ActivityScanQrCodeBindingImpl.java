/*
 * Concrete binding for activity_scan_qr_code that resolves its nine child views from a static
 * id-to-slot table and feeds them to the parent constructor. Construction runs mapBindings once
 * over the tree, then tags the root and marks the binding dirty so a rebind is requested. With no
 * observable local fields, the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each inside a block synchronized on
 * the instance.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class ActivityScanQrCodeBindingImpl extends ActivityScanQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not in the table and
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rim, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.scan_container, 5);
        sViewsWithIds.put(R.id.scan_area, 6);
        sViewsWithIds.put(R.id.scan_line, 7);
        sViewsWithIds.put(R.id.img_btn, 8);
        sViewsWithIds.put(R.id.flush_btn, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityScanQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root at index 0 plus the nine ids registered above at 1
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent declares; for instance back_img was registered
        // at 4, so bindings[4] becomes backImg, and flush_btn at 9 fills the flushBtn parameter.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (AppCompatToggleButton) bindings[9]
            , (AppCompatToggleButton) bindings[8]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (Space) bindings[2]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears whatever tag the root FrameLayout carries, then setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the flags start as all ones; this lowers them to
        // 0x1 and requests a rebind, leaving hasPendingBindings true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not combined: with nothing to bind, one set bit is
                // enough to mark a rebind as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so executing only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
