/*
 * Binds the help bottom bar layout with plain view binding. inflate inflates view_help_bottom_bar,
 * then bind looks up the emptyLine view and the two LinearLayouts by id. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so a layout edit that drops or renames
 * one of these views breaks at bind time rather than on first use.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ViewHelpBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyLine;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llService;

  private ViewHelpBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyLine,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llService) {
    this.rootView = rootView;
    this.emptyLine = emptyLine;
    this.llFeedback = llFeedback;
    this.llService = llService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so parent only supplies layout params; when asked, the view is
    // added explicitly afterwards, then bound.
    View root = inflater.inflate(R.layout.view_help_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves the missing view's id for the error message.
    missingId: {
      id = R.id.empty_line;
      View emptyLine = rootView.findViewById(id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ViewHelpBottomBarBinding((ConstraintLayout) rootView, emptyLine, llFeedback,
          llService);
    }
    // Turns the numeric id into its resource name, so a missing ll_service is reported by that
    // name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
