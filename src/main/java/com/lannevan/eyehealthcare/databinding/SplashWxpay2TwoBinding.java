/*
 * Binds the splash_wxpay2_two layout, a FrameLayout root holding one required ImageView,
 * ivPayNext. inflate creates the root unattached, optionally adds it to parent, then calls bind.
 * bind throws a NullPointerException naming iv_pay_next when that view cannot be found.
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

public final class SplashWxpay2TwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPayNext;

  private SplashWxpay2TwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPayNext) {
    this.rootView = rootView;
    this.ivPayNext = ivPayNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWxpay2TwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWxpay2TwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout root for bind; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.splash_wxpay2_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWxpay2TwoBinding bind(@NonNull View rootView) {
    int id;
    // If ivPayNext is missing, control leaves this labeled block with id set to R.id.iv_pay_next,
    // and the lines after it report that name.
    missingId: {
      id = R.id.iv_pay_next;
      ImageView ivPayNext = (ImageView) rootView.findViewById(id);
      if (ivPayNext == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new SplashWxpay2TwoBinding((FrameLayout) rootView, ivPayNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
