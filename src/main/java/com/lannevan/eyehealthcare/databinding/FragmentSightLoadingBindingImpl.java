/*
 * Concrete binding for the loading layout that only locates views: fourteen views are found by id
 * into slots 1–14, and the root ConstraintLayout sits in slot 0. It observes no fields and binds
 * no variables, so its dirty-flag cycle only satisfies ViewDataBinding. invalidateAll sets bit
 * 0x1, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSightLoadingBindingImpl extends FragmentSightLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.toolbar, 1);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.backBtn, 2);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.title, 3);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.checking_view, 4);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.result_fail_view, 5);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.image_result_error, 6);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.tv_result_error, 7);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.tip_result_error, 8);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.button_retry, 9);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.network_error_view, 10);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.image_network_error, 11);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.tv_network_error, 12);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.tip_network_error, 13);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.button_retry_network, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSightLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSightLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is located by binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it only marks the binding as pending.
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
        // Reports true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. After the first pass, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
