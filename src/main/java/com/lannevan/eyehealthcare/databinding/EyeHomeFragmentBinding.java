/*
 * Wraps the eye_home_fragment layout: a search icon, a tab layout and a view pager inside a
 * PercentLinearLayout root. Inflation hands the root to bind, which looks up the three children by
 * id and throws, naming the first one that is absent.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.percent.PercentLinearLayout;
import com.google.android.material.tabs.TabLayout;

public final class EyeHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The same object as rootView, since bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final PercentLinearLayout yeDrawerLayout;

  @NonNull
  public final TabLayout yeTabLayout;

  @NonNull
  public final ViewPager yeViewPager;

  private EyeHomeFragmentBinding(@NonNull PercentLinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull PercentLinearLayout yeDrawerLayout, @NonNull TabLayout yeTabLayout,
      @NonNull ViewPager yeViewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.yeDrawerLayout = yeDrawerLayout;
    this.yeTabLayout = yeTabLayout;
    this.yeViewPager = yeViewPager;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EyeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches afterwards; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.eye_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyeHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is this view itself. A root that is not
      // a PercentLinearLayout fails this cast with ClassCastException. id still holds the ivSearch
      // id, but it is overwritten before any later break.
      PercentLinearLayout yeDrawerLayout = (PercentLinearLayout) rootView;

      id = R.id.ye_tab_layout;
      TabLayout yeTabLayout = rootView.findViewById(id);
      if (yeTabLayout == null) {
        break missingId;
      }

      id = R.id.ye_view_pager;
      ViewPager yeViewPager = rootView.findViewById(id);
      if (yeViewPager == null) {
        break missingId;
      }

      return new EyeHomeFragmentBinding((PercentLinearLayout) rootView, ivSearch, yeDrawerLayout,
          yeTabLayout, yeViewPager);
    }
    // Reached only through a break; id is the last one tried, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
