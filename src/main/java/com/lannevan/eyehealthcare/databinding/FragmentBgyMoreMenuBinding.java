/*
 * Exposes the views of the fragment_bgy_more_menu layout as public final fields: the back button,
 * three menu-row LinearLayouts, the upgrade row, the title parts and a nested upgradePointView
 * binding. A concrete subclass supplies these through the protected constructor, which only stores
 * them. The static bind and inflate methods name this layout to the ViewDataBinding helpers and
 * cast the result to this type. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.StatusBar;

public abstract class FragmentBgyMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout bgyViewToBgm;

  @NonNull
  public final LinearLayout bgyViewToHelp;

  @NonNull
  public final LinearLayout bgyViewToVolume;

  /**
   * A ConstraintLayout rather than a LinearLayout like the other menu rows; code that handles
   * every row alike has to allow for this type.
   */
  @NonNull
  public final ConstraintLayout bgyViewUpgrade;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final AppCompatTextView textViewMenuUpgrade;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * A FrameLayout here, while the main fragment's titleView is a ConstraintLayout, so the two
   * cannot be handled as the same type.
   */
  @NonNull
  public final FrameLayout titleView;

  /**
   * A nested binding; its inner views are reached through this object, not directly from this
   * class.
   */
  @NonNull
  public final ViewBgyUpgradePointBinding upgradePointView;

  /**
   * The subclass must pass arguments in this exact order; types next to each other, such as the
   * three LinearLayouts, would still compile if swapped.
   */
  protected FragmentBgyMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, LinearLayout bgyViewToBgm, LinearLayout bgyViewToHelp,
      LinearLayout bgyViewToVolume, ConstraintLayout bgyViewUpgrade, StatusBar statusBar,
      AppCompatTextView textViewMenuUpgrade, AppCompatTextView titleName, FrameLayout titleView,
      ViewBgyUpgradePointBinding upgradePointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bgyViewToBgm = bgyViewToBgm;
    this.bgyViewToHelp = bgyViewToHelp;
    this.bgyViewToVolume = bgyViewToVolume;
    this.bgyViewUpgrade = bgyViewUpgrade;
    this.statusBar = statusBar;
    this.textViewMenuUpgrade = textViewMenuUpgrade;
    this.titleName = titleName;
    this.titleView = titleView;
    this.upgradePointView = upgradePointView;
  }

  public static FragmentBgyMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgyMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bgy_more_menu.
    return (FragmentBgyMoreMenuBinding)bind(component, view, R.layout.fragment_bgy_more_menu);
  }

  @Deprecated
  @NonNull
  public static FragmentBgyMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller is
    // responsible for adding the returned tree.
    return (FragmentBgyMoreMenuBinding)inflateInternal(inflater, R.layout.fragment_bgy_more_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved; callers that need them
    // should use the overload with a parent.
    return (FragmentBgyMoreMenuBinding)inflateInternal(inflater, R.layout.fragment_bgy_more_menu, null, false, component);
  }
}
