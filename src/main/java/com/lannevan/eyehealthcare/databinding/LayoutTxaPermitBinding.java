/*
 * Inflates the layout_txa_permit layout, or wraps a copy that is already inflated, and exposes its
 * LinearLayout root together with one ImageView and two TextViews found by id. Both inflate
 * overloads end in bind, which looks each child up once and keeps the reference in a final field,
 * so later access needs no further search. bind fails with a NullPointerException that names the
 * first id it cannot find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class LayoutTxaPermitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView permitMsg;

  @NonNull
  public final TextView sendBtn;

  private LayoutTxaPermitBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView permitMsg, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.permitMsg = permitMsg;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxaPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxaPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies the root's layout params and
    // the inflated root, not parent, is what comes back. Attaching is done separately by addView,
    // and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_txa_permit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTxaPermitBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.permit_msg;
      TextView permitMsg = rootView.findViewById(id);
      if (permitMsg == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutTxaPermitBinding((LinearLayout) rootView, closeBtn, permitMsg, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
