/*
 * Binds the splash_wxpay_ok layout, a FrameLayout root that must contain a view with ID
 * iv_pay_next, held here as a TextView. inflate creates the root unattached, optionally adds it to
 * parent, then calls bind. bind throws a NullPointerException naming the ID when that view is
 * missing.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class SplashWxpayOkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the ImageView fields of the same name in the sibling bindings, this one is a TextView,
   * so the layout's iv_pay_next view must be a TextView or subclass, or bind's cast throws.
   */
  @NonNull
  public final TextView ivPayNext;

  private SplashWxpayOkBinding(@NonNull FrameLayout rootView, @NonNull TextView ivPayNext) {
    this.rootView = rootView;
    this.ivPayNext = ivPayNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWxpayOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWxpayOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.splash_wxpay_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWxpayOkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup, the break leaves id as R.id.iv_pay_next for the message below.
      id = R.id.iv_pay_next;
      TextView ivPayNext = (TextView) rootView.findViewById(id);
      if (ivPayNext == null) {
        break missingId;
      }

      return new SplashWxpayOkBinding((FrameLayout) rootView, ivPayNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
