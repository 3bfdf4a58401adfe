/*
 * Holds typed references to the views of the fragment_sight_optometry2 layout and a bindable
 * SightStatusViewModel, and offers static ways to obtain such a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * through the constructor and implements setViewModel, while getViewModel only reads the shared
 * mViewModel field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.sight.SightStatusViewModel;
import com.lannevan.eyehealthcare.widget.EyeEView;

public abstract class FragmentSightOptometry2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout directionCardView;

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
   * The included success layout appears as its own binding object rather than as a plain view, so
   * its views are reached through this field.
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

  @Bindable
  protected SightStatusViewModel mViewModel;

  /**
   * Each view field is final and assigned exactly once here; _localFieldCount tells the base class
   * how many observable objects the subclass will track.
   */
  protected FragmentSightOptometry2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, FrameLayout directionCardView,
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
   * attachToRoot is passed through as in LayoutInflater: true adds the inflated tree to root,
   * false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentSightOptometry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSightOptometry2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no container
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSightOptometry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSightOptometry2Binding>inflateInternal(inflater, R.layout.fragment_sight_optometry2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSightOptometry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSightOptometry2Binding>inflateInternal(inflater, R.layout.fragment_sight_optometry2, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_sight_optometry2 layout; the default component
   * is supplied as in inflate.
   */
  public static FragmentSightOptometry2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSightOptometry2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding, so the result is cast to this
    // layout's type.
    return (FragmentSightOptometry2Binding)bind(component, view, R.layout.fragment_sight_optometry2);
  }
}
