/*
 * Abstract binding type for view_wave_animation that exposes four image views, bgImage0 through
 * bgImage3. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and pass to the deprecated overloads,
 * which do the work.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Data-binding base for view_wave_animation; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class ViewWaveAnimationBinding extends ViewDataBinding {
  /**
   * The four image references are final and are set once in the constructor, before any bind runs.
   */
  @NonNull
  public final AppCompatImageView bgImage0;

  @NonNull
  public final AppCompatImageView bgImage1;

  @NonNull
  public final AppCompatImageView bgImage2;

  @NonNull
  public final AppCompatImageView bgImage3;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ViewWaveAnimationBindingImpl passes 0
   * because nothing is observed.
   */
  protected ViewWaveAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bgImage0, AppCompatImageView bgImage1, AppCompatImageView bgImage2, AppCompatImageView bgImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage0 = bgImage0;
    this.bgImage1 = bgImage1;
    this.bgImage2 = bgImage2;
    this.bgImage3 = bgImage3;
  }

  @NonNull
  public static ViewWaveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWaveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWaveAnimationBinding>inflateInternal(inflater, R.layout.view_wave_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWaveAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWaveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ViewWaveAnimationBinding>inflateInternal(inflater, R.layout.view_wave_animation, null, false, component);
  }

  public static ViewWaveAnimationBinding bind(@NonNull View view) {
    // view must be the root of an inflated view_wave_animation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWaveAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from view_wave_animation.
    return (ViewWaveAnimationBinding)bind(component, view, R.layout.view_wave_animation);
  }
}
