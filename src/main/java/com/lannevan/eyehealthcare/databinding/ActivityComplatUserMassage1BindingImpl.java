/*
 * A concrete data binding for the activity_complat_user_massage1 layout that maps the layout's
 * views into the base class fields and keeps a dirty flag for rebinding. The static table gives
 * each child id a slot in the array that mapBindings fills from the view tree, and the constructor
 * reads the views back out of those slots. No variables or observable fields are handled here, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class ActivityComplatUserMassage1BindingImpl extends ActivityComplatUserMassage1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is its slot in the bindings array. Slot 0 is kept
        // for the root, which is why numbering starts at 1 and mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.bond_number, 2);
        sViewsWithIds.put(R.id.number_name, 3);
        sViewsWithIds.put(R.id.number_warn, 4);
        sViewsWithIds.put(R.id.use_sex, 5);
        sViewsWithIds.put(R.id.sex_select, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.man_bt, 8);
        sViewsWithIds.put(R.id.woman_bt, 9);
        sViewsWithIds.put(R.id.add_tv, 10);
        sViewsWithIds.put(R.id.editText, 11);
        sViewsWithIds.put(R.id.use_name_tv, 12);
        sViewsWithIds.put(R.id.use_birthday_tv, 13);
        sViewsWithIds.put(R.id.next_tips, 14);
    }

    public ActivityComplatUserMassage1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityComplatUserMassage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow sViewsWithIds. For example, slot 14 is next_tips and becomes
        // nextTips. The title slot is wrapped in Title3Binding only if mapBindings found it;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (RadioButton) bindings[8]
            , (AppCompatButton) bindings[14]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RadioGroup) bindings[7]
            , (LinearLayout) bindings[6]
            , bindings[1] != null ? Title3Binding.bind((View) bindings[1]) : null
            , (AppCompatTextView) bindings[13]
            , (EditText) bindings[12]
            , (TextView) bindings[5]
            , (RadioButton) bindings[9]
            );
        // Clears the root view's plain tag before setRootTag stores this binding on the root.
        this.activityUserMassage1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty, so requestRebind schedules a later
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means the binding was invalidated after the last executeBindings
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since this method has nothing else to update.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this value
     * with 0x1 right after the field is initialized.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
