/*
 * Binds the splash_wxpay2_three layout, a FrameLayout root holding one required ImageView,
 * ivPayNext. inflate creates the root without attaching it, optionally adds it to parent, then
 * calls bind. bind fails with a NullPointerException naming iv_pay_next when that view is absent.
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

public final class SplashWxpay2ThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPayNext;

  private SplashWxpay2ThreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPayNext) {
    this.rootView = rootView;
    this.ivPayNext = ivPayNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWxpay2ThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWxpay2ThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the layout root, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.splash_wxpay2_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWxpay2ThreeBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the constructor call, and id still holds
    // R.id.iv_pay_next, which is turned into its resource name for the message.
    missingId: {
      id = R.id.iv_pay_next;
      ImageView ivPayNext = (ImageView) rootView.findViewById(id);
      if (ivPayNext == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new SplashWxpay2ThreeBinding((FrameLayout) rootView, ivPayNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
