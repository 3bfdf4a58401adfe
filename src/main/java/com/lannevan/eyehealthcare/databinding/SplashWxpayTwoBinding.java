/*
 * Binds the splash_wxpay_two layout, whose root is a LinearLayout rather than the FrameLayout used
 * by the other splash_wxpay bindings, and which must contain the ImageView ivPayTxt. inflate
 * creates the root unattached, optionally adds it to parent, then calls bind. bind throws a
 * NullPointerException naming iv_pay_txt when that view is missing.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class SplashWxpayTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayTxt;

  private SplashWxpayTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayTxt) {
    this.rootView = rootView;
    this.ivPayTxt = ivPayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWxpayTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWxpayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below so bind gets the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_wxpay_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWxpayTwoBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, id still holds R.id.iv_pay_txt when control leaves the block, so the
    // message names that resource.
    missingId: {
      id = R.id.iv_pay_txt;
      ImageView ivPayTxt = (ImageView) rootView.findViewById(id);
      if (ivPayTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SplashWxpayTwoBinding((LinearLayout) rootView, ivPayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
