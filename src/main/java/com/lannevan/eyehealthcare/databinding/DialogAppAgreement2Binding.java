/*
 * Binds dialog_app_agreement2: a LinearLayout root with three TextViews, tvBtnLeft, tvBtnRight and
 * tv_msg. inflate builds the tree and passes its root to bind. bind looks the three children up in
 * that order and returns an instance only when every one exists. Otherwise it throws naming the
 * first missing id.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogAppAgreement2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvMsg;

  private DialogAppAgreement2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAgreement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAgreement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; parent only supplies
    // layout params. Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_agreement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAgreement2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvBtnLeft;
      // findViewById searches the root and its descendants, and the result is cast to TextView on
      // assignment. A view of another type with this id throws ClassCastException.
      TextView tvBtnLeft = rootView.findViewById(id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tvBtnRight;
      TextView tvBtnRight = rootView.findViewById(id);
      if (tvBtnRight == null) {
        break missingId;
      }

      // This id is spelled tv_msg while the field is tvMsg; the two button ids match their field
      // names exactly.
      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new DialogAppAgreement2Binding((LinearLayout) rootView, tvBtnLeft, tvBtnRight, tvMsg);
    }
    // id holds the failing lookup. If both buttons are found but tv_msg is not, the message names
    // tv_msg. If tvBtnLeft is absent, it is reported even when the others are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
