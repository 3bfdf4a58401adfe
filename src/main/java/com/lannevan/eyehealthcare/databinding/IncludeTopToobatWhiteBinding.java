/*
 * Binds include_top_toobat_white, a LinearLayout root holding a back icon, share icon, title text,
 * Toolbar and top_view. bind looks the five children up in a fixed order, stops at the first
 * missing one and throws with its resource name. So a returned binding never holds a null view,
 * and the root is cast only after every lookup succeeds.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class IncludeTopToobatWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, while share_Btn uses AppCompatImageView; if the layout's view is not of
   * the declared type, the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ImageView iconBackLeft;

  @NonNull
  public final AppCompatImageView shareBtn;

  @NonNull
  public final TextView titleName;

  /**
   * A child found by id toolbar, unlike the Toolbar root in the other toolbar binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by id top_view.
   */
  @NonNull
  public final View topView;

  private IncludeTopToobatWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconBackLeft, @NonNull AppCompatImageView shareBtn,
      @NonNull TextView titleName, @NonNull Toolbar toolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.iconBackLeft = iconBackLeft;
    this.shareBtn = shareBtn;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopToobatWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopToobatWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root is returned; a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.include_top_toobat_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopToobatWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in this order and each sets id first. For example, if icon_back_left,
      // share_Btn and title_name are found but toolbar is not, id is toolbar and top_view is never
      // checked.
      id = R.id.icon_back_left;
      ImageView iconBackLeft = rootView.findViewById(id);
      if (iconBackLeft == null) {
        break missingId;
      }

      id = R.id.share_Btn;
      AppCompatImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before any type mismatch of the root.
      return new IncludeTopToobatWhiteBinding((LinearLayout) rootView, iconBackLeft, shareBtn,
          titleName, toolbar, topView);
    }
    // id names the first view in the order above that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
