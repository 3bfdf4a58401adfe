/*
 * Binds a DistanceStatus object to the face-distance screen by caching the widgets found in the
 * inflated view tree, listening to the status object, and copying its text and visibility values
 * onto those widgets. Setting the status, or hearing a property change, only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits under
 * the object's lock, reads only the getters whose bits are set, and pushes those values to the
 * views. Bit 0x1 marks the whole object as replaced and bit 0x80 marks a full refresh, so either
 * one refreshes every bound widget.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class FragmentFaceDistanceBindingImpl extends FragmentFaceDistanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.preview, 8);
        sViewsWithIds.put(R.id.wave_bg_view, 9);
        sViewsWithIds.put(R.id.distance_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentFaceDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, covering slots 0 through 10 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFaceDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 holds the DistanceStatus
        // registration used by setDistanceStatus and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lannevan.eyehealthcare.widget.CustomProgressView) bindings[10]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lannevan.eyehealthcare.widget.RingView) bindings[9]
            );
        // The tags used to locate each bound view are cleared once its reference is cached.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewDistance.setTag(null);
        this.tipDetail.setTag(null);
        this.tipTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with the single full-refresh bit 0x80 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies outside every per-property bit, and every update mask in
                // executeBindings includes it, so one full refresh rewrites all bound widgets.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, whether from a setter, a property change or
            // invalidateAll, is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: distanceStatus
        if (9 == variableId) {
            // The cast requires a DistanceStatus or null; any other object type throws
            // ClassCastException here.
            setDistanceStatus((com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistanceStatus(@Nullable com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus DistanceStatus) {
        // Moves the slot-0 listener from the previous status object to the new one, so later
        // changes to the old object no longer mark this binding dirty.
        updateRegistration(0, DistanceStatus);
        this.mDistanceStatus = DistanceStatus;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new status object refreshes
            // all bound widgets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDistanceStatus((com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property id its own dirty bit: 0 (whole object) → 0x1, keepDistanceViewVisible →
     * 0x2, keepDistance → 0x4, currentDistance → 0x8, distanceTipViewVisible → 0x10, distanceTitle
     * → 0x20, distanceDetail → 0x40. Returning true reports that a rebind is needed; unknown ids
     * return false.
     */
    private boolean onChangeDistanceStatus(com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus DistanceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) { // keepDistanceViewVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) { // keepDistance
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) { // currentDistance
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) { // distanceTipViewVisible
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) { // distanceTitle
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) { // distanceDetail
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets bits again and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when distanceStatus is null, so the widgets then receive
        // visibility 0 (View.VISIBLE) and null text.
        int distanceTipViewVisible = 0;
        int keepDistanceViewVisible = 0;
        java.lang.String currentDistance = null;
        java.lang.String distanceTitle = null;
        java.lang.String distanceDetail = null;
        java.lang.String keepDistance = null;
        com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus distanceStatus = mDistanceStatus;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x80; for example, 0x91 = 0x80 |
            // 0x10 | 0x01. If only currentDistance fired, dirtyFlags is 0x8, so only the 0x89 read
            // and its matching text update run.
            if (((dirtyFlags & 0x91L) != 0) && (distanceStatus != null)) {
                    // read distanceStatus.distanceTipViewVisible
                distanceTipViewVisible = distanceStatus.getDistanceTipViewVisible();
            }
            if (((dirtyFlags & 0x89L) != 0) && (distanceStatus != null)) {
                    // read distanceStatus.currentDistance
                currentDistance = distanceStatus.getCurrentDistance();
            }
            if (((dirtyFlags & 0x83L) != 0) && (distanceStatus != null)) {
                    // read distanceStatus.keepDistanceViewVisible
                keepDistanceViewVisible = distanceStatus.getKeepDistanceViewVisible();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (distanceStatus != null)) {
                    // read distanceStatus.distanceDetail
                distanceDetail = distanceStatus.getDistanceDetail();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (distanceStatus != null)) {
                    // read distanceStatus.distanceTitle
                distanceTitle = distanceStatus.getDistanceTitle();
            }
            if (((dirtyFlags & 0x85L) != 0) && (distanceStatus != null)) {
                    // read distanceStatus.keepDistance
                keepDistance = distanceStatus.getKeepDistance();
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The card's visibility follows keepDistanceViewVisible, passed straight through as an
            // int visibility value.
            this.mboundView1.setVisibility(keepDistanceViewVisible);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, keepDistance);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDistance, currentDistance);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // One visibility value drives three views, so the distance text and both tip texts
            // always appear and hide together.
            this.textViewDistance.setVisibility(distanceTipViewVisible);
            this.tipDetail.setVisibility(distanceTipViewVisible);
            this.tipTitle.setVisibility(distanceTipViewVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipDetail, distanceDetail);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTitle, distanceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
