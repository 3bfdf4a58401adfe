/*
 * Declares the data binding class for the dialog_bgy_disconnect layout, exposing a tip text view
 * and cancel and retry buttons. Unlike the view bindings above, it holds no lookup code of its
 * own. Every inflate and bind overload defers to ViewDataBinding with this layout's id, using
 * DataBindingUtil's default component when none is passed, and the library creates and fills the
 * concrete instance.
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

public abstract class DialogBgyDisconnectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final AppCompatTextView textViewTip;

  /**
   * _bindingComponent, _root and _localFieldCount are handed to ViewDataBinding unchanged; only
   * the three views are stored in this class.
   */
  protected DialogBgyDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancel, AppCompatButton buttonRetry, AppCompatTextView textViewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonRetry = buttonRetry;
    this.textViewTip = textViewTip;
  }

  @NonNull
  public static DialogBgyDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated overload with the default component, so the view is not attached
    // to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBgyDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBgyDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_bgy_disconnect and returns the binding the library
    // maps to that layout. attachToRoot is passed straight through here, unlike the view bindings
    // that attach by hand.
    return ViewDataBinding.<DialogBgyDisconnectBinding>inflateInternal(inflater, R.layout.dialog_bgy_disconnect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBgyDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBgyDisconnectBinding>inflateInternal(inflater, R.layout.dialog_bgy_disconnect, null, false, component);
  }

  public static DialogBgyDisconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBgyDisconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this class for this layout id.
    return (DialogBgyDisconnectBinding)bind(component, view, R.layout.dialog_bgy_disconnect);
  }
}
