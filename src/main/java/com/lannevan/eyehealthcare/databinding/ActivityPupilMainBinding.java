/*
 * Gives typed access to the activity_pupil_main layout through the data binding library, exposing
 * its one FragmentContainerView as a field. Every static factory ends in either
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_pupil_main, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take
 * it.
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

public abstract class ActivityPupilMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  /**
   * Receives the container already located by a concrete subclass; super records the binding
   * component, the root view and the count of observable local fields.
   */
  protected ActivityPupilMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  public static ActivityPupilMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPupilMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPupilMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding library resolves the binding by layout id, so the cast only holds for a
    // view inflated from activity_pupil_main.
    return (ActivityPupilMainBinding)bind(component, view, R.layout.activity_pupil_main);
  }

  @Deprecated
  @NonNull
  public static ActivityPupilMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPupilMainBinding)inflateInternal(inflater, R.layout.activity_pupil_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPupilMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPupilMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach leave the new tree detached, with no layout params taken
    // from a parent.
    return (ActivityPupilMainBinding)inflateInternal(inflater, R.layout.activity_pupil_main, null, false, component);
  }
}
