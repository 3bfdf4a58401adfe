/*
 * Holds typed references to the ConstraintLayout root of item_bottom and its icon, name and
 * message views. inflate builds the view tree and passes it to bind. bind finds each child by id
 * and throws if one is absent.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ItemBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomIvName;

  @NonNull
  public final AppCompatTextView bottomTvName;

  @NonNull
  public final AppCompatTextView tvMsg;

  private ItemBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomIvName, @NonNull AppCompatTextView bottomTvName,
      @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.bottomIvName = bottomIvName;
    this.bottomTvName = bottomTvName;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters. Attaching happens separately through addView, which fails with a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // missing view, and reaching the return means all three were found.
    missingId: {
      id = R.id.bottom_iv_name;
      AppCompatImageView bottomIvName = rootView.findViewById(id);
      if (bottomIvName == null) {
        break missingId;
      }

      id = R.id.bottom_tv_name;
      AppCompatTextView bottomTvName = rootView.findViewById(id);
      if (bottomTvName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new ItemBottomBinding((ConstraintLayout) rootView, bottomIvName, bottomTvName, tvMsg);
    }
    // getResourceName turns the missing numeric id into its resource name, so a missing tv_msg is
    // reported by that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
