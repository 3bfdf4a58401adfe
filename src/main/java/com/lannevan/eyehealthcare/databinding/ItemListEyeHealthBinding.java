/*
 * Holds typed references to the views of the item_list_eye_health layout, whose root must be a
 * FrameLayout. The inflate overloads inflate the layout without attaching it, add it to the parent
 * when asked, and delegate to bind. bind finds the six required children by ID in order and throws
 * a NullPointerException naming the first one it cannot find, so a returned binding always has
 * every field set.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

@SuppressWarnings("unused")
public final class ItemListEyeHealthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FaceImageView ivName;

  @NonNull
  public final LinearLayout llRootEye;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemListEyeHealthBinding(@NonNull FrameLayout rootView, @NonNull FaceImageView ivName,
      @NonNull LinearLayout llRootEye, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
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
  public static ItemListEyeHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEyeHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so this call returns the layout's root rather than the
    // parent. The parent still supplies layout params, and the explicit addView does the
    // attaching.
    View root = inflater.inflate(R.layout.item_list_eye_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEyeHealthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup skip the constructor. Each step sets id before
    // searching, so after a break id names the missing view. If tv_time is absent, for example,
    // the message reports tv_time and tv_title1 is never searched.
    missingId: {
      id = R.id.iv_name;
      FaceImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_root_eye;
      LinearLayout llRootEye = rootView.findViewById(id);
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

      // The cast throws ClassCastException if the given view is not a FrameLayout.
      return new ItemListEyeHealthBinding((FrameLayout) rootView, ivName, llRootEye, tvNumber,
          tvTime, tvTitle1, tvTitle2);
    }
    // getResourceName converts the id kept from the failed step into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
