/*
 * Declares the typed holder for the eye_distance_layout data-binding layout. It exposes the six
 * views that show the distance ring, the progress and the tip texts, plus a bindable
 * DistanceStatus variable. Every static inflate and bind method routes through ViewDataBinding,
 * which creates the concrete subclass for this layout. Storing and applying the variable is left
 * to that subclass, which copies the status's strings into the text views.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;

public abstract class EyeDistanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView distanceTipDetail;

  @NonNull
  public final AppCompatTextView distanceTipTitle;

  @NonNull
  public final CustomProgressView distanceView;

  @NonNull
  public final ConstraintLayout distanceViewContainer;

  @NonNull
  public final AppCompatTextView textViewDistance;

  @NonNull
  public final RingView waveBgView;

  /**
   * Holds the last value passed to setDistanceStatus; getDistanceStatus returns it and is null
   * before any status is set.
   */
  @Bindable
  protected DistanceStatus mDistanceStatus;

  /**
   * The local field count tells ViewDataBinding how many observed objects this binding tracks; the
   * subclass passes 1, for the status object.
   */
  protected EyeDistanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView distanceTipDetail, AppCompatTextView distanceTipTitle,
      CustomProgressView distanceView, ConstraintLayout distanceViewContainer,
      AppCompatTextView textViewDistance, RingView waveBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTipDetail = distanceTipDetail;
    this.distanceTipTitle = distanceTipTitle;
    this.distanceView = distanceView;
    this.distanceViewContainer = distanceViewContainer;
    this.textViewDistance = textViewDistance;
    this.waveBgView = waveBgView;
  }

  /**
   * The subclass stores the value here, registers it for change callbacks and schedules a rebind.
   */
  public abstract void setDistanceStatus(@Nullable DistanceStatus distanceStatus);

  @Nullable
  public DistanceStatus getDistanceStatus() {
    return mDistanceStatus;
  }

  @NonNull
  public static EyeDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EyeDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EyeDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal so that the matching binding subclass is created
    // for the inflated tree.
    return ViewDataBinding.<EyeDistanceLayoutBinding>inflateInternal(inflater, R.layout.eye_distance_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EyeDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EyeDistanceLayoutBinding>inflateInternal(inflater, R.layout.eye_distance_layout, null, false, component);
  }

  public static EyeDistanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EyeDistanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from eye_distance_layout; the layout id lets
    // ViewDataBinding pick the right subclass.
    return (EyeDistanceLayoutBinding)bind(component, view, R.layout.eye_distance_layout);
  }
}
