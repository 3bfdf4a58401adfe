/*
 * Binds the bar_test layout, a ConstraintLayout holding a QMUI top bar and a RecyclerView, to
 * typed fields. inflate always routes through bind. bind checks the top bar before the list, so if
 * both are absent only the top bar's id is reported. The one-argument inflate is the no-parent,
 * no-attach case of the three-argument one.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class BarTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITopBar qmTopbar;

  @NonNull
  public final RecyclerView rvTest;

  private BarTestBinding(@NonNull ConstraintLayout rootView, @NonNull QMUITopBar qmTopbar,
      @NonNull RecyclerView rvTest) {
    this.rootView = rootView;
    this.qmTopbar = qmTopbar;
    this.rvTest = rvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind sees the ConstraintLayout root; the
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.bar_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException at this point.
      return new BarTestBinding((ConstraintLayout) rootView, qmTopbar, rvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
