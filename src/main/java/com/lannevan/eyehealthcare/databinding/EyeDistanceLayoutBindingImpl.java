/*
 * Implements the distance layout's binding. It locates the six views, watches the DistanceStatus
 * object set on it, and copies that object's current distance, title and detail strings into three
 * text views. Changes are recorded as bits in mDirtyFlags under a lock on this binding.
 * requestRebind schedules executeBindings, which takes and clears the bits and rewrites only the
 * texts whose bits are set. A whole-status change or a full invalidation refreshes all three texts
 * at once.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class EyeDistanceLayoutBindingImpl extends EyeDistanceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with no binding expressions are found by id and placed in slots 4 and 5 of
        // the bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wave_bg_view, 4);
        sViewsWithIds.put(R.id.distance_view, 5);
    }

    public EyeDistanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per view; mapBindings fills them before the private constructor casts
        // each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EyeDistanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lannevan.eyehealthcare.widget.CustomProgressView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.lannevan.eyehealthcare.widget.RingView) bindings[4]
            );
        // These four views were placed through their tags, so the tags are cleared once the fields
        // hold them.
        this.distanceTipDetail.setTag(null);
        this.distanceTipTitle.setTag(null);
        this.distanceViewContainer.setTag(null);
        this.textViewDistance.setTag(null);
        setRootTag(root);
        // Sets flag 4, so the first executeBindings writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because bit 0x10 alone is enough:
                // every text's mask (0x13, 0x15 and 0x19) includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (9 == variableId) {
            setDistanceStatus((com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistanceStatus(@Nullable com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus DistanceStatus) {
        // Registers the new object in local field slot 0, dropping any previous one, so its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, DistanceStatus);
        this.mDistanceStatus = DistanceStatus;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new status, or null, rewrites every text.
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
    private boolean onChangeDistanceStatus(com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus DistanceStatus, int fieldId) {
        // fieldId 0 sets the same bit as replacing the object, so every text refreshes; each of
        // the other ids marks one text. An unknown id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // currentDistance
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // distanceTitle
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // distanceDetail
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceStatusDistanceTitle = null;
        java.lang.String distanceStatusDistanceDetail = null;
        // With a null status all three strings stay null, and each dirty text view is set to null.
        com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus distanceStatus = mDistanceStatus;
        java.lang.String distanceStatusCurrentDistance = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0 && distanceStatus != null) {
                    // read distanceStatus.distanceTitle
                    distanceStatusDistanceTitle = distanceStatus.getDistanceTitle();
                }
                if ((dirtyFlags & 0x13L) != 0 && distanceStatus != null) {
                    // read distanceStatus.currentDistance
                    distanceStatusCurrentDistance = distanceStatus.getCurrentDistance();
                }
                if ((dirtyFlags & 0x19L) != 0 && distanceStatus != null) {
                    // read distanceStatus.distanceDetail
                    distanceStatusDistanceDetail = distanceStatus.getDistanceDetail();
                }
        }
        // Example: only currentDistance changed, so the flags are 0x2. Both 0x2 & 0x19 and 0x2 &
        // 0x15 are zero, while 0x2 & 0x13 is 0x2, so only textViewDistance is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTipDetail, distanceStatusDistanceDetail);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTipTitle, distanceStatusDistanceTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDistance, distanceStatusCurrentDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distanceStatus
        flag 1 (0x2L): distanceStatus.currentDistance
        flag 2 (0x4L): distanceStatus.distanceTitle
        flag 3 (0x8L): distanceStatus.distanceDetail
        flag 4 (0x10L): null
    flag mapping end*/
}
