/*
 * Keeps the pupil result screen in step with three view models and an included button bar. It
 * records what changed as bits in one long and applies only the view updates those bits select.
 * Setters and change callbacks set bits under a lock and request a rebind. Later, executeBindings
 * takes and clears the bits in one step, reads only the getters whose bits are set, and writes
 * text, fonts, alpha, visibility, a drawable and a top margin. It then hands over to the button
 * bar's binding. Local slots 0 to 3 stand for the button bar, result model, result status bar and
 * status bar.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool;

public class FragmentPupilResult2BindingImpl extends FragmentPupilResult2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The layout has 31 slots. The root at index 0 includes the button bar layout, whose
        // binding is placed at index 7.
        sIncludes.setIncludes(0, 
            new String[]{"view_eye_result_button_bar"},
            new int[]{7},
            new int[]{R.layout.view_eye_result_button_bar});
        // Views with an id but no expression are found by id and placed at indexes 8 to 30.
        // Indexes 1 to 6 hold the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.imageView_pupil_result, 9);
        sViewsWithIds.put(R.id.view_container, 10);
        sViewsWithIds.put(R.id.card_view_pupil_result, 11);
        sViewsWithIds.put(R.id.resultView, 12);
        sViewsWithIds.put(R.id.space_result_title, 13);
        sViewsWithIds.put(R.id.bg_half_result_title, 14);
        sViewsWithIds.put(R.id.result_title, 15);
        sViewsWithIds.put(R.id.image_left_eye, 16);
        sViewsWithIds.put(R.id.image_right_eye, 17);
        sViewsWithIds.put(R.id.vertical_line_left, 18);
        sViewsWithIds.put(R.id.vertical_line_right, 19);
        sViewsWithIds.put(R.id.horizontal_line, 20);
        sViewsWithIds.put(R.id.tv_title_far, 21);
        sViewsWithIds.put(R.id.tv_title_near, 22);
        sViewsWithIds.put(R.id.pupil_result_tip_title, 23);
        sViewsWithIds.put(R.id.pupil_result_tip_detail, 24);
        sViewsWithIds.put(R.id.card_view_pupil_result2, 25);
        sViewsWithIds.put(R.id.card_view_pupil_about, 26);
        sViewsWithIds.put(R.id.space_share_title, 27);
        sViewsWithIds.put(R.id.bg_half_share_title, 28);
        sViewsWithIds.put(R.id.pupil_share_title, 29);
        sViewsWithIds.put(R.id.toolbar_container, 30);
    }
    /**
     * The root ConstraintLayout is kept privately because no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * An unnamed view at index 3 whose alpha follows the status bar alpha of resultStatusBar.
     */
    @NonNull
    private final View mboundView3;

    public FragmentPupilResult2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 31-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPupilResult2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots and matches the four cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[28]
            , (com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Tags on the expression-bound views are reset to null once the views have been mapped.
        this.backBtn.setTag(null);
        // Links the included binding to this one; its change events arrive in onFieldChange as
        // slot 0.
        setContainedBinding(this.buttonBar);
        this.farPdTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.nearPdTv.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings writes all views even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit, and every mask in executeBindings includes it,
                // so every branch runs. Assigning it instead of OR-ing it in is enough, because it
                // already covers every other update.
                mDirtyFlags = 0x1000L;
        }
        // The included bar keeps its own dirty state, so it has to be invalidated separately.
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit for a whole-object change of the
            // button bar.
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
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false. A known id with an object of the wrong type fails in
        // the cast with ClassCastException.
        if (34 == variableId) {
            setResultModel((com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel) variable);
        }
        else if (35 == variableId) {
            setResultStatusBar((com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel) variable);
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
    public void setResultModel(@Nullable com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel ResultModel) {
        // Moves the observer in slot 1 from the old model to the new one before storing it, so
        // later property changes of the new model arrive in onChangeResultModel.
        updateRegistration(1, ResultModel);
        this.mResultModel = ResultModel;
        synchronized(this) {
            // Bit 0x2 is enough because every result model mask (0x1022, 0x1012 and 0x1042)
            // contains it, so all three of its getters are read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setResultStatusBar(@Nullable com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel ResultStatusBar) {
        // Uses slot 2, so property changes of this object arrive in onChangeResultStatusBar.
        updateRegistration(2, ResultStatusBar);
        this.mResultStatusBar = ResultStatusBar;
        synchronized(this) {
            // 0x4 is in all four resultStatusBar masks, so a new object refreshes the navigation
            // drawable, the alpha of view 3, and the title's alpha and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setStatusBar(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel StatusBar) {
        // Uses slot 3, so property changes of this object arrive in onChangeStatusBar.
        updateRegistration(3, StatusBar);
        this.mStatusBar = StatusBar;
        synchronized(this) {
            // 0x8 is part of 0x1808, the only mask that reads statusBarHeight.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bar uses the same lifecycle owner as this binding.
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot chosen at registration. A slot outside 0 to 3 returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBar((com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding) object, fieldId);
            case 1 :
                return onChangeResultModel((com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel) object, fieldId);
            case 2 :
                return onChangeResultStatusBar((com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel) object, fieldId);
            case 3 :
                return onChangeStatusBar((com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeButtonBar(com.lannevan.eyehealthcare.databinding.ViewEyeResultButtonBarBinding ButtonBar, int fieldId) {
        // For the bar, only a whole-object change is recorded here, as bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of the result model to its own bit, so one property change refreshes
     * only the views that depend on it. For example, field 20 sets 0x10, and of the inner masks
     * only 0x1012 contains it. That mask reads fontName and applies it to both distance texts.
     * Field 19 sets 0x20 (far distance) and field 29 sets 0x40 (near distance).
     */
    private boolean onChangeResultModel(com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel ResultModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Following the masks in executeBindings, field 54 sets 0x80 (alpha of view 3), 61 sets 0x100
     * (title alpha), 62 sets 0x200 (title visibility) and 28 sets 0x400 (navigation drawable). Any
     * other id returns false and records nothing.
     */
    private boolean onChangeResultStatusBar(com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel ResultStatusBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 55 sets 0x800, which reaches the toolbar's top margin through mask 0x1808.
     */
    private boolean onChangeStatusBar(com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel StatusBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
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
        // The bits are taken and cleared in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits and is handled in a later pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass works from one set of models even
        // if a setter runs in the meantime.
        com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel resultModel = mResultModel;
        com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel resultStatusBar = mResultStatusBar;
        // Defaults apply when a model is null: null text, 0 for ints and 0f for floats. For
        // example, a null resultStatusBar gives the title visibility 0, which is View.VISIBLE, and
        // title alpha 0f, which is fully transparent.
        java.lang.String resultModelFarPupilDistance = null;
        java.lang.String resultModelFontName = null;
        java.lang.String resultModelNearPupilDistance = null;
        int resultStatusBarTitleVisible = 0;
        int resultStatusBarNavigationDrawableId = 0;
        float resultStatusBarStatusBarAlpha = 0f;
        com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel statusBar = mStatusBar;
        float resultStatusBarTitleAlpha = 0f;
        int statusBarStatusBarHeight = 0;

        // 0x1072 is the union of the three inner masks 0x1022, 0x1012 and 0x1042, so the result
        // model is skipped entirely when none of its bits is set.
        if ((dirtyFlags & 0x1072L) != 0) {


            if ((dirtyFlags & 0x1022L) != 0) {

                if (resultModel != null) {
                    // read resultModel.farPupilDistance
                    resultModelFarPupilDistance = resultModel.getFarPupilDistance();
                }
            }
            if ((dirtyFlags & 0x1012L) != 0) {

                if (resultModel != null) {
                    // read resultModel.fontName
                    resultModelFontName = resultModel.getFontName();
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                if (resultModel != null) {
                    // read resultModel.nearPupilDistance
                    resultModelNearPupilDistance = resultModel.getNearPupilDistance();
                }
            }
        }
        // 0x1784 is the union of 0x1204, 0x1404, 0x1084 and 0x1104, the four status bar masks
        // below.
        if ((dirtyFlags & 0x1784L) != 0) {


            if ((dirtyFlags & 0x1204L) != 0) {

                if (resultStatusBar != null) {
                    // read resultStatusBar.titleVisible
                    resultStatusBarTitleVisible = resultStatusBar.getTitleVisible();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                if (resultStatusBar != null) {
                    // read resultStatusBar.navigationDrawableId
                    resultStatusBarNavigationDrawableId = resultStatusBar.getNavigationDrawableId();
                }
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                if (resultStatusBar != null) {
                    // read resultStatusBar.statusBarAlpha
                    resultStatusBarStatusBarAlpha = resultStatusBar.getStatusBarAlpha();
                }
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                if (resultStatusBar != null) {
                    // read resultStatusBar.titleAlpha
                    resultStatusBarTitleAlpha = resultStatusBar.getTitleAlpha();
                }
            }
        }
        // Reads statusBarHeight only under 0x1808, the same mask that writes the margin.
        if ((dirtyFlags & 0x1808L) != 0) {


                if (statusBar != null) {
                    // read statusBar.statusBarHeight
                    statusBarStatusBarHeight = statusBar.getStatusBarHeight();
                }
        }
        // Each write uses the same mask as the read of its value, so every local used here was
        // filled in this pass.
        if ((dirtyFlags & 0x1404L) != 0) {

            SightOptometryBindingTool.setDrawableId(this.backBtn, resultStatusBarNavigationDrawableId);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            // One font name drives both distance texts, so a fontName change alone (0x10)
            // refreshes both fonts without setting their text again.
            SightOptometryBindingTool.setFontTypeFace(this.farPdTv, resultModelFontName);
            SightOptometryBindingTool.setFontTypeFace(this.nearPdTv, resultModelFontName);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farPdTv, resultModelFarPupilDistance);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            // View.setAlpha exists from API 11, so on older builds the alpha is left unchanged.
            if (getBuildSdkInt() >= 11) {
                this.mboundView3.setAlpha(resultStatusBarStatusBarAlpha);
            }
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearPdTv, resultModelNearPupilDistance);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.title.setAlpha(resultStatusBarTitleAlpha);
            }
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            // The int goes straight to setVisibility, so getTitleVisible is expected to return
            // View.VISIBLE, INVISIBLE or GONE.
            this.title.setVisibility(resultStatusBarTitleVisible);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Pushes the toolbar down by the reported status bar height; the height is 0 when no
            // statusBar is set.
            SightOptometryBindingTool.setMarginTop(this.toolbar, statusBarStatusBarHeight);
        }
        // The included bar binds last, after this layout's own views.
        executeBindingsOn(buttonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
