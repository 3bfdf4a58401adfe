/*
 * Declares typed view references for the light-check layout (image views, a back button, two frame
 * containers and two warning texts), together with the observed LightStatus variable. It also
 * provides static factories that inflate that layout or attach to an existing one. The inflate and
 * bind overloads add the default binding component and route to inflateInternal or bind with
 * fragment_light. setLightStatus is left to the subclass, which also updates the widgets from the
 * stored status.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.pupil.LightStatus;

public abstract class FragmentLightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView afterBigCircleImage;

  @NonNull
  public final AppCompatImageView afterCircleImage;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageView beforeCircleImage;

  @NonNull
  public final FrameLayout imageBars;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final AppCompatImageView sunImage;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView warningTv;

  @NonNull
  public final AppCompatTextView warningTv2;

  @Bindable
  protected LightStatus mLightStatus;

  /**
   * Only stores the views it receives; _localFieldCount goes to the base class as the number of
   * observed objects.
   */
  protected FragmentLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView afterBigCircleImage, AppCompatImageView afterCircleImage,
      AppCompatImageButton backBtn, AppCompatImageView beforeCircleImage, FrameLayout imageBars,
      AppCompatImageView pointer, AppCompatImageView sunImage, FrameLayout toolbar,
      AppCompatTextView warningTv, AppCompatTextView warningTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterBigCircleImage = afterBigCircleImage;
    this.afterCircleImage = afterCircleImage;
    this.backBtn = backBtn;
    this.beforeCircleImage = beforeCircleImage;
    this.imageBars = imageBars;
    this.pointer = pointer;
    this.sunImage = sunImage;
    this.toolbar = toolbar;
    this.warningTv = warningTv;
    this.warningTv2 = warningTv2;
  }

  @Nullable
  public LightStatus getLightStatus() {
    return mLightStatus;
  }

  /**
   * The subclass stores the status in mLightStatus and schedules a rebind, so the widgets pick up
   * its values.
   */
  public abstract void setLightStatus(@Nullable LightStatus lightStatus);

  @NonNull
  public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLightBinding>inflateInternal(inflater, R.layout.fragment_light, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentLightBinding>inflateInternal(inflater, R.layout.fragment_light, null, false, component);
  }

  public static FragmentLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_light layout.
    return (FragmentLightBinding)bind(component, view, R.layout.fragment_light);
  }
}
