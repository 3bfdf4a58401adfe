/*
 * Keeps the sight-result screen's views in step with three view models. The constructor fills a
 * 35-slot array from the inflated tree and passes most of the slots to the superclass. It then
 * clears the layout tags and calls invalidateAll. Setters and property-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the getters whose bits are set, writes the results to the views and finally runs the
 * included button bar's bindings. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSightResult2BindingImpl extends FragmentSightResult2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 35 must match the count passed to mapBindings. Slot 0, the root, includes the
        // button-bar layout, and its binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"view_eye_result_button_bar"},
            new int[] {7},
            new int[] {com.lannevan.eyehealthcare.R.layout.view_eye_result_button_bar});
        // Maps view IDs to slots 8 to 34. These views receive no bound values and are only exposed
        // as fields. Slots 0 to 6 are the tagged views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.imageView_sight_result, 9);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.view_container, 10);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.card_view_pupil_result, 11);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.result_view, 12);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.space_result_title, 13);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.bg_half_result_title, 14);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.sight_result_tv, 15);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.image_left_eye, 16);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.image_right_eye, 17);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.left_eye_tv, 18);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.right_eye_tv, 19);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.sight_result_tip_title, 20);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.sight_result_tip_detail, 21);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.card_view_sight_about, 22);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.sight_resources_view, 23);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.space_sight_about_title, 24);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.bg_half_sight_about_title, 25);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.sight_resources_title, 26);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.sight_degree_title2, 27);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.form_title, 28);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.formImage, 29);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.image_button_zoom, 30);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.sight_bad_reason2, 31);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.sight_bad_content, 32);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.data_from, 33);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.toolbar_container, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no ID and lives in slot 3. executeBindings sets its alpha from
     * resultStatusBar.statusBarAlpha, and the root in slot 0 is held beside it.
     */
    @NonNull
    private final android.view.View mboundView3;

    /**
     * mapBindings walks root once and fills the slot array using the tags, the include table and
     * the ID table. The private constructor then unpacks that array.
     */
    public FragmentSightResult2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSightResult2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. Field 0 is buttonBar and fields 1 to 3 are
        // the three view models, which match the cases in onFieldChange and the ids given to
        // updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the layout tags that mapBindings used to locate the bound views in slots 0 to 6.
        this.backBtn.setTag(null);
        // Attaches the included bar as a child binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.buttonBar);
        this.leftSightResultTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rightSightResultTv.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 12 is set, and every mask tested in executeBindings contains 0x1000, so
                // this one bit refreshes every bound view. It assigns rather than ORs, and it
                // replaces the field's all-ones start value during construction.
                mDirtyFlags = 0x1000L;
        }
        // The included bar keeps its own flags, so it has to be invalidated on its own.
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a bit like 0x1 that rewrites no view here. If
            // none is set, the included bar is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A known id always returns true, even when the value is null.
        boolean variableSet = true;
        // resultStatusBar
        if (35 == variableId) {
            setResultStatusBar((com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel) variable);
        }
        // sightResult
        else if (50 == variableId) {
            setSightResult((com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel) variable);
        }
        // statusBar
        else if (53 == variableId) {
            setStatusBar((com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultStatusBar(@Nullable com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel ResultStatusBar) {
        // Local field 1 moves observation from the old view model to the new one, so later
        // property changes reach onFieldChange case 1. Bit 0x2 sits in all four masks that read
        // resultStatusBar, so every value derived from it is reread.
        updateRegistration(1, ResultStatusBar);
        this.mResultStatusBar = ResultStatusBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the binding's own resultStatusBar property to its observers. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSightResult(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel SightResult) {
        // Swaps the observation on local field 2. Bit 0x4 appears in the 0x1104, 0x1204 and 0x1404
        // masks, so the font and both result texts are refreshed.
        updateRegistration(2, SightResult);
        this.mSightResult = SightResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setStatusBar(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel StatusBar) {
        // Swaps the observation on local field 3. Bit 0x8 appears only in the 0x1808 mask, so only
        // the toolbar's top margin is refreshed.
        updateRegistration(3, StatusBar);
        this.mStatusBar = StatusBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar is a separate binding, so it needs the same owner passed to it
        // directly.
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration. Returning true asks the
        // base class for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBar((com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding) object, fieldId);
            case 1 :
                return onChangeResultStatusBar((com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel) object, fieldId);
            case 2 :
                return onChangeSightResult((com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel) object, fieldId);
            case 3 :
                return onChangeStatusBar((com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0. No mask in executeBindings tests bit 0, so this only
     * causes a pass that ends in executeBindingsOn(buttonBar).
     */
    private boolean onChangeButtonBar(com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding ButtonBar, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultStatusBar(com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel ResultStatusBar, int fieldId) {
        // fieldId 0 means every property may have changed, so the broad bit 0x2 is set. A named
        // property sets only its own bit; for example, titleAlpha (61) sets 0x20, which only the
        // 0x1022 mask tests, so only the title's alpha is rewritten. Ids not listed return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // statusBarAlpha
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // titleAlpha
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // titleVisible
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // navigationDrawableId
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSightResult(com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel SightResult, int fieldId) {
        // Works the same way. For example, leftSightResult (24) sets 0x200, and only the 0x1204
        // mask tests that bit, so only leftSightResultTv's text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // fontName
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // leftSightResult
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // rightSightResult
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusBar(com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel StatusBar, int fieldId) {
        // statusBarHeight (55) sets 0x800, which drives the toolbar's top margin and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // statusBarHeight
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits for the next pass, and those bits are not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or 0 and keep those values when the matching view model is
        // null. Those defaults are still written to the views whose bits are set.
        java.lang.String sightResultFontName = null;
        int resultStatusBarNavigationDrawableId = 0;
        com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel mResultStatusBar = this.mResultStatusBar;
        float statusBarAlpha = 0;
        java.lang.String sightResultLeftSightResult = null;
        int statusBarStatusBarHeight = 0;
        java.lang.String sightResultRightSightResult = null;
        int resultStatusBarTitleVisible = 0;
        com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel mSightResult = this.mSightResult;
        com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel mStatusBar = this.mStatusBar;
        float resultStatusBarTitleAlpha = 0;

        // 0x10f2 is the union of the four resultStatusBar masks: bit 1, bits 4 to 7 and bit 12.
        // For example, after only titleAlpha changes, dirtyFlags is 0x20, so 0x20 & 0x10f2 is
        // nonzero but only the 0x1022 read and the title alpha write run.
        if ((dirtyFlags & 0x10f2L) != 0) {


                if ((dirtyFlags & 0x1082L) != 0 && mResultStatusBar != null) {
                    // read resultStatusBar.getNavigationDrawableId()
                    resultStatusBarNavigationDrawableId = mResultStatusBar.getNavigationDrawableId();
                }
                if ((dirtyFlags & 0x1012L) != 0 && mResultStatusBar != null) {
                    // read resultStatusBar.getStatusBarAlpha()
                    statusBarAlpha = mResultStatusBar.getStatusBarAlpha();
                }
                if ((dirtyFlags & 0x1022L) != 0 && mResultStatusBar != null) {
                    // read resultStatusBar.getTitleAlpha()
                    resultStatusBarTitleAlpha = mResultStatusBar.getTitleAlpha();
                }
                if ((dirtyFlags & 0x1042L) != 0 && mResultStatusBar != null) {
                    // read resultStatusBar.getTitleVisible()
                    resultStatusBarTitleVisible = mResultStatusBar.getTitleVisible();
                }
        }
        // 0x1704 covers the sightResult bits, which are bit 2, bits 8 to 10 and bit 12.
        if ((dirtyFlags & 0x1704L) != 0) {


                if ((dirtyFlags & 0x1104L) != 0 && mSightResult != null) {
                    // read sightResult.fontName
                    sightResultFontName = mSightResult.getFontName();
                }
                if ((dirtyFlags & 0x1204L) != 0 && mSightResult != null) {
                    // read sightResult.leftSightResult
                    sightResultLeftSightResult = mSightResult.getLeftSightResult();
                }
                if ((dirtyFlags & 0x1404L) != 0 && mSightResult != null) {
                    // read sightResult.rightSightResult
                    sightResultRightSightResult = mSightResult.getRightSightResult();
                }
        }
        // Any statusBar change or full invalidation rereads the height, and 0 is used when no view
        // model is set.
        if ((dirtyFlags & 0x1808L) != 0) {



                // read statusBar.statusBarHeight
                statusBarStatusBarHeight = ((mStatusBar) != (null)) ? mStatusBar.getStatusBarHeight() : 0;
        }
        // Each write uses the same mask as its read, so a value is pushed only in a pass that just
        // read it.
        if ((dirtyFlags & 0x1082L) != 0) {

            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setDrawableId(this.backBtn, resultStatusBarNavigationDrawableId);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            // Both result text views take the single fontName value.
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setFontTypeFace(this.leftSightResultTv, sightResultFontName);
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setFontTypeFace(this.rightSightResultTv, sightResultFontName);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftSightResultTv, sightResultLeftSightResult);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            // View.setAlpha first appeared in API 11, so the write depends on the build SDK level.
            if(getBuildSdkInt() >= 11) {
                    this.mboundView3.setAlpha(statusBarAlpha);
            }
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightSightResultTv, sightResultRightSightResult);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            if(getBuildSdkInt() >= 11) {
                    this.title.setAlpha(resultStatusBarTitleAlpha);
            }
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            // The int is passed straight to setVisibility, so the view model must supply
            // View.VISIBLE, INVISIBLE or GONE.
            this.title.setVisibility(resultStatusBarTitleVisible);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Applies the height as the toolbar's top margin through the helper. With no statusBar
            // model the margin becomes 0.
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setMarginTop(this.toolbar, statusBarStatusBarHeight);
        }
        // Runs the included bar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(buttonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBar
        flag 1 (0x2L): resultStatusBar
        flag 2 (0x4L): sightResult
        flag 3 (0x8L): statusBar
        flag 4 (0x10L): resultStatusBar.statusBarAlpha
        flag 5 (0x20L): resultStatusBar.titleAlpha
        flag 6 (0x40L): resultStatusBar.titleVisible
        flag 7 (0x80L): resultStatusBar.navigationDrawableId
        flag 8 (0x100L): sightResult.fontName
        flag 9 (0x200L): sightResult.leftSightResult
        flag 10 (0x400L): sightResult.rightSightResult
        flag 11 (0x800L): statusBar.statusBarHeight
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
