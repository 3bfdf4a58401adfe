/*
 * Exposes the fragment_bgy_wifi_list layout as three typed references: the binding of an included
 * toolbar, a tips text view and a RecyclerView. The constructor stores each in a final field from
 * the views its subclass passes. The static inflate and bind methods resolve
 * R.layout.fragment_bgy_wifi_list through ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;

/**
 * Data-binding base for fragment_bgy_wifi_list; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class FragmentBgyWifiListBinding extends ViewDataBinding {
  /**
   * This is a ToolbarBgyWifiBinding, not a View; the toolbar's views and root are reached through
   * this object, for example titleView.getRoot().
   */
  @NonNull
  public final ToolbarBgyWifiBinding titleView;

  @NonNull
  public final AppCompatTextView textViewTips;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three view parameters arrive in the order of the subclass's bindings slots; changing the
   * order here means changing the casts there too.
   */
  protected FragmentBgyWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBgyWifiBinding titleView, AppCompatTextView textViewTips, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.textViewTips = textViewTips;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBgyWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When not null, root supplies layout params; attachToRoot decides whether the tree is added
    // to it.
    return ViewDataBinding.<FragmentBgyWifiListBinding>inflateInternal(inflater, R.layout.fragment_bgy_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBgyWifiListBinding>inflateInternal(inflater, R.layout.fragment_bgy_wifi_list, null, false, component);
  }

  public static FragmentBgyWifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyWifiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_bgy_wifi_list.
    return (FragmentBgyWifiListBinding)bind(component, view, R.layout.fragment_bgy_wifi_list);
  }
}
