/*
 * Concrete binding for item_bgy_first_train_history. The static tables tell mapBindings how to
 * fill a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the binding of the
 * included item_bgy_trained_layout, and slot 2 the time text view. It binds no variables of its
 * own. Its dirty flags only track itself, and it forwards invalidation, pending checks, the
 * lifecycle owner and execution to the nested binding.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class ItemBgyFirstTrainHistoryBindingImpl extends ItemBgyFirstTrainHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that holds the include; the item_bgy_trained_layout binding created
        // for it is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_bgy_trained_layout"},
            new int[] {1},
            new int[] {R.layout.item_bgy_trained_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view with an id but no include is mapped straight to its slot, here slot 2.
        sViewsWithIds.put(R.id.bgy_history_trainTime, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBgyFirstTrainHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBgyFirstTrainHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the nested binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lannevan.eyehealthcare.databinding.ItemBgyTrainedLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers bgyTrain as a binding contained in this one.
        setContainedBinding(this.bgyTrain);
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding itself dirty; bit 0x1 is kept for changes reported by
                // bgyTrain.
                mDirtyFlags = 0x2L;
        }
        bgyTrain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (bgyTrain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bgyTrain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBgyTrain((com.lannevan.eyehealthcare.databinding.ItemBgyTrainedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBgyTrain(com.lannevan.eyehealthcare.databinding.ItemBgyTrainedLayoutBinding BgyTrain, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-field change in the nested binding sets bit 0x1, and returning true
                    // lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first; the only work left is running bgyTrain's pending bindings.
        executeBindingsOn(bgyTrain);
    }
}
