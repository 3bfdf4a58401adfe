/*
 * Exposes the fragment_bgy_ota_ layout through a single field, titleView, which holds a nested
 * ToolbarBgyOtaBinding rather than a plain view. Like the other layout bindings, instances come
 * from static bind and inflate methods. These pass this layout id to the ViewDataBinding helpers
 * and cast the result, using the default component unless one is given.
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

public abstract class FragmentBgyOtaBinding extends ViewDataBinding {
  /**
   * Toolbar views are reached through this nested binding's own fields.
   */
  @NonNull
  public final ToolbarBgyOtaBinding titleView;

  protected FragmentBgyOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBgyOtaBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public static FragmentBgyOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgyOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource name includes its trailing underscore, and this exact id must match the
    // resource for the cast to hold.
    return (FragmentBgyOtaBinding)bind(component, view, R.layout.fragment_bgy_ota_);
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBgyOtaBinding)inflateInternal(inflater, R.layout.fragment_bgy_ota_, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent and is not attached.
    return (FragmentBgyOtaBinding)inflateInternal(inflater, R.layout.fragment_bgy_ota_, null, false, component);
  }
}
