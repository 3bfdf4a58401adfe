/*
 * Gives typed, public final access to the views of the fragment_bgy_wifi_status layout: a status
 * image, title and detail texts, a close button and the nested toolbar binding in titleView. The
 * static inflate and bind methods send that layout id to ViewDataBinding and cast the result. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentBgyWifiStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCloseStatus;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final AppCompatTextView textViewDetail;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Holds the binding of the included toolbar layout rather than a View; it is set once in the
   * constructor.
   */
  @NonNull
  public final ToolbarBgyWifiBinding titleView;

  /**
   * Receives views already located by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding for change tracking.
   */
  protected FragmentBgyWifiStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonCloseStatus, AppCompatImageView imageViewStatus,
      AppCompatTextView textViewDetail, AppCompatTextView textViewTitle,
      ToolbarBgyWifiBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCloseStatus = buttonCloseStatus;
    this.imageViewStatus = imageViewStatus;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentBgyWifiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgyWifiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyWifiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBgyWifiStatusBinding>inflateInternal(inflater, R.layout.fragment_bgy_wifi_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBgyWifiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is returned unattached and the caller must add it to
    // a parent.
    return ViewDataBinding.<FragmentBgyWifiStatusBinding>inflateInternal(inflater, R.layout.fragment_bgy_wifi_status, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_bgy_wifi_status rather than
   * creating one.
   */
  public static FragmentBgyWifiStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyWifiStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBgyWifiStatusBinding)bind(component, view, R.layout.fragment_bgy_wifi_status);
  }
}
