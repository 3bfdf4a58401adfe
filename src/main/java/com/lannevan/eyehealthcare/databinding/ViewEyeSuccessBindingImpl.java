/*
 * Implements the eye-success binding by tracking changed inputs as bits in mDirtyFlags and, on
 * rebind, copying the status's button text onto buttonToResult. setSuccessStatus registers the
 * status as observable field 0, so its later property changes arrive through onFieldChange and
 * onChangeSuccessStatus. Those methods set a bit and return true to ask for a rebind.
 * executeBindings takes and clears the flags under the instance lock, then reads the text. Setters
 * and change callbacks only mark bits, and executeBindings consumes them.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class ViewEyeSuccessBindingImpl extends ViewEyeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 2 and 3 must match the
        // bindings[2] and bindings[3] casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_pupil_success, 2);
        sViewsWithIds.put(R.id.textView_pupil_success, 3);
    }

    /* flag mapping
        flag 0 (0x1L): successStatus
        flag 1 (0x2L): successStatus.buttonText
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ViewEyeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, one for each of the four views the private constructor
        // casts, before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEyeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only successStatus is observed, matching the
        // id 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the two views' tags after mapping; setRootTag then ties this binding to the root,
        // and invalidateAll schedules the first full bind.
        this.buttonToResult.setTag(null);
        this.successViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so a full refresh is 0x4 alone,
                // which still passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: successStatus variable id
        if (57 == variableId) {
            setSuccessStatus((com.lannevan.eyehealthcare.ui.activity.sight.EyeSuccessStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuccessStatus(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.EyeSuccessStatus SuccessStatus) {
        // Moves observation to the new status before the field is written, so later changes to it
        // route to onFieldChange with local id 0.
        updateRegistration(0, SuccessStatus);
        this.mSuccessStatus = SuccessStatus;
        synchronized(this) {
            // Example: starting from 0, setting a status makes the flags 0x1, which passes the 0x7
            // mask and rewrites the button text, or sets it to null when the status is null.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable successStatus changed, then the rebind
        // is scheduled.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessStatus((com.lannevan.eyehealthcare.ui.activity.sight.EyeSuccessStatus) object, fieldId);
        }
        // Unknown local ids are ignored, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeSuccessStatus(com.lannevan.eyehealthcare.ui.activity.sight.EyeSuccessStatus SuccessStatus, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 2: buttonText property
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false and leaves the flags untouched, so such a change to the
        // status does not rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so changes made during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String successStatusButtonText = null;
        com.lannevan.eyehealthcare.ui.activity.sight.EyeSuccessStatus successStatus = mSuccessStatus;

        // Every defined flag falls inside 0x7, so any pending change re-reads buttonText; a null
        // status leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (successStatus != null) {
                    // read successStatus.buttonText
                    successStatusButtonText = successStatus.getButtonText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Guarded by the same mask, so the button text is rewritten on every pass that had
            // dirty flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonToResult, successStatusButtonText);
        }
    }
}
