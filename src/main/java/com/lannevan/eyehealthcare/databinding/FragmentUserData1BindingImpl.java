/*
 * Builds the first user data binding from an inflated tree: mapBindings collects every view with a
 * listed id into an array, and the private constructor hands those views to the parent in field
 * order. It has no variables and observes no fields. Its dirty-flag bookkeeping only records that
 * one binding pass is pending after construction and clears it when executeBindings runs.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.StatusBar;

public class FragmentUserData1BindingImpl extends FragmentUserData1Binding {

    /**
     * Null means no layouts are registered as includes, so the title view is found by id like any
     * other and bound separately afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the fifteen
        // ids fill slots 1 to 15 and the array needs 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.statusBar_holder, 2);
        sViewsWithIds.put(R.id.number_name, 3);
        sViewsWithIds.put(R.id.textView_index, 4);
        sViewsWithIds.put(R.id.textView_count, 5);
        sViewsWithIds.put(R.id.use_sex, 6);
        sViewsWithIds.put(R.id.use_sex2, 7);
        sViewsWithIds.put(R.id.man_bt, 8);
        sViewsWithIds.put(R.id.woman_bt, 9);
        sViewsWithIds.put(R.id.textView_boy, 10);
        sViewsWithIds.put(R.id.textView_gril, 11);
        sViewsWithIds.put(R.id.add_tv, 12);
        sViewsWithIds.put(R.id.use_name_tv, 13);
        sViewsWithIds.put(R.id.use_birthday_tv, 14);
        sViewsWithIds.put(R.id.button_next, 15);
    }

    public FragmentUserData1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 16-slot array; the private constructor then
        // reads it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserData1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to each parameter's type in parameter order; for example, slot 12 holds
        // add_tv and fills addTv. The title is wrapped with TitleUserDataBinding.bind only when
        // slot 1 was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[12]
            , (AppCompatButton) bindings[15]
            , (AppCompatRadioButton) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (StatusBar) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (bindings[1] != null) ? TitleUserDataBinding.bind((View) bindings[1]) : null
            , (AppCompatTextView) bindings[14]
            , (AppCompatEditText) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatRadioButton) bindings[9]
            );
        // Clears the plain tag on the root left from the mapping pass, then setRootTag attaches
        // this binding to root so later lookups on that view return it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or fields, only the whole
                // binding to refresh; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, so this stays true from construction until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared here, so nothing is stored, and any id and value report
            // true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written, so a binding pass just ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all bits before the constructor body runs; invalidateAll then narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
