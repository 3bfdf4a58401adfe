/*
 * Holds typed references to the four child views of the activity_txai_log layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves each required view and creates the instance through the private constructor,
 * or throws if a view is missing. bind can also be called directly on a tree that is already
 * inflated.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityTxaiLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatButton tvBtnSubmit;

  @NonNull
  public final TextView tvProgress;

  private ActivityTxaiLogBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar progress, @NonNull View topView,
      @NonNull AppCompatButton tvBtnSubmit, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.topView = topView;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxaiLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxaiLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout parameters. Attaching is then done by
    // hand, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_txai_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxaiLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      AppCompatButton tvBtnSubmit = rootView.findViewById(id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityTxaiLogBinding((LinearLayout) rootView, progress, topView, tvBtnSubmit,
          tvProgress);
    }
    // Only a break reaches this line, so id still holds the view that was not found. For example,
    // if progress and top_view exist but tv_btn_submit does not, the message names tv_btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
