/*
 * Binds the user_agree_on layout, whose RelativeLayout root holds a BridgeWebView, an ok text, an
 * exit text and a bottom LinearLayout. inflate builds the tree and hands it to bind, which finds
 * the four children by id before building the holder. The root is exposed twice, as rootView
 * through getRoot and as the public activityAbout, and both refer to one object.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class UserAgreeOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it is the
   * same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityAbout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView ok;

  @NonNull
  public final BridgeWebView wbv;

  private UserAgreeOnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAbout, @NonNull LinearLayout bottom, @NonNull TextView exit,
      @NonNull TextView ok, @NonNull BridgeWebView wbv) {
    this.rootView = rootView;
    this.activityAbout = activityAbout;
    this.bottom = bottom;
    this.exit = exit;
    this.ok = ok;
    this.wbv = wbv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreeOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreeOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_agree_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreeOnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root stands in for activityAbout as is, so this cast fails with ClassCastException
      // before any id check if the layout's root element is not a RelativeLayout.
      RelativeLayout activityAbout = (RelativeLayout) rootView;

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.wbv;
      BridgeWebView wbv = rootView.findViewById(id);
      if (wbv == null) {
        break missingId;
      }

      return new UserAgreeOnBinding((RelativeLayout) rootView, activityAbout, bottom, exit, ok,
          wbv);
    }
    // Reached only through a break, with id holding whichever lookup came back null. For example,
    // if bottom and exit are found but ok is not, id is still R.id.ok, wbv is never searched, and
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
