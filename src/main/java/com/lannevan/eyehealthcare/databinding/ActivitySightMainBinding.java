/*
 * Wraps the activity_sight_main layout in a data binding that exposes its fragment container view.
 * Callers get an instance either from inflate, which builds the view tree from the layout, or from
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

public abstract class ActivitySightMainBinding extends ViewDataBinding {
  /**
   * A subclass sets this once through the protected constructor, and the non-null mark means it
   * must always pass a real view.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  protected ActivitySightMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @NonNull
  public static ActivitySightMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component, so both inflate paths end in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySightMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySightMainBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySightMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflation is keyed by R.layout.activity_sight_main, so the object returned is the binding
    // ViewDataBinding makes for that layout, typed to this class.
    return ViewDataBinding.<ActivitySightMainBinding>inflateInternal(inflater, R.layout.activity_sight_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySightMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySightMainBinding>inflateInternal(inflater, R.layout.activity_sight_main, null, false, component);
  }

  @Deprecated
  public static ActivitySightMainBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind chooses the binding by layout id; the cast assumes the view was
    // inflated from activity_sight_main.
    return (ActivitySightMainBinding)bind(component, view, R.layout.activity_sight_main);
  }
}
