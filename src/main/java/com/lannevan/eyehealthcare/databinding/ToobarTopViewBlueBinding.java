/*
 * Binds the toobar_top_view_blue layout, a LinearLayout containing a Toolbar, a plain View at
 * top_view, two ImageViews and a TextView title. Every field here, toolbar included, is found by
 * findViewById under the root, so all five children are required and none is the root itself. bind
 * checks them in a fixed order and throws on the first one absent, and every inflate path ends in
 * bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ToobarTopViewBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView titileIvRight;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  private ToobarTopViewBlueBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView titileIvRight, @NonNull TextView titleName, @NonNull Toolbar toolbar,
      @NonNull View topView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titileIvRight = titileIvRight;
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
  public static ToobarTopViewBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToobarTopViewBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only lends layout params. With attachToParent true the root
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toobar_top_view_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToobarTopViewBlueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order backBtn, titile_iv_right, title_name, toolbar, top_view. If toolbar
    // is absent, id is left at R.id.toolbar and top_view is never searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.titile_iv_right;
      ImageView titileIvRight = rootView.findViewById(id);
      if (titileIvRight == null) {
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

      // The cast to LinearLayout happens only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException only for otherwise complete trees.
      return new ToobarTopViewBlueBinding((LinearLayout) rootView, backBtn, titileIvRight,
          titleName, toolbar, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
