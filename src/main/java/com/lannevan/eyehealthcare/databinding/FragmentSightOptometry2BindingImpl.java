/*
 * Keeps the fragment_sight_optometry2 views in step with a SightStatusViewModel. setViewModel and
 * onFieldChange only record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, reads from the model only the values whose
 * bits are set, and writes them into the views. Each model property id maps to one bit, and bits
 * 0x1 (new model) and 0x200 (full refresh) are part of every model mask, so either refreshes every
 * model-driven view. Invalidation, pending state, lifecycle owner and execution are also passed on
 * to the binding of the included success layout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool;
import com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel;
import com.lannevan.eyehealthcare.widget.EyeEView;

public class FragmentSightOptometry2BindingImpl extends FragmentSightOptometry2Binding {

  /**
   * One include: under the root at slot 0, the view_eye_success layout fills slot 10 of the 15
   * slots that mapBindings returns.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have ids but no bound expressions; mapBindings puts them at slots 11 to 14 so the
   * constructor can hand them to the superclass.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[] {"view_eye_success"},
            new int[] {10},
            new int[] {R.layout.view_eye_success});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview, 11);
    sViewsWithIds.put(R.id.tip_title, 12);
    sViewsWithIds.put(R.id.direction_card_view, 13);
    sViewsWithIds.put(R.id.imageContainer, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Inner ConstraintLayout from slot 4 whose visibility follows isShowCoverTip in executeBindings.
   */
  @NonNull
  private final ConstraintLayout mboundView4;

  /**
   * Bit layout: 0x1 new model or all model properties, 0x2 included binding, 0x4 to 0x100 single
   * model properties, 0x200 full refresh; every read and write happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentSightOptometry2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns 15 slots, placed as sIncludes and
    // sViewsWithIds describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentSightOptometry2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are tracked: 0 is the view model and 1 the included success binding,
    // matching the cases in onFieldChange; slot 0 is the root layout.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (android.widget.FrameLayout) bindings[13]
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
    // Clears the tags the views carried from inflation; the root instead gets this binding
    // attached through setRootTag below.
    this.backBtn.setTag(null);
    this.directionViewRoot.setTag(null);
    this.eView.setTag(null);
    this.imageViewCoverLeftEye.setTag(null);
    this.imageViewCoverRightEye.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    // Makes this binding the parent of the included one so the two are handled as a unit.
    setContainedBinding(this.successView);
    this.tipDetail.setTag(null);
    this.title.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Starts with a full refresh so the first executeBindings writes every bound view, even before
    // any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x200 is in every mask tested in executeBindings, so any other
        // pending bit would add nothing.
        mDirtyFlags = 0x200L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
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
    // Work pending only in the included layout still counts as pending for this binding.
    if (successView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 65 is the id of the viewModel variable, the same id notified in setViewModel; any other id
    // returns false so the caller knows the variable is not part of this layout.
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
    // Moves the observer on local field 0 from the old model to the new one, so changes on the
    // previous model stop dirtying this binding.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is in every model mask, so the next pass rereads all model values; with a null model
      // those values fall back to their defaults.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that its viewModel variable changed, then schedules the
    // pass.
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    this.successView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class a bit was set and a rebind is needed; an unknown local
    // field returns false and causes no work.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel) object, fieldId);
      case 1 :
        return onChangeSuccessView((com.lannevan.eyehealthcare.databinding.ViewEyeSuccessBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel ViewModel, int fieldId) {
    // Field id 0 means all properties changed and sets 0x1 like a new model; every other id sets
    // one bit. Example: id 4 sets 0x20, which only mask 0x221 contains, so only the right-eye
    // cover image is refreshed.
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
    // 0x2 lies outside every mask tested in executeBindings; the included layout is refreshed
    // through executeBindingsOn instead.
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
    // Takes and clears the bits under the lock, so a change reported while the views are being
    // written sets new bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model is null: 0 equals View.VISIBLE, so both cover images stay
    // visible, tipDetail gets null text and the adapters receive 0.
    int viewModelIsShowCoverTipToolbarColor = 0;
    int viewModelNavigationDrawable = 0;
    int viewModelEyeLevel = 0;
    java.lang.String viewModelEyeCoverTip = null;
    int viewModelCoverRightImageViewVisible = 0;
    int viewModelEyeDirection = 0;
    boolean viewModelIsShowCoverTip = false;
    int viewModelIsShowCoverTipViewINVISIBLEViewVISIBLE = 0;
    int viewModelIsShowCoverTipViewGONEViewVISIBLE = 0;
    int viewModelIsShowCoverTipViewVISIBLEViewINVISIBLE = 0;
    int viewModelCoverLeftImageViewVisible = 0;
    com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel viewModel = mViewModel;

    // 0x3fd is every bit except 0x2, so the model is read only when a model bit or the full
    // refresh bit is set.
    if ((dirtyFlags & 0x3fdL) != 0) {
        // Each mask is one property bit plus 0x1 and 0x200, e.g. 0x221 = 0x200 | 0x20 | 0x1.
        if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                // read viewModel.getCoverRightImageViewVisible()
                viewModelCoverRightImageViewVisible = viewModel.getCoverRightImageViewVisible();
        }
        if ((dirtyFlags & 0x209L) != 0 && viewModel != null) {
                // read viewModel.getNavigationDrawable()
                viewModelNavigationDrawable = viewModel.getNavigationDrawable();
        }
        if ((dirtyFlags & 0x211L) != 0 && viewModel != null) {
                // read viewModel.getCoverLeftImageViewVisible()
                viewModelCoverLeftImageViewVisible = viewModel.getCoverLeftImageViewVisible();
        }
        if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
                // read viewModel.getEyeCoverTip()
                viewModelEyeCoverTip = viewModel.getEyeCoverTip();
        }
        // eyeLevel and eyeDirection are read straight from fields rather than through getters.
        if ((dirtyFlags & 0x281L) != 0 && viewModel != null) {
                // read viewModel.eyeLevel
                viewModelEyeLevel = viewModel.mEyeLevel;
        }
        if ((dirtyFlags & 0x301L) != 0 && viewModel != null) {
                // read viewModel.eyeDirection
                viewModelEyeDirection = viewModel.mEyeDirection;
        }
        // One flag drives four views: true gives directionViewRoot GONE, mboundView4 VISIBLE,
        // title INVISIBLE and the preview toolbar colour; false gives VISIBLE, INVISIBLE, VISIBLE
        // and white. A null model counts as false.
        if ((dirtyFlags & 0x205L) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowCoverTip()
                viewModelIsShowCoverTip = viewModel.isShowCoverTip();
            }
            if(viewModelIsShowCoverTip) {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L;
            }
            else {
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L;
            }

                // read isShowCoverTip ? @color/ai_eye_preview_toolbar : @color/white
                viewModelIsShowCoverTipToolbarColor = getColorFromResource(this.toolbar, ((viewModelIsShowCoverTip) ? (R.color.ai_eye_preview_toolbar) : (R.color.white)));
                // read isShowCoverTip ? View.INVISIBLE : View.VISIBLE
                viewModelIsShowCoverTipViewINVISIBLEViewVISIBLE = ((viewModelIsShowCoverTip) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read isShowCoverTip ? View.GONE : View.VISIBLE
                viewModelIsShowCoverTipViewGONEViewVISIBLE = ((viewModelIsShowCoverTip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isShowCoverTip ? View.VISIBLE : View.INVISIBLE
                viewModelIsShowCoverTipViewVISIBLEViewINVISIBLE = ((viewModelIsShowCoverTip) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
        // Writes use the same masks as the reads above, so a view is only touched when its value
        // was just computed.
        if ((dirtyFlags & 0x209L) != 0) {
            com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryBindingTool.setDrawableId(this.backBtn, viewModelNavigationDrawable);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.directionViewRoot.setVisibility(viewModelIsShowCoverTipViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsShowCoverTipViewVISIBLEViewINVISIBLE);
            this.title.setVisibility(viewModelIsShowCoverTipViewINVISIBLEViewVISIBLE);
            // The colour int is wrapped in a ColorDrawable before it becomes the toolbar
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(viewModelIsShowCoverTipToolbarColor));
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // setEyeViewSize and setDrawableId come from SightOptometryBindingTool and receive the
            // plain int values read from the model.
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
        // Runs the included layout's pending bindings in the same pass, whatever this binding's
        // own bits were.
        executeBindingsOn(successView);
    }
}
