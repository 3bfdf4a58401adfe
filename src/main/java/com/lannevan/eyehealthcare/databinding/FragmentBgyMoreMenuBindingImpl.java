/*
 * Fills FragmentBgyMoreMenuBinding from a 17-slot array that mapBindings builds in one walk of the
 * root. Slots 6 and 10 to 16 come from the id table. The others come from view tags. The private
 * constructor casts the public slots and keeps the root and one LinearLayout as private fields. It
 * also wraps slots 4, 5, 7, 8 and 9 in private BgyMenuLineBinding objects when those views exist.
 * It then clears the tags, stores itself on the root and marks itself dirty. There are no
 * variables or observed fields, so executeBindings only resets the flag, which is guarded by
 * synchronized(this).
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class FragmentBgyMoreMenuBindingImpl extends FragmentBgyMoreMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ids that fragment code needs are listed; slots 0 to 5 and 7 to 9 are filled from
        // tagged views instead.
        sViewsWithIds.put(R.id.upgrade_point_view, 6);
        sViewsWithIds.put(R.id.status_bar, 10);
        sViewsWithIds.put(R.id.backBtn, 11);
        sViewsWithIds.put(R.id.title_name, 12);
        sViewsWithIds.put(R.id.bgy_view_to_help, 13);
        sViewsWithIds.put(R.id.textView_menu_upgrade, 14);
        sViewsWithIds.put(R.id.bgy_view_to_volume, 15);
        sViewsWithIds.put(R.id.bgy_view_to_bgm, 16);
    }
    // views
    @Nullable
    private final com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding mboundView21;
    @Nullable
    private final com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding mboundView22;
    @Nullable
    private final com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding mboundView23;
    @Nullable
    private final com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding mboundView24;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs the view lookup once, then hands the filled array to the private constructor.
     */
    public FragmentBgyMoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, used for bgy_view_to_bgm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBgyMoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; for example, bgyViewToBgm is
        // second but comes from slot 16.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lannevan.eyehealthcare.widget.StatusBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[6] != null ? com.lannevan.eyehealthcare.databinding.ViewBgyUpgradePointBinding.bind((android.view.View) bindings[6]) : null
            );
        // bgyViewUpgrade is slot 3, a tagged view, so its tag is cleared like the other tag-found
        // views.
        this.bgyViewUpgrade.setTag(null);
        // Slot 0 is the same root ConstraintLayout that is passed to the constructor; it is kept
        // here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 becomes a nested binding only when it exists, which the @Nullable field allows.
        this.mboundView1 = bindings[4] != null ? com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 5, 7, 8 and 9 follow the same null-guarded pattern as slot 4; field numbering does
        // not match slot numbering, for example mboundView22 comes from slot 7.
        this.mboundView21 = bindings[5] != null ? com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView22 = bindings[7] != null ? com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView23 = bindings[8] != null ? com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView24 = bindings[9] != null ? com.lannevan.eyehealthcare.databinding.BgyMenuLineBinding.bind((android.view.View) bindings[9]) : null;
        this.titleView.setTag(null);
        // Stores this binding on the root view so that a later bind call on it can reuse this
        // instance.
        setRootTag(root);
        // Construction ends with a pending rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because nothing here varies.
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
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag under the lock is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
