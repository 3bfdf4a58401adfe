/*
 * Exposes the views of the fragment_bgy_ota_latest layout as typed fields. The static inflate
 * overloads create a new view tree and the bind overloads attach to an existing one, all through
 * ViewDataBinding, with the default component unless one is passed. A concrete subclass supplies
 * the views through the constructor.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Data-binding base for fragment_bgy_ota_latest; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class FragmentBgyOtaLatestBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar's own binding rather than its root view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBgyOtaBinding titleView;

  /**
   * Set once by the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final AppCompatTextView textViewCurrentSwVersion;

  @NonNull
  public final AppCompatTextView textRemoteSwVersion;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks; it is passed on
   * unchanged to ViewDataBinding.
   */
  protected FragmentBgyOtaLatestBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBgyOtaBinding titleView, AppCompatTextView textViewCurrentSwVersion, AppCompatTextView textRemoteSwVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.textViewCurrentSwVersion = textViewCurrentSwVersion;
    this.textRemoteSwVersion = textRemoteSwVersion;
  }

  @NonNull
  public static FragmentBgyOtaLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBgyOtaLatestBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_latest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyOtaLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout parameters until it is placed
    // in a container.
    return ViewDataBinding.<FragmentBgyOtaLatestBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_latest, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentBgyOtaLatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyOtaLatestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_bgy_ota_latest.
    return (FragmentBgyOtaLatestBinding)bind(component, view, R.layout.fragment_bgy_ota_latest);
  }
}
