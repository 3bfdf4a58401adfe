/*
 * Declares the typed references for fragment_pupil_prepare, the next button and the topBar
 * include, plus the static methods that inflate or bind the layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_pupil_prepare. The overloads without a
 * component argument supply DataBindingUtil's default one.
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

/**
 * Data-binding base for fragment_pupil_prepare; the layout declares no variables, so only the next
 * button and the included top bar are exposed.
 */
public abstract class FragmentPupilPrepareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nextTv;

  /**
   * Holds a BackTitleBinding for the included bar rather than a raw view, so the bar's child views
   * are reached through it.
   */
  @NonNull
  public final BackTitleBinding topBar;

  /**
   * Fields are set only here, and the subclass chooses each value from its mapped slots.
   */
  protected FragmentPupilPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton nextTv, BackTitleBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTv = nextTv;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentPupilPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPupilPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPupilPrepareBinding>inflateInternal(inflater, R.layout.fragment_pupil_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPupilPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPupilPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached.
    return ViewDataBinding.<FragmentPupilPrepareBinding>inflateInternal(inflater, R.layout.fragment_pupil_prepare, null, false, component);
  }

  public static FragmentPupilPrepareBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPupilPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_pupil_prepare.
    return (FragmentPupilPrepareBinding)bind(component, view, R.layout.fragment_pupil_prepare);
  }
}
