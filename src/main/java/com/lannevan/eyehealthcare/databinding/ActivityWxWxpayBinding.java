/*
 * Binds the activity_wx_wxpay layout, a RelativeLayout root with one image and two text views, to
 * a binding whose fields are all non-null. inflate builds the tree, optionally attaches it to a
 * parent, and passes it to bind. bind looks up iv_name, tv_return and tvmsg in that order and
 * throws on the first one it cannot find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityWxWxpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvmsg;

  private ActivityWxWxpayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivName,
      @NonNull TextView tvReturn, @NonNull TextView tvmsg) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.tvReturn = tvReturn;
    this.tvmsg = tvmsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxWxpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxWxpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_wxpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxWxpayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // With tv_return absent, id still holds R.id.tv_return when the block breaks, so the message
    // names it and tvmsg is never looked up.
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvmsg;
      TextView tvmsg = rootView.findViewById(id);
      if (tvmsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws a
      // ClassCastException.
      return new ActivityWxWxpayBinding((RelativeLayout) rootView, ivName, tvReturn, tvmsg);
    }
    // getResourceName maps the id back to its package:type/entry text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
