/*
 * Connects the dialog_login_msg layout, a LinearLayout root, to an AppCompatButton and an
 * AppCompatTextView found by id. Callers obtain it either through inflate, which builds the views
 * and then calls bind, or through bind on an existing view. Either way, the holder exists only
 * once both children are found.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogLoginMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton loginGo;

  @NonNull
  public final AppCompatTextView tvClean;

  private DialogLoginMsgBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton loginGo,
      @NonNull AppCompatTextView tvClean) {
    this.rootView = rootView;
    this.loginGo = loginGo;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login_go;
      // The local's type sets the cast: the view at login_go must be an AppCompatButton or a
      // subclass of it. Otherwise this assignment throws a ClassCastException instead of producing
      // null.
      AppCompatButton loginGo = rootView.findViewById(id);
      if (loginGo == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      AppCompatTextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      return new DialogLoginMsgBinding((LinearLayout) rootView, loginGo, tvClean);
    }
    // Here id is login_go or tv_clean, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
