/*
 * Wraps the activity_user_blank2 layout so callers get typed references to its back icon, recycler
 * view, top view and spinner text without repeated lookups. Both inflate overloads build the view
 * tree and hand it to bind; bind can also be called directly on a tree that was inflated
 * elsewhere. bind resolves each required id once, and the object it returns only holds those
 * references.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityUserBlank2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBackLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSpinner;

  /**
   * Private so every instance comes from bind, which has already checked that each view exists;
   * the fields can therefore be read without null checks.
   */
  private ActivityUserBlank2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconBackLeft, @NonNull RecyclerView recyclerView,
      @NonNull View topView, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.iconBackLeft = iconBackLeft;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBlank2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBlank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that parent, while false
    // keeps it detached so addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_user_blank2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBlank2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The lookups run in a fixed order, so when several views are absent the first one checked is
    // the one reported; with both top_view and tv_spinner absent, the error names top_view.
    missingId: {
      id = R.id.icon_back_left;
      ImageView iconBackLeft = rootView.findViewById(id);
      if (iconBackLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = rootView.findViewById(id);
      if (tvSpinner == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // after every child has been found.
      return new ActivityUserBlank2Binding((LinearLayout) rootView, iconBackLeft, recyclerView,
          topView, tvSpinner);
    }
    // getResourceName turns the int id into a "package:type/entry" string, so the message names,
    // for example, id/tv_spinner instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
