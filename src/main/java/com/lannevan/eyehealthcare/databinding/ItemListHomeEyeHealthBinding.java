/*
 * Holds typed references to the views of the item_list_home_eye_health layout. It has the same six
 * fields as the list item binding, except that llRootEye is a PercentLinearLayout. Each inflate
 * overload inflates the layout unattached, adds it to the parent only if requested, and passes the
 * root to bind. bind resolves every child by ID in a fixed order, stops at the first missing one
 * and throws a NullPointerException naming it, and otherwise wraps the FrameLayout root and its
 * children.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.widget.percent.PercentLinearLayout;

@SuppressWarnings("unused")
public final class ItemListHomeEyeHealthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FaceImageView ivName;

  @NonNull
  public final PercentLinearLayout llRootEye;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemListHomeEyeHealthBinding(@NonNull FrameLayout rootView,
      @NonNull FaceImageView ivName, @NonNull PercentLinearLayout llRootEye,
      @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.llRootEye = llRootEye;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHomeEyeHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHomeEyeHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root and still
    // lets the parent provide layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_list_home_eye_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHomeEyeHealthBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so a break from this block leaves it on the
    // view that could not be found. The checks run in field order, and lookups after a failure are
    // skipped.
    missingId: {
      id = R.id.iv_name;
      FaceImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_root_eye;
      // This lookup needs a PercentLinearLayout with this id in the layout.
      PercentLinearLayout llRootEye = rootView.findViewById(id);
      if (llRootEye == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ItemListHomeEyeHealthBinding((FrameLayout) rootView, ivName, llRootEye, tvNumber,
          tvTime, tvTitle1, tvTitle2);
    }
    // Only failed lookups reach this point. The stored id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
