/*
 * Typed view holder for the fragment_face_distance layout: a camera PreviewView, progress and ring
 * widgets, tip and distance texts, a back button and a toolbar frame, plus one bindable
 * DistanceStatus variable. The variable lives in mDistanceStatus; setDistanceStatus is abstract,
 * so the concrete subclass decides how a new value is stored and applied, while getDistanceStatus
 * only reads the field. The static inflate and bind methods pass the fragment_face_distance layout
 * id to ViewDataBinding and cast the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;

public abstract class FragmentFaceDistanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final CustomProgressView distanceView;

  @NonNull
  public final PreviewView preview;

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

  /**
   * Bindable, so layout expressions can refer to it; it is null until a status is set, and
   * protected so the subclass setter can write it.
   */
  @Bindable
  protected DistanceStatus mDistanceStatus;

  /**
   * Every view arrives already found in the hierarchy, and each final field is assigned exactly
   * once here.
   */
  protected FragmentFaceDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, CustomProgressView distanceView, PreviewView preview,
      AppCompatTextView textViewDistance, AppCompatTextView tipDetail, AppCompatTextView tipTitle,
      FrameLayout toolbar, RingView waveBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.distanceView = distanceView;
    this.preview = preview;
    this.textViewDistance = textViewDistance;
    this.tipDetail = tipDetail;
    this.tipTitle = tipTitle;
    this.toolbar = toolbar;
    this.waveBgView = waveBgView;
  }

  /**
   * Supplied by the concrete binding; the annotation allows null.
   */
  public abstract void setDistanceStatus(@Nullable DistanceStatus distanceStatus);

  @Nullable
  public DistanceStatus getDistanceStatus() {
    // Returns the last stored status, or null if none has been set.
    return mDistanceStatus;
  }

  @NonNull
  public static FragmentFaceDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing the default from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaceDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceDistanceBinding>inflateInternal(inflater, R.layout.fragment_face_distance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the root view is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentFaceDistanceBinding>inflateInternal(inflater, R.layout.fragment_face_distance, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_face_distance instead of inflating a new one.
   */
  public static FragmentFaceDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding type registered for this layout id.
    return (FragmentFaceDistanceBinding)bind(component, view, R.layout.fragment_face_distance);
  }
}
