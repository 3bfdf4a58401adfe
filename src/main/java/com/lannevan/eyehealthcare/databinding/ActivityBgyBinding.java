/*
 * Declares the data-binding type for the activity_bgy layout and routes every bind and inflate
 * overload to ViewDataBinding's shared helpers with that layout id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(); the deprecated ones let a caller pass one
 * explicitly. Those helpers produce the concrete binding object, and each result is cast to this
 * type.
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

public abstract class ActivityBgyBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ActivityBgyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityBgyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_bgy, since the helper chooses
    // the binding class by that layout id.
    return (ActivityBgyBinding)bind(component, view, R.layout.activity_bgy);
  }

  @Deprecated
  @NonNull
  public static ActivityBgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root before
    // binding.
    return (ActivityBgyBinding)inflateInternal(inflater, R.layout.activity_bgy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBgyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBgyBinding)inflateInternal(inflater, R.layout.activity_bgy, null, false, component);
  }
}
