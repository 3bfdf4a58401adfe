/*
 * Wraps bgy_menu_line, a layout whose code needs no child views, so the binding holds only its
 * root. bind accepts a view of any type and rejects only null.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class BgyMenuLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BgyMenuLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BgyMenuLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgyMenuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root even when a parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.bgy_menu_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgyMenuLineBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this null check is the only validation bind performs
    // before wrapping the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BgyMenuLineBinding(rootView);
  }
}
