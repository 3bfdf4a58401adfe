/*
 * Holds typed references for the activity_user_agree_on layout: its LinearLayout root and a
 * BridgeWebView from the jsbridge library. The inflate overloads build the tree and hand it to
 * bind. bind then builds the instance, or throws if the web view is missing.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityUserAgreeOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root itself without any lookup.
   */
  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final BridgeWebView wbv;

  private ActivityUserAgreeOnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAbout, @NonNull BridgeWebView wbv) {
    this.rootView = rootView;
    this.activityAbout = activityAbout;
    this.wbv = wbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreeOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreeOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, and attaching is done by
    // hand only when asked.
    View root = inflater.inflate(R.layout.activity_user_agree_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreeOnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before wbv is searched for.
      LinearLayout activityAbout = (LinearLayout) rootView;

      id = R.id.wbv;
      BridgeWebView wbv = rootView.findViewById(id);
      if (wbv == null) {
        break missingId;
      }

      return new ActivityUserAgreeOnBinding((LinearLayout) rootView, activityAbout, wbv);
    }
    // wbv is the only looked-up view, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
