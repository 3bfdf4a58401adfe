/*
 * Declares the data binding type for the toolbar_bgy_ota layout, a title bar with a back
 * AppCompatImageButton, a StatusBar widget, an AppCompatTextView title and a FrameLayout. The
 * class is abstract; the static factories get instances from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, passing the layout id and a binding component. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() instead.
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

public abstract class ToolbarBgyOtaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final FrameLayout titleView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The four views
   * are stored as given, without null checks.
   */
  protected ToolbarBgyOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, StatusBar statusBar, AppCompatTextView titleName,
      FrameLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.statusBar = statusBar;
    this.titleName = titleName;
    this.titleView = titleView;
  }

  @NonNull
  public static ToolbarBgyOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that takes a component, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBgyOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBgyOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBgyOtaBinding>inflateInternal(inflater, R.layout.toolbar_bgy_ota, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBgyOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBgyOtaBinding>inflateInternal(inflater, R.layout.toolbar_bgy_ota, null, false, component);
  }

  public static ToolbarBgyOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBgyOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind of ViewDataBinding is given R.layout.toolbar_bgy_ota along with the
    // view, and its result is cast to this type.
    return (ToolbarBgyOtaBinding)bind(component, view, R.layout.toolbar_bgy_ota);
  }
}
