/*
 * Binds the custom_land_dialog layout: a RelativeLayout root plus one required RelativeLayout
 * child, container_icon. inflate creates the tree and defers to bind. bind either returns both
 * views or throws an exception that names the missing id.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class CustomLandDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerIcon;

  private CustomLandDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerIcon) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, not parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_land_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLandDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container_icon;
      // The generic findViewById result is cast to RelativeLayout on assignment. A view with this
      // id but of another type throws ClassCastException, while a missing view gives null.
      RelativeLayout containerIcon = rootView.findViewById(id);
      if (containerIcon == null) {
        break missingId;
      }

      return new CustomLandDialogBinding((RelativeLayout) rootView, containerIcon);
    }
    // With a single lookup, id here can only be R.id.container_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
