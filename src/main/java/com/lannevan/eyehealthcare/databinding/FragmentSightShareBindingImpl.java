/*
 * Binds the sight-result share screen. Two observable view models drive four things: a sight
 * result and a status-bar height holder feed the left and right result text views, their typeface
 * and the toolbar's top margin, and an included bottom bar binding is rebound alongside them.
 * Setters and property-change callbacks only record which inputs changed as bits in mDirtyFlags
 * and then request a rebind. executeBindings later takes and clears those bits and touches only
 * the views whose masks they hit. Every read and write of mDirtyFlags synchronizes on this,
 * because setters and change callbacks update it while binding passes read and clear it.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class FragmentSightShareBindingImpl extends FragmentSightShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one for each view or include index used below; the root at index 0
        // holds one include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_eye_share_bottom_view"},
            new int[] {4},
            new int[] {R.layout.view_eye_share_bottom_view});
        // These views are found by id, each at a fixed slot in the bindings array; slots 1 to 3
        // come instead from views carrying binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.share_view_container, 6);
        sViewsWithIds.put(R.id.image_left_eye, 7);
        sViewsWithIds.put(R.id.image_right_eye, 8);
        sViewsWithIds.put(R.id.left_eye_tv, 9);
        sViewsWithIds.put(R.id.right_eye_tv, 10);
        sViewsWithIds.put(R.id.sight_result_tip_title, 11);
        sViewsWithIds.put(R.id.sight_result_tip_detail, 12);
        sViewsWithIds.put(R.id.dash_line, 13);
        sViewsWithIds.put(R.id.imageView_qr_code, 14);
        sViewsWithIds.put(R.id.textview_go, 15);
        sViewsWithIds.put(R.id.textview_qr_code, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSightShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array, which the
        // private constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSightShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the included share bar, 1 for the sight
        // result and 2 for the status bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lannevan.eyehealthcare.databinding.ViewEyeShareBottomViewBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the marker tag that was used to find this view during mapping.
        this.leftSightResultTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightSightResultTv.setTag(null);
        // Registers the include at slot 0, so its changes reach onChangeShareBar and it rebinds
        // together with this binding.
        setContainedBinding(this.shareBar);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings, so this single bit makes
                // the next pass recompute all values; assigning instead of OR-ing loses nothing,
                // because the bit already covers the others.
                mDirtyFlags = 0x80L;
        }
        shareBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit, or when the included bar has pending work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 50 and 53 map to the two setters; any other id returns false, so the caller
        // learns this layout does not declare it. A value of the wrong type throws
        // ClassCastException.
        if (50 == variableId) {
            setSightResult((com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel) variable);
        }
        else if (53 == variableId) {
            setStatusBar((com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSightResult(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel SightResult) {
        // Moves the change listener from any previous view model to this one, or drops it on null,
        // so later property changes arrive at onFieldChange with slot 1.
        updateRegistration(1, SightResult);
        this.mSightResult = SightResult;
        synchronized(this) {
            // Bit 0x2 lies in the left-text, right-text and font masks, so a new sight result
            // refreshes all three of its values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setStatusBar(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel StatusBar) {
        // Registers the listener at slot 2; bit 0x4 lies only in mask 0xc4, so only the toolbar
        // margin is recomputed.
        updateRegistration(2, StatusBar);
        this.mStatusBar = StatusBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareBar((com.lannevan.eyehealthcare.databinding.ViewEyeShareBottomViewBinding) object, fieldId);
            case 1 :
                return onChangeSightResult((com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel) object, fieldId);
            case 2 :
                return onChangeStatusBar((com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareBar(com.lannevan.eyehealthcare.databinding.ViewEyeShareBottomViewBinding ShareBar, int fieldId) {
        // fieldId 0 means the whole object changed; any other id is ignored here and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSightResult(com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel SightResult, int fieldId) {
        // fieldId 0 sets the same bit as replacing the model and re-reads every property. Ids 20,
        // 24 and 36 each set a single bit, so only one property is re-read: 0x8 for the font name,
        // 0x10 for the left text and 0x20 for the right text, as the masks in executeBindings
        // show.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusBar(com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel StatusBar, int fieldId) {
        // fieldId 55 sets 0x40, which only mask 0xc4 tests, so the margin alone is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a change that lands during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sightResultLeftSightResult = null;
        java.lang.String sightResultFontName = null;
        java.lang.String sightResultRightSightResult = null;
        com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel sightResult = mSightResult;
        int statusBarStatusBarHeight = 0;
        com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel statusBar = mStatusBar;

        // 0xba joins every bit that feeds a sight-result read, so a change limited to the status
        // bar skips this whole block.
        if ((dirtyFlags & 0xbaL) != 0) {


                // Example: a left-text change sets 0x10. 0x10 & 0x92 is nonzero while 0x8a and
                // 0xa2 miss it, so only the left string is read and only leftSightResultTv is
                // updated.
                if ((dirtyFlags & 0x92L) != 0) {

                        // With a null view model the locals stay null, and the views below receive
                        // null text and a null font name.
                        if (sightResult != null) {
                            // read sightResult.leftSightResult
                            sightResultLeftSightResult = sightResult.getLeftSightResult();
                        }
                }
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (sightResult != null) {
                            // read sightResult.fontName
                            sightResultFontName = sightResult.getFontName();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (sightResult != null) {
                            // read sightResult.rightSightResult
                            sightResultRightSightResult = sightResult.getRightSightResult();
                        }
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                // A null holder leaves the height at 0, so the toolbar's top margin becomes 0.
                if (statusBar != null) {
                    // read statusBar.statusBarHeight
                    statusBarStatusBarHeight = statusBar.getStatusBarHeight();
                }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // One font name styles both result views, so a font change updates both of them while
            // their texts stay untouched.
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setFontTypeFace(this.leftSightResultTv, sightResultFontName);
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setFontTypeFace(this.rightSightResultTv, sightResultFontName);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftSightResultTv, sightResultLeftSightResult);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightSightResultTv, sightResultRightSightResult);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setMarginTop(this.toolbar, statusBarStatusBarHeight);
        }
        // Runs the include's own pending bindings in the same pass, whatever bits were set here.
        executeBindingsOn(shareBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareBar
        flag 1 (0x2L): sightResult
        flag 2 (0x4L): statusBar
        flag 3 (0x8L): sightResult.fontName
        flag 4 (0x10L): sightResult.leftSightResult
        flag 5 (0x20L): sightResult.rightSightResult
        flag 6 (0x40L): statusBar.statusBarHeight
        flag 7 (0x80L): null
    flag mapping end*/
}
