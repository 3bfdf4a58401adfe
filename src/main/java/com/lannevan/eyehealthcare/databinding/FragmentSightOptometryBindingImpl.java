/*
 * Connects the optometry screen's layout to a SightStatusViewModel and to an included success-view
 * binding, so that observable changes to the model update the toolbar colour, the visibility of
 * several views, the eye view's size and direction, and a tip text. Setting or changing the model
 * sets bits in mDirtyFlags, and requestRebind later leads to executeBindings. That method takes
 * and clears the bits, rereads only the model properties whose bits are set, and pushes the
 * results into the views. The view model is observed as local field 0 and the included binding as
 * local field 1, and the included binding is executed at the end of every pass.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class FragmentSightOptometryBindingImpl extends FragmentSightOptometryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots cover every view this class touches; slot 0, the root, includes
        // the view_eye_success layout, whose binding goes into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_eye_success"},
            new int[] {10},
            new int[] {R.layout.view_eye_success});
        // These four views carry ids but no binding tag, so mapBindings finds them by id and
        // stores them in the slots given here, 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview, 11);
        sViewsWithIds.put(R.id.tip_title, 12);
        sViewsWithIds.put(R.id.direction_card_view, 13);
        sViewsWithIds.put(R.id.imageContainer, 14);
    }
    /**
     * Root ConstraintLayout from slot 0; it has no bound expression but is kept so its binding tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout from slot 4 whose only bound value is its visibility: visible while the cover tip
     * shows, invisible otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public FragmentSightOptometryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor first resolves the view tree into the slot array, and the private
        // one then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSightOptometryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observed local fields, the view model (0) and successView
        // (1); the slot indices that follow must match the order of the base class's parameters.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lannevan.eyehealthcare.widget.EyeEView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[11]
            , (com.lannevan.eyehealthcare.databinding.ViewEyeSuccessBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clearing the tags used for mapping leaves these views' tags free once the slots are
        // filled.
        this.backBtn.setTag(null);
        this.directionViewRoot.setTag(null);
        this.eView.setTag(null);
        this.imageViewCoverLeftEye.setTag(null);
        this.imageViewCoverRightEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Marks successView as contained in this binding, so a rebind it requests is routed
        // through this one.
        setContainedBinding(this.successView);
        this.tipDetail.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view can find
        // it.
        setRootTag(root);
        // Sets the rebind-all bit so the first pass reads every model property, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with 0x200, which every read mask in
                // executeBindings includes, so the next pass rereads and applies everything; the
                // included binding keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x200L;
        }
        successView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits on this binding or pending work on the included binding both count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (successView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 is the only variable id this method accepts and is routed to setViewModel; any
        // other id returns false so the caller knows it was not consumed.
        if (65 == variableId) {
            setViewModel((com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, so later property changes
        // on it arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model read mask, so replacing the model rereads all
            // its properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Raises property 65 on this binding so observers of the binding itself learn that the
        // model was replaced.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.successView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration slots counted in the constructor, 0 for the view
        // model and 1 for the included binding; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel) object, fieldId);
            case 1 :
                return onChangeSuccessView((com.lannevan.eyehealthcare.databinding.ViewEyeSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so the general model bit is set; each other
        // id maps one property onto its own bit, for example id 37 onto 0x4, which the flag
        // mapping ties to isShowCoverTip. Returning true asks for a rebind, false leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessView(com.lannevan.eyehealthcare.databinding.ViewEyeSuccessBinding SuccessView, int fieldId) {
        // Only a whole-object change of the included binding is recorded, as bit 0x2; its views
        // are refreshed by executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null: 0 equals View.VISIBLE, so
        // with no model both cover images show, the tip text is null and isShowCoverTip counts as
        // false.
        int mboundView4ViewVisible = 0;
        int viewModelNavigationDrawable = 0;
        int viewModelCoverRightImageViewVisible = 0;
        java.lang.String viewModelEyeCoverTip = null;
        com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel viewModel = mViewModel;
        int viewModelCoverLeftImageViewVisible = 0;
        boolean viewModelIsShowCoverTip = false;
        int toolbarBackgroundColor = 0;
        int viewModelEyeDirection = 0;
        int directionViewRootViewVisible = 0;
        int viewModelEyeLevel = 0;
        int titleViewVisible = 0;

        // 0x3fd is every flag from bit 0 to bit 9 except 0x2, so only model-related changes lead
        // into these reads; a change flagged only by the included binding skips straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each read mask combines the rebind-all bit 0x200, the model bit 0x1 and one property
            // bit; 0x221 adds coverRightImageViewVisible's 0x20, so changing only that property
            // rereads and reapplies just the right cover image.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverRightImageViewVisible
                        viewModelCoverRightImageViewVisible = viewModel.getCoverRightImageViewVisible();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigationDrawable
                        viewModelNavigationDrawable = viewModel.getNavigationDrawable();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverLeftImageViewVisible
                        viewModelCoverLeftImageViewVisible = viewModel.getCoverLeftImageViewVisible();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeCoverTip
                        viewModelEyeCoverTip = viewModel.getEyeCoverTip();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    // mEyeLevel and mEyeDirection are read directly as fields; changes to them
                    // reach this binding only through ids 18 and 17 in onChangeViewModel.
                    if (viewModel != null) {
                        // read viewModel.mEyeLevel
                        viewModelEyeLevel = viewModel.mEyeLevel;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEyeDirection
                        viewModelEyeDirection = viewModel.mEyeDirection;
                    }
            }
            // One boolean drives four views: true gives the ai_eye_preview_toolbar colour, an
            // invisible title that keeps its space, a direction root removed from layout with GONE
            // and a visible mboundView4; false gives white, a visible title and direction root,
            // and an invisible mboundView4.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCoverTip()
                        viewModelIsShowCoverTip = viewModel.isShowCoverTip();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(viewModelIsShowCoverTip) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.isShowCoverTip() ? @color/ai_eye_preview_toolbar : @color/white
                    toolbarBackgroundColor = viewModelIsShowCoverTip ? getColorFromResource(toolbar, R.color.ai_eye_preview_toolbar) : getColorFromResource(toolbar, R.color.white);
                    // read viewModel.isShowCoverTip() ? View.INVISIBLE : View.VISIBLE
                    titleViewVisible = viewModelIsShowCoverTip ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read viewModel.isShowCoverTip() ? View.GONE : View.VISIBLE
                    directionViewRootViewVisible = viewModelIsShowCoverTip ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.isShowCoverTip() ? View.VISIBLE : View.INVISIBLE
                    mboundView4ViewVisible = viewModelIsShowCoverTip ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // The apply phase reuses the read masks, so a view is touched only when its value was
        // recomputed in this pass; the new value is not compared with what the view already shows.
        if ((dirtyFlags & 0x209L) != 0) {

            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setDrawableId(this.backBtn, viewModelNavigationDrawable);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.directionViewRoot.setVisibility(directionViewRootViewVisible);
            this.mboundView4.setVisibility(mboundView4ViewVisible);
            this.title.setVisibility(titleViewVisible);
            // The colour int is wrapped in a drawable because the background setter takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The level sets the eye view's size through SightOptometryBindingTool; direction is
            // applied under its own mask, so changing one does not reapply the other.
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setEyeViewSize(this.eView, viewModelEyeLevel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.eView.setDirection(viewModelEyeDirection);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.imageViewCoverLeftEye.setVisibility(viewModelCoverLeftImageViewVisible);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.imageViewCoverRightEye.setVisibility(viewModelCoverRightImageViewVisible);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipDetail, viewModelEyeCoverTip);
        }
        // Runs the included binding's pending work on every pass, after this layout's own views,
        // whatever the flags hold.
        androidx.databinding.ViewDataBinding.executeBindingsOn(successView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): successView
        flag 2 (0x4L): viewModel.isShowCoverTip
        flag 3 (0x8L): viewModel.navigationDrawable
        flag 4 (0x10L): viewModel.coverLeftImageViewVisible
        flag 5 (0x20L): viewModel.coverRightImageViewVisible
        flag 6 (0x40L): viewModel.eyeCoverTip
        flag 7 (0x80L): viewModel.mEyeLevel
        flag 8 (0x100L): viewModel.mEyeDirection
        flag 9 (0x200L): rebind everything
    flag mapping end*/
}
