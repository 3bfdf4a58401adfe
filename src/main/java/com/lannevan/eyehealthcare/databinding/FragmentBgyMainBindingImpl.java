/*
 * Fills the fields of FragmentBgyMainBinding by finding the layout's views in one walk of the tree
 * and casting each one to its declared type. mapBindings fills an array of 30 slots. Slots 3 to 29
 * come from the id table built in the static block, and slots 0 to 2 come from tags on views
 * without a listed id. The private constructor casts the slots, builds the two nested bindings,
 * clears the tags and marks the binding dirty. With no variables and no observed fields, a rebind
 * only resets the dirty flag. That flag is always read and written under synchronized(this).
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class FragmentBgyMainBindingImpl extends FragmentBgyMainBinding {

    /**
     * Null because the nested sub-layouts are located by their ids (slots 3 and 4) and bound
     * afterwards in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes; for example, R.id.upgrade_point_view maps
        // to slot 3, which the constructor later turns into a ViewBgyUpgradePointBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_point_view, 3);
        sViewsWithIds.put(R.id.train_record_view, 4);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.title_name, 7);
        sViewsWithIds.put(R.id.question_image_view, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.view_bgy, 10);
        sViewsWithIds.put(R.id.view_bgy_container, 11);
        sViewsWithIds.put(R.id.bgy_icon, 12);
        sViewsWithIds.put(R.id.bgy_name, 13);
        sViewsWithIds.put(R.id.bgy_use_time, 14);
        sViewsWithIds.put(R.id.wifi_view, 15);
        sViewsWithIds.put(R.id.wifi_icon, 16);
        sViewsWithIds.put(R.id.wifi_name, 17);
        sViewsWithIds.put(R.id.online_view, 18);
        sViewsWithIds.put(R.id.online_info_ele_icon, 19);
        sViewsWithIds.put(R.id.online_info_ele_text, 20);
        sViewsWithIds.put(R.id.online_info_volume_icon, 21);
        sViewsWithIds.put(R.id.online_info_volume_text, 22);
        sViewsWithIds.put(R.id.online_info_music_icon, 23);
        sViewsWithIds.put(R.id.online_info_music_text, 24);
        sViewsWithIds.put(R.id.online_info_refresh_text, 25);
        sViewsWithIds.put(R.id.bgy_setWiFiBtn, 26);
        sViewsWithIds.put(R.id.bgy_trainInfo_title, 27);
        sViewsWithIds.put(R.id.bgy_trainInfo, 28);
        // The highest slot is 29, which is why the array passed to mapBindings has 30 entries.
        sViewsWithIds.put(R.id.bgy_recipe_container, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Public entry point: runs the view lookup once, then delegates to the private constructor
     * with the filled array.
     */
    public FragmentBgyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 must stay larger than every slot index in sViewsWithIds, or mapBindings
        // would have nowhere to store the highest ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBgyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order; for example, the fourth argument,
        // bgyRecipeContainer, comes from slot 29, and rootView comes from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.lannevan.eyehealthcare.widget.StatusBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[4] != null ? com.lannevan.eyehealthcare.databinding.ViewDeviceTrainStatusBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? com.lannevan.eyehealthcare.databinding.ViewBgyUpgradePointBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slot 2 is a view with no listed id, found only through its tag, so it is kept private
        // here instead of being exposed.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clearing the tags that located slots 0 to 2 stops a later lookup from matching them
        // again.
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        // Records this binding on the root view so that later bind calls on the same root can find
        // the existing instance.
        setRootTag(root);
        // Ends construction in the dirty state, so the first pending-bindings pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used, because nothing else here can change.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of running it now; hasPendingBindings stays true until
        // executeBindings clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, yet true is returned for every variableId, so callers see each
        // set as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so there is nothing to observe and a change never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding reduces to clearing the flag under
            // the same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
