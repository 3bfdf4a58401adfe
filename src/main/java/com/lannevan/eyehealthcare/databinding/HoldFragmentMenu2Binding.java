/*
 * Binds hold_fragment_menu2, exposing its root FrameLayout both through getRoot and as
 * holdMenu2Container. bind performs no child lookup; it only rejects a null view and casts it.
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

public final class HoldFragmentMenu2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: it holds the root itself.
   */
  @NonNull
  public final FrameLayout holdMenu2Container;

  private HoldFragmentMenu2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout holdMenu2Container) {
    this.rootView = rootView;
    this.holdMenu2Container = holdMenu2Container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldFragmentMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldFragmentMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout's root; addView then runs
    // only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.hold_fragment_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldFragmentMenu2Binding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is the only thing keeping a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout holdMenu2Container = (FrameLayout) rootView;

    return new HoldFragmentMenu2Binding((FrameLayout) rootView, holdMenu2Container);
  }
}
