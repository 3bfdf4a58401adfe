/*
 * Binds the activity_txa_user_info layout, a LinearLayout root holding a LinearLayout with id
 * itmes and a title view, to typed fields. inflate builds the tree and delegates to bind. bind
 * checks itmes before title, so when both are absent the exception names itmes. The title view is
 * wrapped in a TitleBinding before the binding is built.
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

/**
 * 用户信息
 */
public final class ActivityTxaUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itmes;

  /**
   * Typed as TitleBinding rather than View, so the title's own child views are reached through
   * this object.
   */
  @NonNull
  public final TitleBinding title;

  private ActivityTxaUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itmes,
      @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.itmes = itmes;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxaUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxaUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params for the root; it must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_txa_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxaUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.itmes;
      LinearLayout itmes = rootView.findViewById(id);
      if (itmes == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleBinding.bind always receives an existing
      // view.
      TitleBinding binding_title = TitleBinding.bind(title);

      return new ActivityTxaUserInfoBinding((LinearLayout) rootView, itmes, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
