/*
 * Exposes typed, final references to the views of the sight camera layout, among them a CameraX
 * PreviewView, custom progress, eye and ring views, and the included success view's binding. It
 * also holds one bindable SightStatus variable. Instances come only from the static inflate and
 * bind methods, which pass R.layout.fragment_sight_camera to the data binding library and let it
 * construct the concrete subclass. setSightStatus is abstract, so storing the status and
 * scheduling a rebind is left to that subclass, while getSightStatus just reads mSightStatus back.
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
import com.lannevan.eyehealthcare.ui.activity.sight.SightStatus;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.EyeEView;
import com.lannevan.eyehealthcare.widget.RingView;

public abstract class FragmentSightCameraBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor, so they stay tied to the tree this
   * binding was created for.
   */
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView coverTipDetail;

  @NonNull
  public final AppCompatTextView coverTipTitle;

  @NonNull
  public final CardView directionCardView;

  @NonNull
  public final ConstraintLayout directionViewRoot;

  @NonNull
  public final AppCompatTextView distanceTipDetail;

  @NonNull
  public final AppCompatTextView distanceTipTitle;

  @NonNull
  public final CustomProgressView distanceView;

  @NonNull
  public final ConstraintLayout distanceViewContainer;

  @NonNull
  public final EyeEView eView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageViewCoverLeftEye;

  @NonNull
  public final AppCompatImageView imageViewCoverRightEye;

  /**
   * Camera preview surface from the CameraX view library.
   */
  @NonNull
  public final PreviewView preview;

  /**
   * Binding of an included layout rather than a plain View, so the success view's own views are
   * reached through it.
   */
  @NonNull
  public final ViewEyeSuccessBinding successView;

  @NonNull
  public final AppCompatTextView textViewDistance;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final RingView waveBgView;

  /**
   * Null until the subclass's setSightStatus stores a value; getSightStatus returns whatever is
   * stored, null included.
   */
  @Bindable
  protected SightStatus mSightStatus;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the view arguments are
   * copied one to one into the final fields, so their order must match the subclass's call.
   */
  protected FragmentSightCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, AppCompatTextView coverTipDetail,
      AppCompatTextView coverTipTitle, CardView directionCardView,
      ConstraintLayout directionViewRoot, AppCompatTextView distanceTipDetail,
      AppCompatTextView distanceTipTitle, CustomProgressView distanceView,
      ConstraintLayout distanceViewContainer, EyeEView eView, FrameLayout imageContainer,
      AppCompatImageView imageViewCoverLeftEye, AppCompatImageView imageViewCoverRightEye,
      PreviewView preview, ViewEyeSuccessBinding successView, AppCompatTextView textViewDistance,
      AppCompatTextView title, FrameLayout toolbar, RingView waveBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.coverTipDetail = coverTipDetail;
    this.coverTipTitle = coverTipTitle;
    this.directionCardView = directionCardView;
    this.directionViewRoot = directionViewRoot;
    this.distanceTipDetail = distanceTipDetail;
    this.distanceTipTitle = distanceTipTitle;
    this.distanceView = distanceView;
    this.distanceViewContainer = distanceViewContainer;
    this.eView = eView;
    this.imageContainer = imageContainer;
    this.imageViewCoverLeftEye = imageViewCoverLeftEye;
    this.imageViewCoverRightEye = imageViewCoverRightEye;
    this.preview = preview;
    this.successView = successView;
    this.textViewDistance = textViewDistance;
    this.title = title;
    this.toolbar = toolbar;
    this.waveBgView = waveBgView;
  }

  public abstract void setSightStatus(@Nullable SightStatus sightStatus);

  @Nullable
  public SightStatus getSightStatus() {
    return mSightStatus;
  }

  /**
   * Uses whatever DataBindingUtil holds as its default component, so binding adapters supplied
   * through it take part in this layout.
   */
  @NonNull
  public static FragmentSightCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSightCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSightCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument inflate but with an explicit component.
    return ViewDataBinding.<FragmentSightCameraBinding>inflateInternal(inflater, R.layout.fragment_sight_camera, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSightCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSightCameraBinding>inflateInternal(inflater, R.layout.fragment_sight_camera, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_sight_camera; the cast in the two-argument form
   * assumes that layout.
   */
  public static FragmentSightCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSightCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSightCameraBinding)bind(component, view, R.layout.fragment_sight_camera);
  }
}
