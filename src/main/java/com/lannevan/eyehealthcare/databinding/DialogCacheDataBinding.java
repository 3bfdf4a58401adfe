/*
 * View-binding holder for the dialog_cache_data layout: three text views, loginGo, tvClean and
 * tvMsg, under a RelativeLayout root. The inflate overloads end in bind, which resolves the views
 * in that order and throws a NullPointerException naming the first one it cannot find.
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

public final class DialogCacheDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named loginGo, this field is a TextView found by R.id.login_go.
   */
  @NonNull
  public final TextView loginGo;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvMsg;

  private DialogCacheDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginGo,
      @NonNull TextView tvClean, @NonNull TextView tvMsg) {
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
  public static DialogCacheDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCacheDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand when attachToParent is true.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cache_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCacheDataBinding bind(@NonNull View rootView) {
    int id;
    // Because each ID is assigned before its lookup, id points at the missing view whenever the
    // block is left through a break.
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

      // Every lookup succeeded. The root is cast to RelativeLayout, so a different root type would
      // throw ClassCastException here.
      return new DialogCacheDataBinding((RelativeLayout) rootView, loginGo, tvClean, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
