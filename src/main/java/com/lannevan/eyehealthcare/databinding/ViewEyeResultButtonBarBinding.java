/*
 * Typed handle for the view_eye_result_button_bar layout through the data binding library rather
 * than plain view binding. It holds buttonAgain, buttonShare and their container buttonBar. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads go through the inherited ViewDataBinding.bind. The default component from
 * DataBindingUtil is used where none is passed. Being abstract, instances come from these
 * factories, which rely on the library to map the layout id to a concrete subclass.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ViewEyeResultButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAgain;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final AppCompatButton buttonShare;

  /**
   * The root and the local field count go to ViewDataBinding unchanged; this class only keeps the
   * three child views.
   */
  protected ViewEyeResultButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAgain, LinearLayout buttonBar, AppCompatButton buttonShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgain = buttonAgain;
    this.buttonBar = buttonBar;
    this.buttonShare = buttonShare;
  }

  @NonNull
  public static ViewEyeResultButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEyeResultButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEyeResultButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; it holds only if the library maps this
    // layout id to a subclass of this class.
    return ViewDataBinding.<ViewEyeResultButtonBarBinding>inflateInternal(inflater, R.layout.view_eye_result_button_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEyeResultButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with no parent and no attaching.
    return ViewDataBinding.<ViewEyeResultButtonBarBinding>inflateInternal(inflater, R.layout.view_eye_result_button_bar, null, false, component);
  }

  public static ViewEyeResultButtonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEyeResultButtonBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first, then the view, then the layout id used to pick
    // the binding class; the cast narrows its general result to this type.
    return (ViewEyeResultButtonBarBinding)bind(component, view, R.layout.view_eye_result_button_bar);
  }
}
