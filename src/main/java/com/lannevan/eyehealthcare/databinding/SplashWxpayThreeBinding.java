/*
 * Binds the splash_wxpay_three layout: a FrameLayout root with two required children, the
 * ImageView ivPayNext and the TextView tvMsg. inflate builds the root without attaching it,
 * optionally adds it to parent, and passes it to bind. bind looks up the children in order and
 * stops at the first one missing. The exception message names that view's resource.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class SplashWxpayThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPayNext;

  @NonNull
  public final TextView tvMsg;

  private SplashWxpayThreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPayNext,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivPayNext = ivPayNext;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWxpayThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWxpayThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring attachment keeps the returned view equal to the layout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.splash_wxpay_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWxpayThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break reports the view that failed; if both are
    // missing, iv_pay_next is named, because it is checked first.
    missingId: {
      id = R.id.iv_pay_next;
      ImageView ivPayNext = (ImageView) rootView.findViewById(id);
      if (ivPayNext == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after the lookups
      // succeed.
      return new SplashWxpayThreeBinding((FrameLayout) rootView, ivPayNext, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
