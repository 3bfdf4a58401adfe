/*
 * Binds the activity_test layout, a RelativeLayout root with a QMUITopBar and a RecyclerView.
 * inflate delegates to bind, which finds both children by ID and throws if either is missing.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUITopBar qmTopbar;

  @NonNull
  public final RecyclerView rvTest;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull QMUITopBar qmTopbar,
      @NonNull RecyclerView rvTest) {
    this.rootView = rootView;
    this.qmTopbar = qmTopbar;
    this.rvTest = rvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. An attachToParent of true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The top bar is searched first. If both views are missing, only qm_topbar is named in the
    // exception.
    int id;
    missingId: {
      id = R.id.qm_topbar;
      QMUITopBar qmTopbar = rootView.findViewById(id);
      if (qmTopbar == null) {
        break missingId;
      }

      id = R.id.rv_test;
      RecyclerView rvTest = rootView.findViewById(id);
      if (rvTest == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this one requires the root to be a RelativeLayout. Any
      // other root type throws ClassCastException here.
      return new ActivityTestBinding((RelativeLayout) rootView, qmTopbar, rvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
