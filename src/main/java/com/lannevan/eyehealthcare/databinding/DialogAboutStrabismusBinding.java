/*
 * Binds the dialog_about_strabismus layout: a FrameLayout root and one required AppCompatButton,
 * button_know. inflate builds the tree and passes its root to bind. bind returns both views or
 * throws with the missing id's resource name.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogAboutStrabismusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonKnow;

  private DialogAboutStrabismusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonKnow) {
    this.rootView = rootView;
    this.buttonKnow = buttonKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutStrabismusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutStrabismusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root. It is attached to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_about_strabismus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutStrabismusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_know;
      // The view found under button_know must be an AppCompatButton. Another view type throws
      // ClassCastException here, while no view at all leads to the missing-id error.
      AppCompatButton buttonKnow = rootView.findViewById(id);
      if (buttonKnow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new DialogAboutStrabismusBinding((FrameLayout) rootView, buttonKnow);
    }
    // Only button_know is looked up, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
