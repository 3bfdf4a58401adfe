/*
 * Gives typed, public final access to the views of the fragment_bgy_wifi_setting layout, including
 * the nested toolbar binding held in titleView. Every static inflate and bind method sends that
 * layout id to ViewDataBinding and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.BgyView;

public abstract class FragmentBgyWifiSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bgyLoadingChecking;

  @NonNull
  public final FrameLayout bgyLoadingContainer;

  @NonNull
  public final BgyView bgyLoadingView;

  @NonNull
  public final AppCompatTextView textViewDetail;

  /**
   * Holds a binding for the included toolbar layout, not a plain View; like every view field here,
   * it is assigned once in the constructor and never changes.
   */
  @NonNull
  public final ToolbarBgyWifiBinding titleView;

  /**
   * Subclasses pass in views already found in the inflated hierarchy, and _localFieldCount, the
   * number of observed fields the subclass tracks, goes unchanged to ViewDataBinding.
   */
  protected FragmentBgyWifiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bgyLoadingChecking, FrameLayout bgyLoadingContainer, BgyView bgyLoadingView,
      AppCompatTextView textViewDetail, ToolbarBgyWifiBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgyLoadingChecking = bgyLoadingChecking;
    this.bgyLoadingContainer = bgyLoadingContainer;
    this.bgyLoadingView = bgyLoadingView;
    this.textViewDetail = textViewDetail;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentBgyWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgyWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBgyWifiSettingBinding>inflateInternal(inflater, R.layout.fragment_bgy_wifi_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBgyWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBgyWifiSettingBinding>inflateInternal(inflater, R.layout.fragment_bgy_wifi_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBgyWifiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyWifiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBgyWifiSettingBinding)bind(component, view, R.layout.fragment_bgy_wifi_setting);
  }
}
