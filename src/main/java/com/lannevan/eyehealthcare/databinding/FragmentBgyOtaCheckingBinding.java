/*
 * Exposes the views of fragment_bgy_ota_checking, an included toolbar binding and a BgyView, as
 * final fields that the concrete subclass sets once. The inflate overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal with this layout id. bind does the same for a view that is already inflated.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.BgyView;

/**
 * Data-binding base for fragment_bgy_ota_checking; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class FragmentBgyOtaCheckingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBgyOtaBinding titleView;

  @NonNull
  public final BgyView bgyLoadingView;

  /**
   * _localFieldCount is how many observed slots the base class reserves; the subclass passes 1,
   * which it uses for the toolbar.
   */
  protected FragmentBgyOtaCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBgyOtaBinding titleView, BgyView bgyLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bgyLoadingView = bgyLoadingView;
  }

  @NonNull
  public static FragmentBgyOtaCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.<FragmentBgyOtaCheckingBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_checking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyOtaCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentBgyOtaCheckingBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_checking, null, false, component);
  }

  public static FragmentBgyOtaCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyOtaCheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_bgy_ota_checking.
    return (FragmentBgyOtaCheckingBinding)bind(component, view, R.layout.fragment_bgy_ota_checking);
  }
}
