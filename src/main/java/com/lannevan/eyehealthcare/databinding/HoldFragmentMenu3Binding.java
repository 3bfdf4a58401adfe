/*
 * Binds hold_fragment_menu3, whose root FrameLayout is exposed as holdMenu3Container and must
 * contain a view with id top_view. Each inflate call ends in bind, which casts the root, finds
 * top_view and throws with the resource name if it is absent, so a built binding never holds a
 * null view.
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

public final class HoldFragmentMenu3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, not a separate child container.
   */
  @NonNull
  public final FrameLayout holdMenu3Container;

  @NonNull
  public final View topView;

  private HoldFragmentMenu3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout holdMenu3Container, @NonNull View topView) {
    this.rootView = rootView;
    this.holdMenu3Container = holdMenu3Container;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldFragmentMenu3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldFragmentMenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root; attaching by hand afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.hold_fragment_menu3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldFragmentMenu3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a FrameLayout gives ClassCastException
      // before top_view is checked.
      FrameLayout holdMenu3Container = (FrameLayout) rootView;

      id = R.id.top_view;
      // findViewById searches the whole subtree, including the root itself.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new HoldFragmentMenu3Binding((FrameLayout) rootView, holdMenu3Container, topView);
    }
    // Only the top_view lookup breaks here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
