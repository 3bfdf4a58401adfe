/*
 * Binds the activity_splash layout through view binding, giving typed access to the root frame
 * layout, a linear layout and a view pager. inflate creates the tree detached and then goes
 * through bind. bind looks up each required child by id and throws if one is absent, so both entry
 * points give either a complete binding or an exception.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, because bind sets it from the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final LinearLayout llPo;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySplashBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout activityMain, @NonNull final LinearLayout llPo,
      @NonNull final ViewPager viewpager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.llPo = llPo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // The view is always inflated with false and added here instead, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull final View rootView) {
    final FrameLayout activityMain = (FrameLayout) rootView;

    final int missingId;
    // The labeled block exits at the first id it cannot find, so only one missing view is
    // reported; if R.id.ll_po is absent, the view pager is never looked up.
    missingId: {
      final LinearLayout llPo = rootView.findViewById(R.id.ll_po);
      if (llPo == null) {
        missingId = R.id.ll_po;
        break missingId;
      }

      final ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        missingId = R.id.viewpager;
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, activityMain, llPo, viewpager);
    }
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
