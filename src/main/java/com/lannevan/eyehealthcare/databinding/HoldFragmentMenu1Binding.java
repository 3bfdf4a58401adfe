/*
 * Binds hold_fragment_menu1, whose root FrameLayout is also exposed as holdMenu1Container. No
 * child lookups are needed, so bind only rejects null and casts the root.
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

public final class HoldFragmentMenu1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout holdMenu1Container;

  private HoldFragmentMenu1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout holdMenu1Container) {
    this.rootView = rootView;
    this.holdMenu1Container = holdMenu1Container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldFragmentMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldFragmentMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's root as the return value; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.hold_fragment_menu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldFragmentMenu1Binding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently, so without this check a binding with a null
    // root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout holdMenu1Container = (FrameLayout) rootView;

    return new HoldFragmentMenu1Binding((FrameLayout) rootView, holdMenu1Container);
  }
}
