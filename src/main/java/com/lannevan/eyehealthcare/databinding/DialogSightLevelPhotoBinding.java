/*
 * Declares the single typed field, a PhotoView, for the data-binding layout
 * R.layout.dialog_sight_level_photo. The abstract class leaves construction to the data-binding
 * library. inflate passes the layout ID to ViewDataBinding.inflateInternal, bind passes it to
 * ViewDataBinding.bind, and the library returns the implementation for that layout with photoView
 * filled in. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class DialogSightLevelPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected DialogSightLevelPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    // photoView is assigned only after the base constructor returns, so it is unset during super.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static DialogSightLevelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated component overload with the default component, giving a detached
    // root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSightLevelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSightLevelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns this binding type for R.layout.dialog_sight_level_photo, whether or
    // not root is given.
    return ViewDataBinding.<DialogSightLevelPhotoBinding>inflateInternal(inflater, R.layout.dialog_sight_level_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSightLevelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSightLevelPhotoBinding>inflateInternal(inflater, R.layout.dialog_sight_level_photo, null, false, component);
  }

  public static DialogSightLevelPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSightLevelPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.dialog_sight_level_photo, the layout ID
    // passed to the lookup.
    return (DialogSightLevelPhotoBinding)bind(component, view, R.layout.dialog_sight_level_photo);
  }
}
