/*
 * Holds typed references to the ten child views of the activity_user_account layout, among them
 * two RelativeLayout rows and a Switch. The inflate overloads build the view tree and pass it to
 * bind. bind resolves every id in a fixed order and creates the instance through the private
 * constructor, or throws for the first id it could not find. The root is a FrameLayout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityUserAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToRight;

  @NonNull
  public final TextView loginWay;

  @NonNull
  public final RelativeLayout rlAccountCancellation;

  @NonNull
  public final RelativeLayout rlPerData;

  @NonNull
  public final TextView thirdBond;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvPh;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToPhone;

  /**
   * Typed as the platform android.widget.Switch, so the layout must declare a view of that type or
   * a subclass under this id.
   */
  @NonNull
  public final Switch weiXinSwitch;

  private ActivityUserAccountBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivToRight,
      @NonNull TextView loginWay, @NonNull RelativeLayout rlAccountCancellation,
      @NonNull RelativeLayout rlPerData, @NonNull TextView thirdBond, @NonNull View topView,
      @NonNull TextView tvPh, @NonNull TextView tvPhone, @NonNull TextView tvToPhone,
      @NonNull Switch weiXinSwitch) {
    this.rootView = rootView;
    this.ivToRight = ivToRight;
    this.loginWay = loginWay;
    this.rlAccountCancellation = rlAccountCancellation;
    this.rlPerData = rlPerData;
    this.thirdBond = thirdBond;
    this.topView = topView;
    this.tvPh = tvPh;
    this.tvPhone = tvPhone;
    this.tvToPhone = tvToPhone;
    this.weiXinSwitch = weiXinSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root rather than the
    // parent. The parent, when given, only supplies layout parameters until addView attaches the
    // root by hand.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before every lookup so that the throw below can report exactly which one failed.
      id = R.id.iv_to_right;
      ImageView ivToRight = rootView.findViewById(id);
      if (ivToRight == null) {
        break missingId;
      }

      // The ids mix naming styles, such as loginWay and thirdBond beside snake_case ones. Each
      // string here must match the layout exactly.
      id = R.id.loginWay;
      TextView loginWay = rootView.findViewById(id);
      if (loginWay == null) {
        break missingId;
      }

      id = R.id.rl_account_cancellation;
      RelativeLayout rlAccountCancellation = rootView.findViewById(id);
      if (rlAccountCancellation == null) {
        break missingId;
      }

      id = R.id.rl_per_data;
      RelativeLayout rlPerData = rootView.findViewById(id);
      if (rlPerData == null) {
        break missingId;
      }

      id = R.id.thirdBond;
      TextView thirdBond = rootView.findViewById(id);
      if (thirdBond == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_to_phone;
      TextView tvToPhone = rootView.findViewById(id);
      if (tvToPhone == null) {
        break missingId;
      }

      id = R.id.weiXinSwitch;
      Switch weiXinSwitch = rootView.findViewById(id);
      if (weiXinSwitch == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here,
      // after all ten views were found.
      return new ActivityUserAccountBinding((FrameLayout) rootView, ivToRight, loginWay,
          rlAccountCancellation, rlPerData, thirdBond, topView, tvPh, tvPhone, tvToPhone,
          weiXinSwitch);
    }
    // Reached only through a break. For example, if tv_phone is missing, id is R.id.tv_phone and
    // tv_to_phone and weiXinSwitch are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
