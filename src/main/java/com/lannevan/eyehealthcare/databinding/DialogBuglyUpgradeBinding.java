/*
 * View-binding holder for the dialog_bugly_upgrade layout under a RelativeLayout root: cancel and
 * confirm texts, a title, feature and info texts, and a divider. Both inflate overloads inflate
 * detached, optionally add the result to the parent, and then call bind. Bind checks the six IDs
 * in field order and stops at the first view it cannot find, throwing a NullPointerException that
 * carries that view's resource name.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogBuglyUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * The divider is typed as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private DialogBuglyUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull TextView betaTitle, @NonNull TextView betaUpgradeFeature,
      @NonNull TextView betaUpgradeInfo, @NonNull View divider) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.betaTitle = betaTitle;
    this.betaUpgradeFeature = betaUpgradeFeature;
    this.betaUpgradeInfo = betaUpgradeInfo;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuglyUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuglyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the new root. A null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_bugly_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuglyUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById. When the block is left early, the error message
    // reports the first missing ID, for example beta_title if the two button views were found but
    // the title was not.
    missingId: {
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

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new DialogBuglyUpgradeBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, betaTitle, betaUpgradeFeature, betaUpgradeInfo, divider);
    }
    // The full resource name comes from the root's Resources, so the view must belong to a context
    // whose resources hold this ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
