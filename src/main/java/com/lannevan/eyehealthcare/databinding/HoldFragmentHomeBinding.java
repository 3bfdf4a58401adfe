/*
 * Binds hold_fragment_home, whose root FrameLayout doubles as the holdHomeContainer field and must
 * contain a view with id top_view. The inflate overloads go through bind, which casts the root,
 * then looks up top_view and throws with the resource name if it is not found.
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

public final class HoldFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, not a child; it is simply the root cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout holdHomeContainer;

  @NonNull
  public final View topView;

  private HoldFragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout holdHomeContainer, @NonNull View topView) {
    this.rootView = rootView;
    this.holdHomeContainer = holdHomeContainer;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hold_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      FrameLayout holdHomeContainer = (FrameLayout) rootView;

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new HoldFragmentHomeBinding((FrameLayout) rootView, holdHomeContainer, topView);
    }
    // top_view is the only lookup that can break out, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
