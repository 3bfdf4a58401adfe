/*
 * Binds the mybridgewebview_dialog_webviewprogress layout: a RelativeLayout root and a ProgressBar
 * under loadProgressBar. inflate creates the views and passes the root to bind, which stores the
 * root twice, as rootView and as dialogView, along with the ProgressBar it finds.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class MybridgewebviewDialogWebviewprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ProgressBar loadProgressBar;

  private MybridgewebviewDialogWebviewprogressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull ProgressBar loadProgressBar) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadProgressBar = loadProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybridgewebviewDialogWebviewprogressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybridgewebviewDialogWebviewprogressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mybridgewebview_dialog_webviewprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybridgewebviewDialogWebviewprogressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself stands for dialogView, so no lookup is needed for it. This cast runs
      // before the ProgressBar search, so a root that is not a RelativeLayout throws
      // ClassCastException even when loadProgressBar exists.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.loadProgressBar;
      ProgressBar loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      return new MybridgewebviewDialogWebviewprogressBinding((RelativeLayout) rootView, dialogView,
          loadProgressBar);
    }
    // Only loadProgressBar can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
