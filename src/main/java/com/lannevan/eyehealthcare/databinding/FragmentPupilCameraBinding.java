/*
 * Exposes the views of the fragment_pupil_camera layout, including a nested ViewEyeSuccessBinding
 * for the included success view, plus one bindable PupilStatus variable that drives the layout's
 * expressions. A caller creates an instance through the static factories. These forward to
 * deprecated overloads with DataBindingUtil's default component and cast the ViewDataBinding
 * result. The caller then hands a PupilStatus to setPupilStatus, and the concrete subclass
 * observes it and pushes its texts and visibility values into these views when bindings run.
 * getPupilStatus returns the value most recently set, or null if none has been set.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilStatus;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;

public abstract class FragmentPupilCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final CustomProgressView distanceView;

  @NonNull
  public final ConstraintLayout distanceViewContainer;

  @NonNull
  public final ConstraintLayout glassesView;

  @NonNull
  public final AppCompatImageView imageGlasses;

  @NonNull
  public final AppCompatTextView poseTip1;

  @NonNull
  public final AppCompatTextView poseTip2;

  @NonNull
  public final PreviewView preview;

  /**
   * A binding for an included layout rather than a plain view. Its views are reached through
   * getRoot and its own fields, and the subclass passes invalidation, lifecycle owner and
   * execution on to it.
   */
  @NonNull
  public final ViewEyeSuccessBinding successView;

  @NonNull
  public final AppCompatTextView textViewDistance;

  @NonNull
  public final AppCompatTextView tipDetail;

  @NonNull
  public final AppCompatTextView tipTitle;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final RingView waveBgView;

  @Bindable
  protected PupilStatus mPupilStatus;

  /**
   * _localFieldCount tells the base class how many observables this binding can listen to. The
   * subclass passes 2, for pupilStatus and successView.
   */
  protected FragmentPupilCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, CustomProgressView distanceView,
      ConstraintLayout distanceViewContainer, ConstraintLayout glassesView,
      AppCompatImageView imageGlasses, AppCompatTextView poseTip1, AppCompatTextView poseTip2,
      PreviewView preview, ViewEyeSuccessBinding successView, AppCompatTextView textViewDistance,
      AppCompatTextView tipDetail, AppCompatTextView tipTitle, FrameLayout toolbar,
      RingView waveBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.distanceView = distanceView;
    this.distanceViewContainer = distanceViewContainer;
    this.glassesView = glassesView;
    this.imageGlasses = imageGlasses;
    this.poseTip1 = poseTip1;
    this.poseTip2 = poseTip2;
    this.preview = preview;
    this.successView = successView;
    this.textViewDistance = textViewDistance;
    this.tipDetail = tipDetail;
    this.tipTitle = tipTitle;
    this.toolbar = toolbar;
    this.waveBgView = waveBgView;
  }

  /**
   * The implementation stores the status, registers for its property changes and schedules a
   * rebind. Passing null leaves texts null and visibilities 0 at the next rebind.
   */
  public abstract void setPupilStatus(@Nullable PupilStatus pupilStatus);

  @Nullable
  public PupilStatus getPupilStatus() {
    return mPupilStatus;
  }

  public static FragmentPupilCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPupilCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPupilCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPupilCameraBinding)bind(component, view, R.layout.fragment_pupil_camera);
  }

  @Deprecated
  @NonNull
  public static FragmentPupilCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPupilCameraBinding)inflateInternal(inflater, R.layout.fragment_pupil_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPupilCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPupilCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller adds it itself.
    return (FragmentPupilCameraBinding)inflateInternal(inflater, R.layout.fragment_pupil_camera, null, false, component);
  }
}
