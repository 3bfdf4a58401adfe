/*
 * Connects the dialog_call_phone_service layout to typed references for its RelativeLayout root
 * and three TextViews. Callers either inflate the layout, which then passes the new view to bind,
 * or call bind on a view they already hold. bind looks up each child by id and builds the holder
 * only once every lookup has succeeded, so the public fields are set once and are not null
 * afterwards.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogCallPhoneServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginGo;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvMsg;

  private DialogCallPhoneServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginGo, @NonNull TextView tvClean, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loginGo = loginGo;
    this.tvClean = tvClean;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the parent's
    // type. Attaching is left to the addView below, which runs only on request. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_call_phone_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block, which skips the return. Control
    // then reaches the throw with id still holding the id that failed, such as R.id.tv_clean when
    // login_go was found and tv_clean was not.
    missingId: {
      id = R.id.login_go;
      TextView loginGo = rootView.findViewById(id);
      if (loginGo == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogCallPhoneServiceBinding((RelativeLayout) rootView, loginGo, tvClean, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
