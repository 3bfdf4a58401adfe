/*
 * Binds a LightStatus object to the light-check screen: its drawable id goes to the sun image, and
 * its tip title and detail go to the two warning texts. Setting the status, or hearing a property
 * change, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the bits under the object's lock, reads the getters whose bits are set, and updates
 * only those widgets. Bit 0x1 (status replaced) and bit 0x10 (full refresh) are part of every
 * update mask.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class FragmentLightBindingImpl extends FragmentLightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.image_bars, 6);
        sViewsWithIds.put(R.id.before_circle_image, 7);
        sViewsWithIds.put(R.id.after_circle_image, 8);
        sViewsWithIds.put(R.id.after_big_circle_image, 9);
        sViewsWithIds.put(R.id.pointer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots, numbered 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 tracks the LightStatus object.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the three bound views, once their references are cached.
        this.sunImage.setTag(null);
        this.warningTv.setTag(null);
        this.warningTv2.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the full-refresh bit 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: lightStatus
        if (25 == variableId) {
            // variable must be a LightStatus or null; any other type throws ClassCastException
            // here.
            setLightStatus((com.lannevan.eyehealthcare.ui.activity.pupil.LightStatus) variable);
        }
        else {
            // Any other id leaves the state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLightStatus(@Nullable com.lannevan.eyehealthcare.ui.activity.pupil.LightStatus LightStatus) {
        // Switches the slot-0 listener to the new status object, so the old object's changes stop
        // reaching this binding.
        updateRegistration(0, LightStatus);
        this.mLightStatus = LightStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that property 25 changed, separately from the
        // rebind request below.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLightStatus((com.lannevan.eyehealthcare.ui.activity.pupil.LightStatus) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property its own bit: 0 (whole object) → 0x1, drawableId → 0x2, tipTextTitle →
     * 0x4, tipTextDetail → 0x8. Other ids return false and cause no rebind.
     */
    private boolean onChangeLightStatus(com.lannevan.eyehealthcare.ui.activity.pupil.LightStatus LightStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) { // drawableId
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) { // tipTextTitle
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) { // tipTextDetail
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step, so a change during the view updates sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null status these defaults are what the views receive: drawable id 0 and null
        // texts.
        int drawableId = 0;
        java.lang.String tipTextTitle = null;
        java.lang.String tipTextDetail = null;
        com.lannevan.eyehealthcare.ui.activity.pupil.LightStatus lightStatus = mLightStatus;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask combines a property bit with 0x1 and 0x10; for example, 0x13 = 0x10 | 0x02
            // | 0x01. If only tipTextDetail fired, dirtyFlags is 0x8, so only the 0x19 read and
            // the warningTv2 update run.
            if (((dirtyFlags & 0x13L) != 0) && (lightStatus != null)) {
                    // read lightStatus.drawableId
                drawableId = lightStatus.getDrawableId();
            }
            if (((dirtyFlags & 0x19L) != 0) && (lightStatus != null)) {
                    // read lightStatus.tipTextDetail
                tipTextDetail = lightStatus.getTipTextDetail();
            }
            if (((dirtyFlags & 0x15L) != 0) && (lightStatus != null)) {
                    // read lightStatus.tipTextTitle
                tipTextTitle = lightStatus.getTipTextTitle();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The drawable is applied through SightOptometryBindingTool, which receives the raw
            // int, including 0 when the status is null.
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setDrawableId(this.sunImage, drawableId);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningTv, tipTextTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningTv2, tipTextDetail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
