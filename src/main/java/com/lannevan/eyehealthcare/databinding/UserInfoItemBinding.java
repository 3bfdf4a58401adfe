/*
 * Holds the two TextViews of the user_info_item layout, obj and value, under its LinearLayout
 * root. inflate produces the view tree and passes it to bind. bind checks obj and then value, and
 * throws naming the first one it cannot find.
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

public final class UserInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView obj;

  @NonNull
  public final TextView value;

  private UserInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView obj,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.obj = obj;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater still uses a non-null parent to build layout params
    // for the root, so adding the root by hand below gives it the params the parent expects.
    View root = inflater.inflate(R.layout.user_info_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.obj;
      TextView obj = rootView.findViewById(id);
      if (obj == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // By this point both lookups succeeded, so the constructor receives only non-null views, as
      // its annotations require.
      return new UserInfoItemBinding((LinearLayout) rootView, obj, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
