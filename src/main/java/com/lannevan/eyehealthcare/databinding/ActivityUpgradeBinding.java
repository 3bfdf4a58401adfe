/*
 * Resolves and holds typed references to the ten child views of the activity_upgrade layout:
 * several text views, a divider and two content containers. The inflate overloads create the view
 * tree and pass it to bind. bind looks up each id in a fixed order and either builds the instance
 * through the private constructor or throws for the first id it could not find. The root is
 * exposed through getRoot as a RelativeLayout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both action views are typed as TextView, so callers get only TextView methods on them without
   * casting.
   */
  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final TextView betaTitle;

  @NonNull
  public final TextView betaUpgradeFeature;

  @NonNull
  public final TextView betaUpgradeInfo;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * flRootContent and llRootContent are separate containers found under separate ids, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout flRootContent;

  @NonNull
  public final LinearLayout llRootContent;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvProgress;

  private ActivityUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull TextView betaTitle, @NonNull TextView betaUpgradeFeature,
      @NonNull TextView betaUpgradeInfo, @NonNull View divider,
      @NonNull FrameLayout flRootContent, @NonNull LinearLayout llRootContent,
      @NonNull TextView tvFeature, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.betaTitle = betaTitle;
    this.betaUpgradeFeature = betaUpgradeFeature;
    this.betaUpgradeInfo = betaUpgradeInfo;
    this.divider = divider;
    this.flRootContent = flRootContent;
    this.llRootContent = llRootContent;
    this.tvFeature = tvFeature;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root rather than the
    // parent. Attaching happens by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each findViewById so that, after a break, it still names the lookup
      // that failed.
      id = R.id.beta_cancel_button;
      TextView betaCancelButton = rootView.findViewById(id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      TextView betaConfirmButton = rootView.findViewById(id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.beta_title;
      TextView betaTitle = rootView.findViewById(id);
      if (betaTitle == null) {
        break missingId;
      }

      id = R.id.beta_upgrade_feature;
      TextView betaUpgradeFeature = rootView.findViewById(id);
      if (betaUpgradeFeature == null) {
        break missingId;
      }

      id = R.id.beta_upgrade_info;
      TextView betaUpgradeInfo = rootView.findViewById(id);
      if (betaUpgradeInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_root_content;
      FrameLayout flRootContent = rootView.findViewById(id);
      if (flRootContent == null) {
        break missingId;
      }

      id = R.id.ll_root_content;
      LinearLayout llRootContent = rootView.findViewById(id);
      if (llRootContent == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = rootView.findViewById(id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityUpgradeBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, betaTitle, betaUpgradeFeature, betaUpgradeInfo, divider,
          flRootContent, llRootContent, tvFeature, tvProgress);
    }
    // For example, if every view but tv_feature is present, id is still R.id.tv_feature, and the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
