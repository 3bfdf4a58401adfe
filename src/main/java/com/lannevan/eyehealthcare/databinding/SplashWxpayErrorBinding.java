/*
 * Binds the splash_wxpay_error layout: a FrameLayout root with two required children, the
 * ImageView ivPayNext and the TextView tvMsg. inflate creates the root without attaching it,
 * optionally adds it to parent, then calls bind. bind looks up the children in order and stops at
 * the first one that is missing. The exception it throws names that view's resource.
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

public final class SplashWxpayErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPayNext;

  @NonNull
  public final TextView tvMsg;

  private SplashWxpayErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPayNext,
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
  public static SplashWxpayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWxpayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is deferred; addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_wxpay_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWxpayErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break reports whichever view failed; if both are
    // missing, only iv_pay_next is named, because its lookup runs first.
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

      // The root must be a FrameLayout or this cast throws ClassCastException, even after both
      // children are found.
      return new SplashWxpayErrorBinding((FrameLayout) rootView, ivPayNext, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
