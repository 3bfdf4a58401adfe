/*
 * Binds the activity_start_view layout through view binding and exposes only its root constraint
 * layout, with no child references. inflate creates the tree detached, adds it to parent when
 * asked, and then wraps it through bind.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

import java.util.Objects;

public final class ActivityStartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStartViewBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_start_view, parent, false);
    // addView is called on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartViewBinding bind(@NonNull final View rootView) {
    // A null view throws a NullPointerException with the message rootView; a view that is not a
    // ConstraintLayout fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityStartViewBinding((ConstraintLayout) rootView);
  }
}
