/*
 * Declares the typed view fields for the Wi-Fi toolbar layout and the static entry points that
 * create a binding for it. Every inflate overload ends in the library's inflateInternal with
 * R.layout.toolbar_bgy_wifi. Both bind overloads go through the library's bind with the same
 * layout id, so the library picks the concrete subclass rather than this class. Overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.StatusBar;

public abstract class ToolbarBgyWifiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final FrameLayout titleView;

  /**
   * The local field count goes straight to the parent; the subclass passes 0 because it observes
   * no fields.
   */
  protected ToolbarBgyWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, StatusBar statusBar, AppCompatTextView titleName,
      FrameLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The four views are stored once here and never reassigned, so they stay tied to the tree this
    // binding was made from.
    this.backBtn = backBtn;
    this.statusBar = statusBar;
    this.titleName = titleName;
    this.titleView = titleView;
  }

  @NonNull
  public static ToolbarBgyWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBgyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBgyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBgyWifiBinding>inflateInternal(inflater, R.layout.toolbar_bgy_wifi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBgyWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout parameters from XML are not
    // applied; the caller must add the returned root to a container itself.
    return ViewDataBinding.<ToolbarBgyWifiBinding>inflateInternal(inflater, R.layout.toolbar_bgy_wifi, null, false, component);
  }

  public static ToolbarBgyWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBgyWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id; the cast assumes that id maps to this
    // binding type.
    return (ToolbarBgyWifiBinding)bind(component, view, R.layout.toolbar_bgy_wifi);
  }
}
