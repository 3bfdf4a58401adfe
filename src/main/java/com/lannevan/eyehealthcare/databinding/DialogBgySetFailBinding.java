/*
 * Holds typed references to the three views of the dialog_bgy_set_fail layout: a cancel button, a
 * tip text and a title text. Static factories either inflate that layout or bind an existing view
 * through ViewDataBinding. When no component is given, they fall back to DataBindingUtil's default
 * component, and the result is cast to this abstract type.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class DialogBgySetFailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatTextView textViewTip;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * The views arrive from a subclass and are stored once. _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected DialogBgySetFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancel, AppCompatTextView textViewTip, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.textViewTip = textViewTip;
    this.textViewTitle = textViewTitle;
  }

  public static DialogBgySetFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBgySetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBgySetFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bgy_set_fail.
    return (DialogBgySetFailBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bgy_set_fail);
  }

  @Deprecated
  @NonNull
  public static DialogBgySetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBgySetFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bgy_set_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBgySetFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBgySetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching. The caller decides where the returned
    // root view goes.
    return (DialogBgySetFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bgy_set_fail, null, false, component);
  }
}
