/*
 * Abstract data-binding holder for the strabismus result screen. It keeps references to the
 * toolbar and its back button, the result and squint areas with their per-eye images and texts, a
 * help image, and the included result button bar binding. The static factories come in pairs: each
 * form without a component passes DataBindingUtil's default component to a deprecated form, which
 * calls ViewDataBinding.inflateInternal or bind with the fragment_strabismus_result layout. The
 * fields are final and are filled once by the subclass constructor.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentStrabismusResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Binding of an included layout, not a view. Its root and children are reached through this
   * object.
   */
  @NonNull
  public final ViewEyeResultButtonBarBinding buttonBar;

  @NonNull
  public final AppCompatImageView helpBt;

  @NonNull
  public final ImageView imageLeftEye;

  @NonNull
  public final ImageView imageRightEye;

  @NonNull
  public final TextView leftEyeTv;

  @NonNull
  public final TextView leftStrabismusResultTv;

  @NonNull
  public final AppCompatTextView resultTv;

  @NonNull
  public final ConstraintLayout resultView;

  @NonNull
  public final TextView rightEyeTv;

  @NonNull
  public final TextView rightStrabismusResultTv;

  @NonNull
  public final TextView sightResultTv;

  @NonNull
  public final ConstraintLayout squintView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * The argument order must match the order in which the subclass passes entries out of its
   * bindings array by index. Swapping two arguments of the same type would compile but bind the
   * wrong views.
   */
  protected FragmentStrabismusResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backBtn,
      ViewEyeResultButtonBarBinding buttonBar, AppCompatImageView helpBt, ImageView imageLeftEye,
      ImageView imageRightEye, TextView leftEyeTv, TextView leftStrabismusResultTv,
      AppCompatTextView resultTv, ConstraintLayout resultView, TextView rightEyeTv,
      TextView rightStrabismusResultTv, TextView sightResultTv, ConstraintLayout squintView,
      AppCompatTextView titleTv, FrameLayout toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.buttonBar = buttonBar;
    this.helpBt = helpBt;
    this.imageLeftEye = imageLeftEye;
    this.imageRightEye = imageRightEye;
    this.leftEyeTv = leftEyeTv;
    this.leftStrabismusResultTv = leftStrabismusResultTv;
    this.resultTv = resultTv;
    this.resultView = resultView;
    this.rightEyeTv = rightEyeTv;
    this.rightStrabismusResultTv = rightStrabismusResultTv;
    this.sightResultTv = sightResultTv;
    this.squintView = squintView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Inflates with no parent and does not attach, because the component-taking form passes null and
   * false.
   */
  @NonNull
  public static FragmentStrabismusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStrabismusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStrabismusResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument on inflateInternal lets the result be returned without the explicit cast
   * that bind below needs.
   */
  @Deprecated
  @NonNull
  public static FragmentStrabismusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrabismusResultBinding>inflateInternal(inflater, R.layout.fragment_strabismus_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStrabismusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStrabismusResultBinding>inflateInternal(inflater, R.layout.fragment_strabismus_result, null, false, component);
  }

  /**
   * The view must be the root of fragment_strabismus_result for the cast to succeed.
   */
  @Deprecated
  public static FragmentStrabismusResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStrabismusResultBinding)bind(component, view, R.layout.fragment_strabismus_result);
  }
}
