/*
 * Builds the second user data binding: mapBindings gathers each listed view of the inflated tree
 * into an 11-slot array, and the private constructor casts the slots into the parent's fields. No
 * variables or observed fields exist, so the only state is mDirtyFlags. Construction marks one
 * pass pending, and executeBindings clears it without writing to any view. Access to the flags is
 * synchronized on this.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.StatusBar;

public class FragmentUserData2BindingImpl extends FragmentUserData2Binding {

    /**
     * Null, so no includes are registered; the title is found by its id and bound after mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot; slot 0 is the root, so ten ids use slots 1 to 10 of an 11-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.statusBar_holder, 2);
        sViewsWithIds.put(R.id.number_name, 3);
        sViewsWithIds.put(R.id.textView_index, 4);
        sViewsWithIds.put(R.id.textView_count, 5);
        sViewsWithIds.put(R.id.use_sex, 6);
        sViewsWithIds.put(R.id.add_tv, 7);
        sViewsWithIds.put(R.id.use_height_tv, 8);
        sViewsWithIds.put(R.id.use_weight_tv, 9);
        sViewsWithIds.put(R.id.button_next, 10);
    }

    public FragmentUserData2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserData2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots fill parameters in order; for example, slot 7 holds add_tv for addTv. The title
        // becomes TitleUserDataBinding.bind of slot 1 only when that slot is non-null.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (AppCompatButton) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (StatusBar) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (bindings[1] != null) ? TitleUserDataBinding.bind((View) bindings[1]) : null
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            );
        // Clears the root's plain tag left from mapping, then setRootTag records this binding on
        // root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, as there is nothing finer to track;
                // requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables, nothing is stored and every call reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
