/*
 * Holds the view tree of the activity_bbl_user_info layout, exposing its LinearLayout root and the
 * one Button with id bbl_changeInfo. inflate builds the tree and passes it to bind. bind finds the
 * button and builds the binding, or throws naming the id when the button is absent.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityBblUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bblChangeInfo;

  private ActivityBblUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button bblChangeInfo) {
    this.rootView = rootView;
    this.bblChangeInfo = bblChangeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBblUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBblUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is what gets returned. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_bbl_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBblUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With a single lookup, the block breaks only when bbl_changeInfo is missing, and id is left
    // on that view for the message.
    missingId: {
      id = R.id.bbl_changeInfo;
      Button bblChangeInfo = rootView.findViewById(id);
      if (bblChangeInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityBblUserInfoBinding((LinearLayout) rootView, bblChangeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
