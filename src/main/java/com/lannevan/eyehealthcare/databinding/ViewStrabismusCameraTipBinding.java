/*
 * Declares the binding for the view_strabismus_camera_tip layout. It holds final references to a
 * ConstraintLayout, five CardView containers, eight text views and one image view. No bindable
 * variables are declared, so callers work with these views through the fields directly. Inflation
 * and binding go through ViewDataBinding with R.layout.view_strabismus_camera_tip. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component overloads.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ViewStrabismusCameraTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewGlass;

  /**
   * This public field named rootView is filled by the subclass from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleError1;

  @NonNull
  public final AppCompatTextView titleError2;

  @NonNull
  public final AppCompatTextView titleError3;

  @NonNull
  public final AppCompatTextView titleError4;

  @NonNull
  public final AppCompatTextView titleError5;

  @NonNull
  public final AppCompatTextView titleError6;

  @NonNull
  public final AppCompatTextView titleGlass;

  @NonNull
  public final AppCompatTextView titleGood;

  @NonNull
  public final CardView viewDirectionErrorRoot;

  @NonNull
  public final CardView viewErrorRoot;

  @NonNull
  public final CardView viewGlassRoot;

  @NonNull
  public final CardView viewNoFoundErrorRoot;

  @NonNull
  public final CardView viewWellRoot;

  /**
   * Parameters follow alphabetical field order rather than layout order, so the subclass must pass
   * each mapped slot to the matching parameter by name.
   */
  protected ViewStrabismusCameraTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewGlass, ConstraintLayout rootView,
      AppCompatTextView titleError1, AppCompatTextView titleError2, AppCompatTextView titleError3,
      AppCompatTextView titleError4, AppCompatTextView titleError5, AppCompatTextView titleError6,
      AppCompatTextView titleGlass, AppCompatTextView titleGood, CardView viewDirectionErrorRoot,
      CardView viewErrorRoot, CardView viewGlassRoot, CardView viewNoFoundErrorRoot,
      CardView viewWellRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewGlass = imageViewGlass;
    this.rootView = rootView;
    this.titleError1 = titleError1;
    this.titleError2 = titleError2;
    this.titleError3 = titleError3;
    this.titleError4 = titleError4;
    this.titleError5 = titleError5;
    this.titleError6 = titleError6;
    this.titleGlass = titleGlass;
    this.titleGood = titleGood;
    this.viewDirectionErrorRoot = viewDirectionErrorRoot;
    this.viewErrorRoot = viewErrorRoot;
    this.viewGlassRoot = viewGlassRoot;
    this.viewNoFoundErrorRoot = viewNoFoundErrorRoot;
    this.viewWellRoot = viewWellRoot;
  }

  @NonNull
  public static ViewStrabismusCameraTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStrabismusCameraTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<ViewStrabismusCameraTipBinding>inflateInternal(inflater, R.layout.view_strabismus_camera_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStrabismusCameraTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStrabismusCameraTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned view.
    return ViewDataBinding.<ViewStrabismusCameraTipBinding>inflateInternal(inflater, R.layout.view_strabismus_camera_tip, null, false, component);
  }

  public static ViewStrabismusCameraTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStrabismusCameraTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from view_strabismus_camera_tip.
    return (ViewStrabismusCameraTipBinding)bind(component, view, R.layout.view_strabismus_camera_tip);
  }
}
