/*
 * Implements the pupil-share binding: on construction it walks the inflated tree once to collect
 * 20 view slots and makes the included bottom share bar a child binding. It then tracks changes in
 * a bit set of dirty flags. Setters and property-change callbacks only set bits and request a
 * rebind. executeBindings later reads and clears the bits under the object lock and pushes font,
 * text and top margin only to views whose inputs changed. The share bar is invalidated, checked
 * and executed alongside this binding so both stay in step.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class FragmentPupilShareBindingImpl extends FragmentPupilShareBinding {

  /**
   * Describes the single include: inside root slot 0, layout view_eye_share_bottom_view goes to
   * bindings index 4, which the constructor casts to ViewEyeShareBottomViewBinding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to bindings indices 5 to 19; indices 0 to 3 (root, toolbar, farPdTv, nearPdTv)
   * and the include at 4 are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 20 matches the count passed to mapBindings, one entry per bindings index 0 to 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"view_eye_share_bottom_view"},
        new int[] {4},
        new int[] {R.layout.view_eye_share_bottom_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 5);
    sViewsWithIds.put(R.id.share_view_container, 6);
    sViewsWithIds.put(R.id.image_left_eye, 7);
    sViewsWithIds.put(R.id.image_right_eye, 8);
    sViewsWithIds.put(R.id.vertical_line_left, 9);
    sViewsWithIds.put(R.id.vertical_line_right, 10);
    sViewsWithIds.put(R.id.horizontal_line, 11);
    sViewsWithIds.put(R.id.tv_title_far, 12);
    sViewsWithIds.put(R.id.tv_title_near, 13);
    sViewsWithIds.put(R.id.pupil_result_tip_title, 14);
    sViewsWithIds.put(R.id.pupil_result_tip_detail, 15);
    sViewsWithIds.put(R.id.dash_line, 16);
    sViewsWithIds.put(R.id.imageView_qr_code, 17);
    sViewsWithIds.put(R.id.textview_go, 18);
    sViewsWithIds.put(R.id.textview_qr_code, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPupilShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 20-element array from the root using sIncludes and sViewsWithIds; the
    // private constructor casts each index to its field type, so any index change must be mirrored
    // in those casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentPupilShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 reserves observable slots 0, 1 and 2, matching the onFieldChange cases for resultModel,
    // shareBar and statusBar.
    super(bindingComponent, root, 3
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
      , (android.view.View) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.view.View) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (com.lannevan.eyehealthcare.databinding.ViewEyeShareBottomViewBinding) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[10]
      );
    // Clears the tags on the views that carry bindings once they have been located, so lookup tags
    // do not stay on the views.
    this.farPdTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nearPdTv.setTag(null);
    // Registers this binding as shareBar's container, so a rebind requested by the share bar is
    // forwarded here.
    setContainedBinding(this.shareBar);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Sets the 0x80 flag, so the first pass pushes every value even while both variables are still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: bit 0x80 lies in every mask used in executeBindings (0xb9,
        // 0x91, 0x89, 0xa1, 0xc4), so on its own it forces every view update.
        mDirtyFlags = 0x80L;
    }
    shareBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (shareBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the id setResultModel reports through notifyPropertyChanged, and 53 the one
    // setStatusBar reports; any other id returns false to say the variable is not part of this
    // layout.
    if (34 == variableId) {
      setResultModel((com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel) variable);
    }
    else if (53 == variableId) {
      setStatusBar((com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setResultModel(@Nullable com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel ResultModel) {
    // Slot 0 now listens to the new model and stops listening to the previous one, so changes from
    // the old model no longer mark flags here.
    updateRegistration(0, ResultModel);
    this.mResultModel = ResultModel;
    synchronized(this) {
      // Bit 0x1 lies in the 0x91, 0x89 and 0xa1 masks, so replacing the model refreshes font, far
      // distance and near distance together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public void setStatusBar(@Nullable com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel StatusBar) {
    updateRegistration(2, StatusBar);
    this.mStatusBar = StatusBar;
    synchronized(this) {
      // Bit 0x4 lies only in mask 0xc4, so a new status bar model only refreshes the toolbar
      // margin.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shareBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeResultModel((com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel) object, fieldId);
      case 1 :
        return onChangeShareBar((com.lannevan.eyehealthcare.databinding.ViewEyeShareBottomViewBinding) object, fieldId);
      case 2 :
        return onChangeStatusBar((com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeResultModel(com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel ResultModel, int fieldId) {
    // fieldId 0 means the whole model changed and marks 0x1; the other ids mark one property each,
    // e.g. 20 sets 0x8, the fontName bit, which only mask 0x89 reads, so only the two typefaces
    // are reapplied.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 20) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 29) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShareBar(com.lannevan.eyehealthcare.databinding.ViewEyeShareBottomViewBinding ShareBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusBar(com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel StatusBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 55) {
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
    // Flags are copied and zeroed under the lock before any view work, so a change arriving
    // mid-pass sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String resultModelFarPupilDistance = null;
    int statusBarStatusBarHeight = 0;
    java.lang.String resultModelFontName = null;
    java.lang.String resultModelNearPupilDistance = null;
    com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel resultModel = mResultModel;
    com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel statusBar = mStatusBar;

    // 0xb9 is the union of the three resultModel masks below; when none of those bits is set the
    // model is not read at all.
    if ((dirtyFlags & 0xb9L) != 0) {

        if ((dirtyFlags & 0x91L) != 0) {
            // With a null model the locals stay null and are still passed on below.
            if (resultModel != null) {
              // read resultModel.farPupilDistance
              resultModelFarPupilDistance = resultModel.getFarPupilDistance();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            if (resultModel != null) {
              // read resultModel.fontName
              resultModelFontName = resultModel.getFontName();
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if (resultModel != null) {
              // read resultModel.nearPupilDistance
              resultModelNearPupilDistance = resultModel.getNearPupilDistance();
            }
        }
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // With a null statusBar the height stays 0, so setMarginTop receives 0.
        if (statusBar != null) {
          // read statusBar.statusBarHeight
          statusBarStatusBarHeight = statusBar.getStatusBarHeight();
        }
    }
    if ((dirtyFlags & 0x89L) != 0) {

        // Both distance views take the same font name, so one fontName change updates them
        // together.
        com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setFontTypeFace(this.farPdTv, resultModelFontName);
        com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setFontTypeFace(this.nearPdTv, resultModelFontName);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farPdTv, resultModelFarPupilDistance);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearPdTv, resultModelNearPupilDistance);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setMarginTop(this.toolbar, statusBarStatusBarHeight);
    }
    // Runs the share bar's pending bindings after this layout's own views are updated.
    executeBindingsOn(shareBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resultModel
      flag 1 (0x2L): shareBar
      flag 2 (0x4L): statusBar
      flag 3 (0x8L): resultModel.fontName
      flag 4 (0x10L): resultModel.farPupilDistance
      flag 5 (0x20L): resultModel.nearPupilDistance
      flag 6 (0x40L): statusBar.statusBarHeight
      flag 7 (0x80L): null
    flag mapping end*/
}
