/*
 * Binds the R.layout.dialog_service_hotine tree, rooted at a LinearLayout, to nine typed child
 * fields: five TextViews, two ImageViews and two ConstraintLayouts. Callers either inflate or pass
 * an existing root to bind, then read the public final fields, and use getRoot to get the view to
 * show. bind looks up each child by ID in a fixed order and stops at the first one that is absent,
 * so an instance exists only when all nine are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogServiceHotineBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailCallPhone;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ConstraintLayout llRootCall;

  @NonNull
  public final ConstraintLayout llServiceMsg;

  @NonNull
  public final TextView serverDetail;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final TextView titleCallPhone;

  @NonNull
  public final TextView tvClean;

  private DialogServiceHotineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailCallPhone, @NonNull ImageView ivMsg, @NonNull ImageView ivService,
      @NonNull ConstraintLayout llRootCall, @NonNull ConstraintLayout llServiceMsg,
      @NonNull TextView serverDetail, @NonNull TextView serverTitle, @NonNull TextView titleCallPhone,
      @NonNull TextView tvClean) {
    this.rootView = rootView;
    this.detailCallPhone = detailCallPhone;
    this.ivMsg = ivMsg;
    this.ivService = ivService;
    this.llRootCall = llRootCall;
    this.llServiceMsg = llServiceMsg;
    this.serverDetail = serverDetail;
    this.serverTitle = serverTitle;
    this.titleCallPhone = titleCallPhone;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceHotineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the returned root has no parent-derived layout
    // params until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceHotineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. When attachToParent is
    // true, the explicit addView adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_hotine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceHotineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and only the first missing view is reported. For example, if
    // both detail_call_phone and tv_clean are absent, the message names detail_call_phone.
    missingId: {
      id = R.id.detail_call_phone;
      TextView detailCallPhone = (TextView) rootView.findViewById(id);
      if (detailCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = (ImageView) rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = (ImageView) rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_root_call;
      ConstraintLayout llRootCall = (ConstraintLayout) rootView.findViewById(id);
      if (llRootCall == null) {
        break missingId;
      }

      id = R.id.ll_service_msg;
      ConstraintLayout llServiceMsg = (ConstraintLayout) rootView.findViewById(id);
      if (llServiceMsg == null) {
        break missingId;
      }

      id = R.id.server_detail;
      TextView serverDetail = (TextView) rootView.findViewById(id);
      if (serverDetail == null) {
        break missingId;
      }

      id = R.id.server_title;
      TextView serverTitle = (TextView) rootView.findViewById(id);
      if (serverTitle == null) {
        break missingId;
      }

      id = R.id.title_call_phone;
      TextView titleCallPhone = (TextView) rootView.findViewById(id);
      if (titleCallPhone == null) {
        break missingId;
      }

      // This is the last check. Passing it means all nine children were found under rootView.
      id = R.id.tv_clean;
      TextView tvClean = (TextView) rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each child may sit at any depth under the
      // root. The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogServiceHotineBinding((LinearLayout) rootView, detailCallPhone, ivMsg,
          ivService, llRootCall, llServiceMsg, serverDetail, serverTitle, titleCallPhone, tvClean);
    }
    // Reached only by a break, with id still set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
