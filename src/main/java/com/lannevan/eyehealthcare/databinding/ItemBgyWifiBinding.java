/*
 * Abstract data-binding base for the item_bgy_wifi layout, exposing an image view, a
 * ConstraintLayout, a text view and a plain View as public final fields. It also holds a bindable
 * WifiItemViewModel variable. The subclass implements setViewModel, while getViewModel simply
 * returns the stored field. The static bind and inflate overloads forward to ViewDataBinding's
 * bind or inflateInternal with this layout id, using DataBindingUtil's default component when none
 * is passed.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.bgy.WifiItemViewModel;

public abstract class ItemBgyWifiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWifiLock;

  @NonNull
  public final ConstraintLayout rlToolItem;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View wifiListLine;

  @Bindable
  protected WifiItemViewModel mViewModel;

  protected ItemBgyWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWifiLock, ConstraintLayout rlToolItem, AppCompatTextView tvName,
      View wifiListLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWifiLock = ivWifiLock;
    this.rlToolItem = rlToolItem;
    this.tvName = tvName;
    this.wifiListLine = wifiListLine;
  }

  /**
   * Left to the subclass; this class only declares the field that getViewModel reads.
   */
  public abstract void setViewModel(@Nullable WifiItemViewModel viewModel);

  @Nullable
  public WifiItemViewModel getViewModel() {
    // Returns null if no model has been set.
    return mViewModel;
  }

  public static ItemBgyWifiBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBgyWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for a view inflated from
    // item_bgy_wifi.
    return (ItemBgyWifiBinding)bind(component, view, R.layout.item_bgy_wifi);
  }

  @NonNull
  public static ItemBgyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBgyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBgyWifiBinding)inflateInternal(inflater, R.layout.item_bgy_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBgyWifiBinding)inflateInternal(inflater, R.layout.item_bgy_wifi, null, false, component);
  }
}
