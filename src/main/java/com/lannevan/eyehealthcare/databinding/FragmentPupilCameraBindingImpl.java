/*
 * Concrete binding for fragment_pupil_camera that keeps the views in sync with an observable
 * PupilStatus. setPupilStatus registers a listener on the status in local slot 0, sets dirty bit
 * 0x1 and schedules a rebind. Later property changes arrive through onFieldChange, which maps each
 * property id to its own dirty bit. executeBindings takes a snapshot of the bits and clears them
 * under the lock, calls only the getters whose bits are set, writes the matching view properties,
 * and then runs the included success binding. The nested ViewEyeSuccessBinding is registered as a
 * contained binding and is included in invalidation, pending checks and the lifecycle owner.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilStatus;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;

public class FragmentPupilCameraBindingImpl extends FragmentPupilCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes view_eye_success, and that nested binding goes into slot 10.
        // 16 is the total slot count and matches the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_eye_success"},
            new int[] {10},
            new int[] {R.layout.view_eye_success});
        // Views that are only referenced by id go into slots 11 to 15. Slots 1 to 9 are filled by
        // mapBindings without this table; they hold the views this binding writes to, whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.backBtn, 12);
        sViewsWithIds.put(R.id.preview, 13);
        sViewsWithIds.put(R.id.wave_bg_view, 14);
        sViewsWithIds.put(R.id.distance_view, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * CardView whose visibility follows keepDistanceViewVisible. It is not a public field, so only
     * this class holds it.
     */
    @NonNull
    private final CardView mboundView5;

    public FragmentPupilCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPupilCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: slot 0 observes pupilStatus and slot 1 observes successView,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[12]
            , (CustomProgressView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (PreviewView) bindings[13]
            , (ViewEyeSuccessBinding) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (FrameLayout) bindings[11]
            , (RingView) bindings[14]
            );
        // Each view this binding writes to has its tag reset to null once it has been located.
        this.distanceViewContainer.setTag(null);
        this.glassesView.setTag(null);
        this.imageGlasses.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.poseTip1.setTag(null);
        this.poseTip2.setTag(null);
        // Registers the included binding as a child so that it is rebound together with this one.
        setContainedBinding(this.successView);
        this.textViewDistance.setTag(null);
        this.tipDetail.setTag(null);
        this.tipTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the initial state: null
        // texts and visibility 0 on every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is a catch-all bit that every mask in executeBindings includes, so this
                // one bit forces every getter and setter to run. Example: 0x1000 & 0x1201 is
                // nonzero, so poseTip1 is refreshed.
                mDirtyFlags = 0x1000L;
        }
        // Invalidates the included binding as well; without this its views would keep old values
        // after a full refresh.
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
        // Pending if either this binding's bits or the included binding's are set.
        if (successView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the BR id of the pupilStatus variable
        if (33 == variableId) {
            setPupilStatus((PupilStatus) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPupilStatus(@Nullable PupilStatus pupilStatus) {
        // Moves slot 0's listener from any previous status to the new one, so property changes on
        // the old object stop marking this binding dirty.
        updateRegistration(0, pupilStatus);
        this.mPupilStatus = pupilStatus;
        synchronized(this) {
            // Bit 0x1 is part of all ten getter masks, so a new status refreshes every bound value
            // at once.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 33 changed.
        notifyPropertyChanged(33);
        // Only schedules executeBindings, so the new values reach the views on the next rebind
        // pass, not during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle.
        successView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the PupilStatus registered in setPupilStatus and slot 1 is the included
        // binding. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePupilStatus((PupilStatus) object, fieldId);
            case 1 :
                return onChangeSuccessView((ViewEyeSuccessBinding) object, fieldId);
        }
        return false;
    }

    // Maps a changed PupilStatus property (BR id) to its dirty flag
    private boolean onChangePupilStatus(PupilStatus pupilStatus, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets bit 0x1. Every other id sets a
        // single bit; for example fieldId 12 sets 0x4, which executeBindings checks through mask
        // 0x1005 to update distanceViewContainer's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeSuccessView(ViewEyeSuccessBinding successView, int fieldId) {
        // Only fieldId 0 from the included binding sets 0x2. No mask in executeBindings contains
        // 0x2, so this causes a rebind that just runs executeBindingsOn.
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
        synchronized(this) {
            // Copies and clears the bits inside the lock. Changes that arrive during the rest of
            // the method set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once, so every value in this pass comes from the same object.
        PupilStatus pupilStatus = mPupilStatus;
        String pupilStatusPoseText1 = null;
        String pupilStatusPoseText2 = null;
        String pupilStatusCurrentDistance = null;
        String pupilStatusDistanceDetail = null;
        String pupilStatusDistanceTitle = null;
        // These defaults apply when pupilStatus is null: null texts and visibility 0, which is
        // View.VISIBLE.
        int pupilStatusDistanceViewVisible = 0;
        int pupilStatusSuccessViewVisible = 0;
        int pupilStatusKeepDistanceViewVisible = 0;
        int pupilStatusGlassViewVisible = 0;
        int pupilStatusPoseViewVisible = 0;

        // 0x1ffd covers every bit except 0x2, so if only the included binding changed, no getter
        // is called.
        if ((dirtyFlags & 0x1ffdL) != 0) {

            // Each mask combines one property bit with 0x1 (new object) and 0x1000 (full
            // invalidate). For example, 0x1201 = 0x1000 | 0x200 | 0x1, so poseText1 is read again
            // when it alone changed, when the status was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusPoseText1 = pupilStatus.getPoseText1();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusPoseText2 = pupilStatus.getPoseText2();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusCurrentDistance = pupilStatus.getCurrentDistance();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusDistanceDetail = pupilStatus.getDistanceDetail();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusDistanceTitle = pupilStatus.getDistanceTitle();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusDistanceViewVisible = pupilStatus.getDistanceViewVisible();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusSuccessViewVisible = pupilStatus.getSuccessViewVisible();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusKeepDistanceViewVisible = pupilStatus.getKeepDistanceViewVisible();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusGlassViewVisible = pupilStatus.getGlassViewVisible();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (pupilStatus != null) {
                        pupilStatusPoseViewVisible = pupilStatus.getPoseViewVisible();
                    }
            }
        }
        // The setters use the same masks as the reads, so a view is written only when its value
        // was computed in this pass and never from a default left unread.
        if ((dirtyFlags & 0x1005L) != 0) {
            this.distanceViewContainer.setVisibility(pupilStatusDistanceViewVisible);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            // glassesView follows poseViewVisible, while imageGlasses below uses glassViewVisible.
            this.glassesView.setVisibility(pupilStatusPoseViewVisible);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.imageGlasses.setVisibility(pupilStatusGlassViewVisible);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.mboundView5.setVisibility(pupilStatusKeepDistanceViewVisible);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.poseTip1, pupilStatusPoseText1);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.poseTip2, pupilStatusPoseText2);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The success visibility is applied to the included binding's root view.
            this.successView.getRoot().setVisibility(pupilStatusSuccessViewVisible);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDistance, pupilStatusCurrentDistance);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.tipDetail, pupilStatusDistanceDetail);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.tipTitle, pupilStatusDistanceTitle);
        }
        // Runs the included binding's pending bindings after this binding's own views have been
        // set.
        executeBindingsOn(successView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pupilStatus
        flag 1 (0x2L): successView
        flag 2 (0x4L): pupilStatus.distanceViewVisible
        flag 3 (0x8L): pupilStatus.currentDistance
        flag 4 (0x10L): pupilStatus.distanceTitle
        flag 5 (0x20L): pupilStatus.distanceDetail
        flag 6 (0x40L): pupilStatus.keepDistanceViewVisible
        flag 7 (0x80L): pupilStatus.poseViewVisible
        flag 8 (0x100L): pupilStatus.glassViewVisible
        flag 9 (0x200L): pupilStatus.poseText1
        flag 10 (0x400L): pupilStatus.poseText2
        flag 11 (0x800L): pupilStatus.successViewVisible
        flag 12 (0x1000L): null
    flag mapping end*/
}
