/*
 * Gives typed access to the views of the fragment_sight_optometry layout together with a bindable
 * SightStatusViewModel, and offers static factories that inflate or bind that layout. The
 * four-argument and two-argument inflate methods call ViewDataBinding.inflateInternal with this
 * layout id, and the shorter overloads forward to them with DataBindingUtil.getDefaultComponent().
 * A concrete subclass passes the found views into the constructor and implements setViewModel;
 * getViewModel returns whatever that subclass stored in mViewModel.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel;
import com.lannevan.eyehealthcare.widget.EyeEView;

public abstract class FragmentSightOptometryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Unlike FragmentSightOptometry2Binding, whose direction card is a FrameLayout, this layout uses
   * a CardView here; the other view fields have the same names and types.
   */
  @NonNull
  public final CardView directionCardView;

  @NonNull
  public final ConstraintLayout directionViewRoot;

  @NonNull
  public final EyeEView eView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageViewCoverLeftEye;

  @NonNull
  public final AppCompatImageView imageViewCoverRightEye;

  @NonNull
  public final PreviewView preview;

  /**
   * The included success layout is held as its own binding object, not as a plain view.
   */
  @NonNull
  public final ViewEyeSuccessBinding successView;

  @NonNull
  public final AppCompatTextView tipDetail;

  @NonNull
  public final AppCompatTextView tipTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Set only through the subclass's setViewModel; null until then, so callers of getViewModel must
   * handle null.
   */
  @Bindable
  protected SightStatusViewModel mViewModel;

  /**
   * All view fields are final and set once here; _localFieldCount is the number of observable
   * objects the subclass will track.
   */
  protected FragmentSightOptometryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backBtn, CardView directionCardView,
      ConstraintLayout directionViewRoot, EyeEView eView, FrameLayout imageContainer,
      AppCompatImageView imageViewCoverLeftEye, AppCompatImageView imageViewCoverRightEye,
      PreviewView preview, ViewEyeSuccessBinding successView, AppCompatTextView tipDetail,
      AppCompatTextView tipTitle, AppCompatTextView title, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.directionCardView = directionCardView;
    this.directionViewRoot = directionViewRoot;
    this.eView = eView;
    this.imageContainer = imageContainer;
    this.imageViewCoverLeftEye = imageViewCoverLeftEye;
    this.imageViewCoverRightEye = imageViewCoverRightEye;
    this.preview = preview;
    this.successView = successView;
    this.tipDetail = tipDetail;
    this.tipTitle = tipTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SightStatusViewModel viewModel);

  @Nullable
  public SightStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: true adds the inflated tree to root, false
   * takes only layout parameters from root.
   */
  @NonNull
  public static FragmentSightOptometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSightOptometryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSightOptometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSightOptometryBinding>inflateInternal(inflater, R.layout.fragment_sight_optometry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSightOptometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSightOptometryBinding>inflateInternal(inflater, R.layout.fragment_sight_optometry, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_sight_optometry layout and uses the default
   * component.
   */
  public static FragmentSightOptometryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSightOptometryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (FragmentSightOptometryBinding)bind(component, view, R.layout.fragment_sight_optometry);
  }
}
