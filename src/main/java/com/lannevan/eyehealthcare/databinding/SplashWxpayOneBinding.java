/*
 * Binds the splash_wxpay_one layout, a FrameLayout root holding one required ImageView, ivPayNext.
 * inflate creates the root unattached, optionally adds it to parent, then calls bind. bind throws
 * a NullPointerException naming iv_pay_next when that view is absent.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class SplashWxpayOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPayNext;

  private SplashWxpayOneBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPayNext) {
    this.rootView = rootView;
    this.ivPayNext = ivPayNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWxpayOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWxpayOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind rather than
    // parent; addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_wxpay_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWxpayOneBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still R.id.iv_pay_next, and the two lines after the block
    // turn it into a named NullPointerException.
    missingId: {
      id = R.id.iv_pay_next;
      ImageView ivPayNext = (ImageView) rootView.findViewById(id);
      if (ivPayNext == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new SplashWxpayOneBinding((FrameLayout) rootView, ivPayNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
