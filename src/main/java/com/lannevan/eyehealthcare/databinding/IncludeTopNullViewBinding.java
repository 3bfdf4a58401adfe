/*
 * Binds include_top_null_view, a LinearLayout root that must contain a view with id top_view. bind
 * checks that single view inline and throws with its resource name if it is absent, then casts the
 * root.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class IncludeTopNullViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id top_view; it may be any View type.
   */
  @NonNull
  public final View topView;

  private IncludeTopNullViewBinding(@NonNull LinearLayout rootView, @NonNull View topView) {
    this.rootView = rootView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopNullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopNullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_top_null_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopNullViewBinding bind(@NonNull View rootView) {
    // With one required view the check needs no labelled block; findViewById also matches the root
    // itself if it carries this id.
    View topView = rootView.findViewById(R.id.top_view);
    if (topView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.top_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast last, so a root that is not a LinearLayout throws ClassCastException only after
    // top_view has been found.
    return new IncludeTopNullViewBinding((LinearLayout) rootView, topView);
  }
}
