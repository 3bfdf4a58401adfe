/*
 * Binds the R.layout.dialog_wifi_list tree to typed fields: a RecyclerView, two TextViews, and
 * llRoot, which is the root itself. inflate creates the views and calls bind. bind checks the
 * three child IDs in order and throws at the first one that is absent, so a constructed binding
 * has all fields non-null. getRoot and llRoot return the same LinearLayout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogWifiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvOpen;

  private DialogWifiListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClean, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvClean = tvClean;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params. The explicit addView attaches when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as llRoot directly, with no ID lookup, so it can never trigger the
      // missing-view path. A non-LinearLayout root throws ClassCastException here instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      // This is the first lookup that can fail. If both recyclerView and tv_open are absent, only
      // recyclerView is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = (TextView) rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The same object fills both the rootView and llRoot parameters.
      return new DialogWifiListBinding((LinearLayout) rootView, llRoot, recyclerView, tvClean,
          tvOpen);
    }
    // Reached only by a break, with id set to the first child ID that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
