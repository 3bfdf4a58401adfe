/*
 * Binds the activity_wxpay_splash layout, a LinearLayout root holding a plain top view and a
 * ViewPager, to one typed object. inflate builds the tree and hands it to bind. bind takes
 * activityMain from the root itself and looks up the other two children by id, throwing with the
 * first missing id's name if any is absent.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.R;

public final class ActivityWxpaySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWxpaySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull View topView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.topView = topView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpaySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpaySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_wxpay_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpaySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root serves as activityMain, so this field and rootView are the same object; a
      // non-LinearLayout root throws a ClassCastException here.
      LinearLayout activityMain = (LinearLayout) rootView;
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after top_view is found; if viewpager is then missing, id holds
      // R.id.viewpager and the message names it.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityWxpaySplashBinding((LinearLayout) rootView, activityMain, topView,
          viewpager);
    }
    // Converts the id to its package:type/entry form, so the message ends in id/top_view or
    // id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
