/*
 * Binds the layout that holds a code entry view and three text views, giving typed access to each
 * of them. The inflate overloads create the layout and pass its root to bind. bind fetches each
 * view by id in a fixed order and throws on the first one it cannot find, so every field of a
 * returned instance is set.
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
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;

public final class ActivityPhoneUpdate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a VerificationCodeLayout or a subclass, otherwise the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VerificationCodeLayout et1;

  @NonNull
  public final LinearLayout llRootCode;

  @NonNull
  public final TextView tvCodeStatr;

  @NonNull
  public final TextView tvPhoneTag;

  @NonNull
  public final TextView tvTime;

  private ActivityPhoneUpdate2Binding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeLayout et1, @NonNull LinearLayout llRootCode,
      @NonNull TextView tvCodeStatr, @NonNull TextView tvPhoneTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.et1 = et1;
    this.llRootCode = llRootCode;
    this.tvCodeStatr = tvCodeStatr;
    this.tvPhoneTag = tvPhoneTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root, not the parent;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_phone_update2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneUpdate2Binding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, id still holds its id, which names the missing view in the
    // exception thrown after the block.
    missingId: {
      id = R.id.et1;
      VerificationCodeLayout et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.ll_root_code;
      LinearLayout llRootCode = rootView.findViewById(id);
      if (llRootCode == null) {
        break missingId;
      }

      id = R.id.tv_code_statr;
      TextView tvCodeStatr = rootView.findViewById(id);
      if (tvCodeStatr == null) {
        break missingId;
      }

      id = R.id.tv_phone_tag;
      TextView tvPhoneTag = rootView.findViewById(id);
      if (tvPhoneTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top element type fails here.
      return new ActivityPhoneUpdate2Binding((LinearLayout) rootView, et1, llRootCode, tvCodeStatr,
          tvPhoneTag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
