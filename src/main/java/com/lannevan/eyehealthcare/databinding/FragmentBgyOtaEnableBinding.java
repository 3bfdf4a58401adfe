/*
 * Exposes the views of fragment_bgy_ota_enable: an included toolbar binding, two text views named
 * for current and remote software versions, and an upgrade button. The concrete subclass fills the
 * fields once from its mapped view array. Callers create the binding through the inflate overloads
 * or through bind on an existing view. The inflate overloads default the component via
 * DataBindingUtil and end in inflateInternal with this layout id.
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

/**
 * Data-binding base for fragment_bgy_ota_enable; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class FragmentBgyOtaEnableBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBgyOtaBinding titleView;

  @NonNull
  public final AppCompatTextView textCurrentSwVersion;

  @NonNull
  public final AppCompatTextView textRemoteSwVersion;

  @NonNull
  public final AppCompatButton buttonUpgrade;

  /**
   * Arguments arrive in the subclass's slot order: toolbar, current version text, remote version
   * text, button.
   */
  protected FragmentBgyOtaEnableBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBgyOtaBinding titleView, AppCompatTextView textCurrentSwVersion, AppCompatTextView textRemoteSwVersion, AppCompatButton buttonUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.textCurrentSwVersion = textCurrentSwVersion;
    this.textRemoteSwVersion = textRemoteSwVersion;
    this.buttonUpgrade = buttonUpgrade;
  }

  @NonNull
  public static FragmentBgyOtaEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view group is only a parent for layout parameters unless attachToRoot is true, in which
    // case the inflated layout is added to it.
    return ViewDataBinding.<FragmentBgyOtaEnableBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_enable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyOtaEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentBgyOtaEnableBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_enable, null, false, component);
  }

  public static FragmentBgyOtaEnableBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyOtaEnableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_bgy_ota_enable.
    return (FragmentBgyOtaEnableBinding)bind(component, view, R.layout.fragment_bgy_ota_enable);
  }
}
