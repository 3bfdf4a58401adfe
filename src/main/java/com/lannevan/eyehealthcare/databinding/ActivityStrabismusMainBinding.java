/*
 * Wraps the activity_strabismus_main layout in a data binding that exposes its fragment container
 * view. Callers get an instance from inflate, which builds the view tree from the layout, or from
 * bind, which wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lannevan.eyehealthcare.R;

public abstract class ActivityStrabismusMainBinding extends ViewDataBinding {
  /**
   * A subclass sets this once through the protected constructor, and the non-null mark requires it
   * to pass a real view.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  protected ActivityStrabismusMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @NonNull
  public static ActivityStrabismusMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStrabismusMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStrabismusMainBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStrabismusMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflation is keyed by R.layout.activity_strabismus_main, so the result is the binding
    // ViewDataBinding makes for that layout, typed to this class.
    return ViewDataBinding.<ActivityStrabismusMainBinding>inflateInternal(inflater, R.layout.activity_strabismus_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStrabismusMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityStrabismusMainBinding>inflateInternal(inflater, R.layout.activity_strabismus_main, null, false, component);
  }

  @Deprecated
  public static ActivityStrabismusMainBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind chooses the binding by layout id; the cast assumes the view was
    // inflated from activity_strabismus_main.
    return (ActivityStrabismusMainBinding)bind(component, view, R.layout.activity_strabismus_main);
  }
}
