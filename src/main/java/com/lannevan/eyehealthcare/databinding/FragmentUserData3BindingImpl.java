/*
 * Maps the views of the user data layout into fields of its binding base class and keeps a
 * dirty-flag word that tells the data binding framework whether a rebind is pending. A static
 * table gives each view id a slot in the array that mapBindings fills from the root, and the
 * private constructor hands those slots to the superclass. Construction ends with invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings then clears the flags, and
 * hasPendingBindings reports true only between those two steps.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class FragmentUserData3BindingImpl extends FragmentUserData3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. The highest slot here is 11, which
        // is why mapBindings is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.statusBar_holder, 2);
        sViewsWithIds.put(R.id.number_name, 3);
        sViewsWithIds.put(R.id.textView_index, 4);
        sViewsWithIds.put(R.id.textView_count, 5);
        sViewsWithIds.put(R.id.use_sex, 6);
        sViewsWithIds.put(R.id.add_tv, 7);
        sViewsWithIds.put(R.id.use_eye_tv, 8);
        sViewsWithIds.put(R.id.add_tv2, 9);
        sViewsWithIds.put(R.id.use_local_tv, 10);
        sViewsWithIds.put(R.id.button_next, 11);
    }

    public FragmentUserData3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserData3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is not used as a plain view: when present it is wrapped by
        // TitleUserDataBinding.bind, and when it is absent the title binding passed up is null.
        // The 0 declares no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lannevan.eyehealthcare.widget.StatusBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (bindings[1] != null) ? com.lannevan.eyehealthcare.databinding.TitleUserDataBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag that mapBindings read from the root before setRootTag attaches this
        // binding to the root view.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the all-ones start value, so the word only goes back to
                // zero once executeBindings has run.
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the same lock as invalidateAll ends the pending state that
     * hasPendingBindings checks.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
