/*
 * Binds view_bgy_upgrade_point, a layout made of a single View with no children to look up. bind
 * wraps that one view and exposes it both as the root and as upgradePoint.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ViewBgyUpgradePointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the same object as rootView; bind does no findViewById for it.
   */
  @NonNull
  public final View upgradePoint;

  private ViewBgyUpgradePointBinding(@NonNull View rootView, @NonNull View upgradePoint) {
    this.rootView = rootView;
    this.upgradePoint = upgradePoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBgyUpgradePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBgyUpgradePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bgy_upgrade_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBgyUpgradePointBinding bind(@NonNull View rootView) {
    // The explicit check stands in for the id lookups other bind methods do, which would otherwise
    // fail on a null root; the message names the argument, not a layout id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so getRoot() and upgradePoint are one instance.
    return new ViewBgyUpgradePointBinding(rootView, rootView);
  }
}
