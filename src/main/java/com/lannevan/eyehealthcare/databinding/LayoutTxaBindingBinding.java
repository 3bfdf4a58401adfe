/*
 * Holds typed references to the close image, the reqNum EditText and the send TextView of the
 * layout_txa_binding layout, under a LinearLayout root. The inflate overloads inflate the layout
 * unattached, attach it to the parent only if requested, and pass the root to bind. bind finds the
 * three children by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

@SuppressWarnings("unused")
public final class LayoutTxaBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText reqNum;

  @NonNull
  public final TextView sendBtn;

  private LayoutTxaBindingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull EditText reqNum, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.reqNum = reqNum;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxaBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxaBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root with the parent's layout params
    // applied. addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.layout_txa_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTxaBindingBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each of the three lookups, so breaking out of this block leaves it on
    // the missing view. If reqNum is missing, for example, the error names reqNum and sendBtn is
    // never searched.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.reqNum;
      EditText reqNum = rootView.findViewById(id);
      if (reqNum == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root is cast, so the layout's root must be a LinearLayout.
      return new LayoutTxaBindingBinding((LinearLayout) rootView, closeBtn, reqNum, sendBtn);
    }
    // This turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
