/*
 * Binds the sight-camera screen's views to one observable SightStatus and to an included success
 * layout, and updates only the views whose source properties changed. Setting the status, or a
 * property-change callback from it, ORs a bit into mDirtyFlags under the object lock and asks for
 * a rebind. executeBindings then takes and clears those bits, reads each needed value from the
 * status, and writes it to its view. Every mask tested there combines 0x1, 0x20000 and one
 * property bit, so a full invalidation refreshes everything while one property change touches only
 * its own views. The included success binding is invalidated, checked, given the lifecycle owner
 * and executed along with this one.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSightCameraBindingImpl extends FragmentSightCameraBinding  {

    /**
     * Describes the single included layout: the root, slot 0, hosts view_eye_success, whose
     * binding is stored in slot 15 of the 22-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16–21 for views found by id. mapBindings fills slot 0 and slots 1–14
     * from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_eye_success"},
            new int[] {15},
            new int[] {com.lannevan.eyehealthcare.R.layout.view_eye_success});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.preview, 16);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.wave_bg_view, 17);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.distance_view, 18);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.cover_tip_title, 19);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.direction_card_view, 20);
        sViewsWithIds.put(com.lannevan.eyehealthcare.R.id.imageContainer, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Starts with all bits set. invalidateAll in the constructor replaces this with 0x20000, so
     * the first pass binds every view.
     */
    private long mDirtyFlags = -1L;

    public FragmentSightCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-element array by slot, and the private constructor casts it into
        // the typed fields. The count must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSightCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for SightStatus and slot 1 for the
        // included success binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.lannevan.eyehealthcare.widget.CustomProgressView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lannevan.eyehealthcare.widget.EyeEView) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.camera.view.PreviewView) bindings[16]
            , (com.lannevan.eyehealthcare.databinding.ViewEyeSuccessBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lannevan.eyehealthcare.widget.RingView) bindings[17]
            );
        // Clears the binding tags of views that were located by tag. Views mapped by id in slots
        // 16–21 are not touched.
        this.backBtn.setTag(null);
        this.coverTipDetail.setTag(null);
        this.directionViewRoot.setTag(null);
        this.distanceTipDetail.setTag(null);
        this.distanceTipTitle.setTag(null);
        this.distanceViewContainer.setTag(null);
        this.eView.setTag(null);
        this.imageViewCoverLeftEye.setTag(null);
        this.imageViewCoverRightEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included binding as observed local field 1, so its changes reach
        // onChangeSuccessView.
        setContainedBinding(this.successView);
        this.textViewDistance.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Comes last, after every field is assigned, because it schedules a rebind that reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20000 appears in every mask in executeBindings, so
                // this bit alone forces every bound view to refresh.
                mDirtyFlags = 0x20000L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        successView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either binding counts. The lock is released before the included binding
        // is asked.
        if (successView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id accepted. Any other id returns false and stores nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        if (51 == variableId) {
            setSightStatus((com.lannevan.eyehealthcare.ui.activity.sight.SightStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSightStatus(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.SightStatus SightStatus) {
        // Moves the observer in local field 0 from the previous status to the new one, so property
        // changes from the new object arrive through onFieldChange.
        updateRegistration(0, SightStatus);
        this.mSightStatus = SightStatus;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the status rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout follows the same lifecycle.
        successView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 from updateRegistration in setSightStatus
        // and 1 from setContainedBinding. Returning true asks for a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSightStatus((com.lannevan.eyehealthcare.ui.activity.sight.SightStatus) object, fieldId);
            case 1 :
                return onChangeSuccessView((com.lannevan.eyehealthcare.databinding.ViewEyeSuccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets exactly one dirty bit. Field id 0, a whole-object change, sets 0x1,
     * which every mask contains. For example, field id 14 sets 0x4, which is tested only by mask
     * 0x20005. Only eViewMode is re-read, and only the title visibility and toolbar background are
     * rewritten. Ids not listed return false and schedule nothing.
     */
    private boolean onChangeSightStatus(com.lannevan.eyehealthcare.ui.activity.sight.SightStatus SightStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // 0x10000 is tested only by mask 0x30001, which drives the visibility of the success
            // view's root.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 of the included binding is acted on. It sets bit 0x2 and returns true, so a
     * rebind is scheduled.
     */
    private boolean onChangeSuccessView(com.lannevan.eyehealthcare.databinding.ViewEyeSuccessBinding SuccessView, int fieldId) {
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
        int sightSuccessViewVisible = 0;
        int sightKeepDistanceViewVisible = 0;
        int sightKeyCoverEyeVisible = 0;
        // Read once into a local so both phases use the same object, even if setSightStatus runs
        // in the meantime.
        com.lannevan.eyehealthcare.ui.activity.sight.SightStatus sightStatus = mSightStatus;
        int sightEViewDegress = 0;
        java.lang.String eyeCoverTip = null;
        int titleVisible = 0;
        int eViewVisible = 0;
        java.lang.String sightCurrentDistance = null;
        int sightDistanceViewVisible = 0;
        boolean eViewMode = false;
        int sightEyeLevel = 0;
        int sightNavigationDrawable = 0;
        int sightTitleColor = 0;
        int sightCoverLeftVisible = 0;
        int sightCoverRightVisible = 0;
        java.lang.String sightDistanceDetail = null;
        java.lang.String sightDistanceTitle = null;

        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The first phase reads each value whose mask intersects the dirty bits. Mask 0x20021 is
        // 0x20000 | 0x20 | 0x1, and field id 40 sets 0x20, so that change alone re-reads
        // sightCurrentDistance. With a null status, strings stay null and ints stay 0, which as a
        // visibility is View.VISIBLE.
        if ((dirtyFlags & 0x20021L) != 0) {
                // read View data binding from sightStatus.sightCurrentDistance
                sightCurrentDistance = ((sightStatus) != (null)) ? sightStatus.getSightCurrentDistance() : (null);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
                // read View data binding from sightStatus.sightEViewVisible
                eViewVisible = ((sightStatus) != (null)) ? sightStatus.getSightEViewVisible() : (0);
        }
        // mSightEyeLevel, and mSightEyeDirection below, are read straight from fields on the
        // status rather than through getters.
        if ((dirtyFlags & 0x24001L) != 0) {
                // read View data binding from sightStatus.mSightEyeLevel
                sightEyeLevel = ((sightStatus) != (null)) ? sightStatus.mSightEyeLevel : (0);
        }
        // With a null status eViewMode is false, which gives the preview toolbar colour and an
        // invisible title.
        if ((dirtyFlags & 0x20005L) != 0) {
                // read View data binding from sightStatus.eViewMode
                eViewMode = ((sightStatus) != (null)) ? sightStatus.isEViewMode() : (false);
            if ((dirtyFlags & 0x20005L) != 0) {
                if (eViewMode) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
                // toolbar background and title visibility follow the E-view mode
                sightTitleColor = (eViewMode) ? (getColorFromResource(this.toolbar, com.lannevan.eyehealthcare.R.color.white)) : (getColorFromResource(this.toolbar, com.lannevan.eyehealthcare.R.color.ai_eye_preview_toolbar));
                // 0 is View.VISIBLE, so the title shows only in E-view mode.
                titleVisible = (eViewMode) ? (0) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
                // read View data binding from sightStatus.sightCoverLeftImageViewVisible
                sightCoverLeftVisible = ((sightStatus) != (null)) ? sightStatus.getSightCoverLeftImageViewVisible() : (0);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
                // read View data binding from sightStatus.sightDistanceTitle
                sightDistanceTitle = ((sightStatus) != (null)) ? sightStatus.getSightDistanceTitle() : (null);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
                // read View data binding from sightStatus.sightEyeCoverTip
                eyeCoverTip = ((sightStatus) != (null)) ? sightStatus.getSightEyeCoverTip() : (null);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
                // read View data binding from sightStatus.mSightEyeDirection
                sightEViewDegress = ((sightStatus) != (null)) ? sightStatus.mSightEyeDirection : (0);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
                // read View data binding from sightStatus.sightSuccessViewVisible
                sightSuccessViewVisible = ((sightStatus) != (null)) ? sightStatus.getSightSuccessViewVisible() : (0);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
                // read View data binding from sightStatus.coverViewVisible
                sightKeyCoverEyeVisible = ((sightStatus) != (null)) ? sightStatus.getCoverViewVisible() : (0);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
                // read View data binding from sightStatus.sightKeepDistanceViewVisible
                sightKeepDistanceViewVisible = ((sightStatus) != (null)) ? sightStatus.getSightKeepDistanceViewVisible() : (0);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
                // read View data binding from sightStatus.sightNavigationDrawable
                sightNavigationDrawable = ((sightStatus) != (null)) ? sightStatus.getSightNavigationDrawable() : (0);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
                // read View data binding from sightStatus.sightDistanceViewVisible
                sightDistanceViewVisible = ((sightStatus) != (null)) ? sightStatus.getSightDistanceViewVisible() : (0);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
                // read View data binding from sightStatus.sightCoverRightImageViewVisible
                sightCoverRightVisible = ((sightStatus) != (null)) ? sightStatus.getSightCoverRightImageViewVisible() : (0);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
                // read View data binding from sightStatus.sightDistanceDetail
                sightDistanceDetail = ((sightStatus) != (null)) ? sightStatus.getSightDistanceDetail() : (null);
        }
        // The second phase writes each view under the same mask that was used to read its value,
        // so no view gets a value that was not re-read in this pass.
        if ((dirtyFlags & 0x20009L) != 0) {

            // The drawable id, and the eye size below, are applied through static helpers in
            // SightOptometryBindingTool rather than through direct setters.
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setDrawableId(this.backBtn, sightNavigationDrawable);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverTipDetail, eyeCoverTip);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            this.directionViewRoot.setVisibility(eViewVisible);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTipDetail, sightDistanceDetail);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTipTitle, sightDistanceTitle);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            this.distanceViewContainer.setVisibility(sightDistanceViewVisible);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setEyeViewSize(this.eView, sightEyeLevel);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            this.eView.setDirection(sightEViewDegress);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            this.imageViewCoverLeftEye.setVisibility(sightCoverLeftVisible);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            this.imageViewCoverRightEye.setVisibility(sightCoverRightVisible);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            // mboundView8 and mboundView9 are held only in this class, not as public fields, and
            // only their visibility is bound.
            this.mboundView8.setVisibility(sightKeepDistanceViewVisible);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            this.mboundView9.setVisibility(sightKeyCoverEyeVisible);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Visibility is set on the included layout's root view.
            this.successView.getRoot().setVisibility(sightSuccessViewVisible);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDistance, sightCurrentDistance);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            this.title.setVisibility(titleVisible);
            // The colour int is wrapped as a drawable so it can be set as the toolbar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(sightTitleColor));
        }
        // Runs the included binding's pending work in this same pass, so both layouts update
        // together.
        executeBindingsOn(successView);
    }
}
