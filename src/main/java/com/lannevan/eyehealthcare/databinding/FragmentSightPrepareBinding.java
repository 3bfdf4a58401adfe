/*
 * Declares the typed view references for the fragment_sight_prepare layout, a next button and an
 * included back-title bar, along with the static factories that create or attach the binding. Each
 * inflate and bind variant without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, which hands the layout id to ViewDataBinding.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentSightPrepareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nextTv;

  /**
   * The top bar is the binding of an included layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final BackTitleBinding topBar;

  protected FragmentSightPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton nextTv, BackTitleBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTv = nextTv;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentSightPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSightPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached and receives no layout params from a
    // container.
    return ViewDataBinding.<FragmentSightPrepareBinding>inflateInternal(inflater, R.layout.fragment_sight_prepare, null, false, component);
  }

  @NonNull
  public static FragmentSightPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSightPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSightPrepareBinding>inflateInternal(inflater, R.layout.fragment_sight_prepare, root, attachToRoot, component);
  }

  public static FragmentSightPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSightPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast relies on the view having
    // been inflated from fragment_sight_prepare.
    return (FragmentSightPrepareBinding)bind(component, view, R.layout.fragment_sight_prepare);
  }
}
