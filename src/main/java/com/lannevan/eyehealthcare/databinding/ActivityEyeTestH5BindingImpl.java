/*
 * Concrete binding for the H5 test screen. It locates five views into slots and keeps a bit set of
 * dirty variables. Each setter sets its bit and requests a rebind. executeBindings later takes and
 * clears the bits in one locked step and updates only the views whose bits were set. invalidateAll
 * sets a separate bit that both update masks match, so the first pass fills the title text and the
 * bar visibility together.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.eyehealthcare.BR;
import com.lannevan.eyehealthcare.R;

/**
 * Binding of activity_eye_test_h5: name is the title text (binding_2), titleVisible shows or
 * hides the title bar (binding_1).
 */
public class ActivityEyeTestH5BindingImpl extends ActivityEyeTestH5Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression are found by id: back button in slot 3, web view in
        // slot 4. Slots 1 and 2 carry expressions and are found by their binding tags.
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.TestView, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): titleVisible
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEyeTestH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the top bar, 2 the title, 3 the back button
        // and 4 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEyeTestH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because neither variable is an observable object that needs its own
        // listener.
        super(bindingComponent, root, 0
                , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.titleName.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x4 matches both masks in executeBindings (0x5 and 0x6), so a full invalidate
            // refreshes both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable ids come from BR. Any id not listed here returns false so the caller can
        // tell it was not applied.
        if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.titleVisible == variableId) {
            setTitleVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that name changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setTitleVisible(@Nullable Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under one lock, so a setter that runs while the views are being
            // updated marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        // A null titleVisible unboxes to false, so the bar stays hidden until it is set.
        boolean titleVisible = ViewDataBinding.safeUnbox(mTitleVisible);

        // Bit 0x1 (name) or 0x4 (full refresh).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleName, name);
        }
        // Bit 0x2 (titleVisible) or 0x4. Hidden means GONE, so the bar also gives up its space.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topBar.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }
    }
}
