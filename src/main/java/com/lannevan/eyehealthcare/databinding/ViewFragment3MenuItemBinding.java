/*
 * Declares the binding for the view_fragment3_menu_item layout. It exposes two image views, title
 * and subtitle text views and the FrameLayout root as final fields set once in the constructor. No
 * bindable variables are declared, so callers fill these views directly after inflating. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal, while bind wraps a view already inflated
 * from the same layout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ViewFragment3MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView menuImageView;

  @NonNull
  public final AppCompatImageView menuMore;

  @NonNull
  public final AppCompatTextView menuSubTitle;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final FrameLayout menuViewRoot;

  /**
   * Each field is assigned once here and never reassigned, so the references stay fixed for the
   * binding's lifetime.
   */
  protected ViewFragment3MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView menuImageView, AppCompatImageView menuMore,
      AppCompatTextView menuSubTitle, AppCompatTextView menuTitle, FrameLayout menuViewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuImageView = menuImageView;
    this.menuMore = menuMore;
    this.menuSubTitle = menuSubTitle;
    this.menuTitle = menuTitle;
    this.menuViewRoot = menuViewRoot;
  }

  @NonNull
  public static ViewFragment3MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFragment3MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<ViewFragment3MenuItemBinding>inflateInternal(inflater, R.layout.view_fragment3_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFragment3MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFragment3MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and must be added by the caller.
    return ViewDataBinding.<ViewFragment3MenuItemBinding>inflateInternal(inflater, R.layout.view_fragment3_menu_item, null, false, component);
  }

  public static ViewFragment3MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFragment3MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_fragment3_menu_item.
    return (ViewFragment3MenuItemBinding)bind(component, view, R.layout.view_fragment3_menu_item);
  }
}
