/*
 * Binds the strabismus camera screen to one observable StrabismusStatus. Its navigation drawable
 * sets the back button image, and its distance flag picks the toolbar background color and hides
 * or shows the frame in slot 3. Setters and change callbacks set bits in mDirtyFlags under a lock
 * and request a rebind; executeBindings takes those bits and updates only the views whose masks
 * they hit. The included tip container is a registered contained binding and follows this
 * binding's invalidation, pending checks, lifecycle owner and binding pass. The distance layout is
 * bound once by its own bind call and gets none of that.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusStatus;

public class FragmentStrabismusCameraBindingImpl extends FragmentStrabismusCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots; the root holds one include, whose binding goes to slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"view_strabismus_camera_tip"},
            new int[] {5},
            new int[] {R.layout.view_strabismus_camera_tip});
    // distance_layout and preview are found by id at slots 4 and 6; slots 1 to 3 come from tagged
    // views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.distance_layout, 4);
    sViewsWithIds.put(R.id.preview, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView3;

  public FragmentStrabismusCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentStrabismusCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the tip container and 1 for the status.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (bindings[4] != null) ? com.lannevan.eyehealthcare.databinding.EyeDistanceLayoutContainerBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.camera.view.PreviewView) bindings[6]
        , (com.lannevan.eyehealthcare.databinding.ViewStrabismusCameraTipBinding) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.backBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Registers the tip container at slot 0, so its changes reach onChangeTipContainer.
    setContainedBinding(this.tipContainer);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 appears in every mask tested below, so this bit alone forces a full pass.
      mDirtyFlags = 0x10L;
    }
    tipContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tipContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 56 is accepted; any other id returns false.
    if (56 == variableId) {
      setStrabismusStatus((StrabismusStatus) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStrabismusStatus(@Nullable StrabismusStatus StrabismusStatus) {
    // Moves the listener to the new status so its property changes reach onFieldChange at slot 1;
    // bit 0x2 is in both masks, so drawable, color and visibility are all recomputed.
    updateRegistration(1, StrabismusStatus);
    this.mStrabismusStatus = StrabismusStatus;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tipContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTipContainer((com.lannevan.eyehealthcare.databinding.ViewStrabismusCameraTipBinding) object, fieldId);
      case 1 :
        return onChangeStrabismusStatus((com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusStatus) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTipContainer(
      ViewStrabismusCameraTipBinding TipContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStrabismusStatus(StrabismusStatus StrabismusStatus, int fieldId) {
    // fieldId 0 re-reads everything. 8 sets 0x4, which only the distance-mode mask 0x16 tests, and
    // 27 sets 0x8, which only the drawable mask 0x1a tests.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 8) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under one lock, so that bits set during the pass schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int strabismusStatusDistanceModeViewColorAndroidColorWhiteViewColorAiEyePreviewToolbarAndroidColorWhiteAndroidIntViewVISIBLEAndroidIntViewINVISIBLE = 0;
    com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusStatus strabismusStatus = mStrabismusStatus;
    int strabismusStatusNavigationDrawable = 0;
    boolean strabismusStatusDistanceMode = false;

    // 0x1e covers every bit that reads the status; a change limited to the tip container (0x1)
    // skips straight to executeBindingsOn.
    if ((dirtyFlags & 0x1eL) != 0) {


      // Example: a navigation drawable change sets 0x8. 0x8 & 0x1a is nonzero but 0x8 & 0x16 is
      // zero, so only the back button image is reset.
      if ((dirtyFlags & 0x1aL) != 0) {

        // A null status leaves drawable id 0 and distance mode false, which gives a white toolbar
        // and a visible frame.
        if (strabismusStatus != null) {
          // read strabismusStatus.navigationDrawable
          strabismusStatusNavigationDrawable = strabismusStatus.getNavigationDrawable();
        }
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (strabismusStatus != null) {
          // read strabismusStatus.distanceMode
          strabismusStatusDistanceMode = strabismusStatus.isDistanceMode();
        }
        if((dirtyFlags & 0x16L) != 0) {
          if(strabismusStatusDistanceMode) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
        }
        // toolbar color: ai_eye_preview_toolbar in distance mode, white otherwise
        strabismusStatusDistanceModeViewColorAndroidColorWhiteViewColorAiEyePreviewToolbarAndroidColorWhiteAndroidIntViewVISIBLEAndroidIntViewINVISIBLE = getColorFromResource(this.toolbar, strabismusStatusDistanceMode ? R.color.ai_eye_preview_toolbar : R.color.white);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setDrawableId(this.backBtn, strabismusStatusNavigationDrawable);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // INVISIBLE keeps the frame's space in the layout, so hiding it in distance mode does not
      // shift the views constrained to it.
      this.mboundView3.setVisibility(strabismusStatusDistanceMode ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
      // The resolved color int is wrapped as a drawable before it is set as the toolbar
      // background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(strabismusStatusDistanceModeViewColorAndroidColorWhiteViewColorAiEyePreviewToolbarAndroidColorWhiteAndroidIntViewVISIBLEAndroidIntViewINVISIBLE));
    }
    // Runs the tip container's pending bindings in every pass, even when no status bit was set.
    executeBindingsOn(tipContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tipContainer
      flag 1 (0x2L): strabismusStatus
      flag 2 (0x4L): strabismusStatus.distanceMode
      flag 3 (0x8L): strabismusStatus.navigationDrawable
      flag 4 (0x10L): null
      flag 5 (0x20L): distanceMode false
      flag 6 (0x40L): distanceMode true
      flag 7 (0x80L): distanceMode false
      flag 8 (0x100L): distanceMode true
    flag mapping end*/
}
