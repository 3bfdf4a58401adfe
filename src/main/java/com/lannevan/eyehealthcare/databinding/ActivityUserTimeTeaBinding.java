/*
 * Binds the activity_user_time_tea layout, whose root is a FrameLayout, to one object with typed
 * fields for two switches, a RelativeLayout, a plain View and a TextView. Both inflate overloads
 * build the view tree and then pass it to bind. bind looks up every child by id and either returns
 * a binding with all fields set or throws, so no binding is ever built with a null field.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityUserTimeTeaBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; every public field is looked up
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch autoStaynight;

  @NonNull
  public final RelativeLayout rlPerData;

  @NonNull
  public final Switch switchRest;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvPh;

  private ActivityUserTimeTeaBinding(@NonNull FrameLayout rootView, @NonNull Switch autoStaynight,
      @NonNull RelativeLayout rlPerData, @NonNull Switch switchRest, @NonNull View topView,
      @NonNull TextView tvPh) {
    this.rootView = rootView;
    this.autoStaynight = autoStaynight;
    this.rlPerData = rlPerData;
    this.switchRest = switchRest;
    this.topView = topView;
    this.tvPh = tvPh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTimeTeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTimeTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params here; attaching
    // happens by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_time_tea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTimeTeaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in field order, so only the first absent one is reported: with both top_view
    // and tv_ph missing, the exception names top_view.
    missingId: {
      id = R.id.auto_staynight;
      Switch autoStaynight = rootView.findViewById(id);
      if (autoStaynight == null) {
        break missingId;
      }

      id = R.id.rl_per_data;
      RelativeLayout rlPerData = rootView.findViewById(id);
      if (rlPerData == null) {
        break missingId;
      }

      id = R.id.switch_rest;
      Switch switchRest = rootView.findViewById(id);
      if (switchRest == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      TextView tvPh = rootView.findViewById(id);
      if (tvPh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails with a
      // ClassCastException.
      return new ActivityUserTimeTeaBinding((FrameLayout) rootView, autoStaynight, rlPerData,
          switchRest, topView, tvPh);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so a missing
    // switch_rest yields a message ending in id/switch_rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
