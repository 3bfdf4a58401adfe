/*
 * Shows the name from a WifiItemViewModel in the name text view of a Wi-Fi list row and redraws it
 * when that name changes. A dirty-flag bitmask records what has changed, and every read or write
 * of it happens under synchronized(this). setViewModel moves the change observer to the new model
 * and marks bit 0. onFieldChange turns the model's change events into bits 0 and 1, and
 * invalidateAll sets bit 2. executeBindings takes a copy of the flags, clears them and writes the
 * name into tvName.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.bgy.WifiItemViewModel;

public class ItemBgyWifiBindingImpl extends ItemBgyWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no bound values, so they are only given slots in the bindings
        // array: the lock icon at index 2 and the divider line at index 3. Indexes 0 and 1 are not
        // listed here, and the constructor reads them as the root layout and the name text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_lock, 2);
        sViewsWithIds.put(R.id.wifi_list_line, 3);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemBgyWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 4 slots, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBgyWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observed slot, id 0, which updateRegistration and
        // onFieldChange both use for the view model.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[3]
        );
        this.rlToolItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Scheduling a first bind here means tvName is set even if no view model ever arrives; in
        // that case the name read in executeBindings stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 2 (0x4) alone passes the 0x7 mask in
            // executeBindings, so the full text update still runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 65 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this binding has no such variable.
        if (65 == variableId) {
            setViewModel((WifiItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WifiItemViewModel ViewModel) {
        // This registers the new model in slot 0 and drops the old one. After that, the model's
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WifiItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WifiItemViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed, and 26 is the only property id handled here;
        // each sets its own bit. Returning true asks for a rebind, while any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // then sets new bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        WifiItemViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits. So a new model, a name change or a full invalidate
        // each re-read the name, and a null model leaves the text set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }
}
