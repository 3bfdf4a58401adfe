/*
 * Wraps the view_menu_all_read layout, whose root is a single Button, in a view binding with no
 * child references; inflate inflates the layout, adds it to parent only on request, and hands the
 * root to bind.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ViewMenuAllReadBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ViewMenuAllReadBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuAllReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuAllReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when attachToParent is true, so the view is never
    // attached twice.
    View root = inflater.inflate(R.layout.view_menu_all_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuAllReadBinding bind(@NonNull View rootView) {
    // The explicit check reports a null view under the name rootView; a non-null view that isn't a
    // Button fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMenuAllReadBinding((Button) rootView);
  }
}
