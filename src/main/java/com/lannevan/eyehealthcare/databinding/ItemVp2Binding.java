/*
 * Wraps the item_vp2 layout, whose root is a FrameLayout that also serves as the content
 * container. The inflate overloads inflate the layout unattached, add it to the parent on request,
 * and pass the root to bind. bind casts the root and stores it in both fields.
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

@SuppressWarnings("unused")
public final class ItemVp2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root and stores it here too.
   */
  @NonNull
  public final FrameLayout flRootContent;

  private ItemVp2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRootContent) {
    this.rootView = rootView;
    this.flRootContent = flRootContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the layout root, not the parent, is returned;
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_vp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVp2Binding bind(@NonNull View rootView) {
    // A null root is the only failure reported, with the message "rootView". Any non-FrameLayout
    // root fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flRootContent = (FrameLayout) rootView;

    return new ItemVp2Binding((FrameLayout) rootView, flRootContent);
  }
}
