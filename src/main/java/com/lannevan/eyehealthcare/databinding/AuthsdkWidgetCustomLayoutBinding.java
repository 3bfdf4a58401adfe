/*
 * Binds the authsdk_widget_custom_layout layout, whose only bound view is its FrameLayout root,
 * exposed both as getRoot and as flyContainer. inflate builds the tree and passes it to bind. bind
 * does no child lookups, so it can fail only on a null or non-FrameLayout root.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class AuthsdkWidgetCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout flyContainer;

  private AuthsdkWidgetCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyContainer) {
    this.rootView = rootView;
    this.flyContainer = flyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView below.
    View root = inflater.inflate(R.layout.authsdk_widget_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is the only null check, and its message names the parameter
    // rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws a ClassCastException here.
    FrameLayout flyContainer = (FrameLayout) rootView;

    return new AuthsdkWidgetCustomLayoutBinding((FrameLayout) rootView, flyContainer);
  }
}
