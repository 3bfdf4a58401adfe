/*
 * Binds the title and yz_container views of the activity_txa_yizhu layout to fields under a
 * LinearLayout root. inflate creates the tree, optionally attaches it to a parent, then calls
 * bind. bind looks up title first and wraps it in a TitleBinding, then looks up yz_container. A
 * missing view ends the lookups and raises an exception naming its id.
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

public final class ActivityTxaYizhuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final LinearLayout yzContainer;

  private ActivityTxaYizhuBinding(@NonNull LinearLayout rootView, @NonNull TitleBinding title,
      @NonNull LinearLayout yzContainer) {
    this.rootView = rootView;
    this.title = title;
    this.yzContainer = yzContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxaYizhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and false, so the root's XML layout_
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxaYizhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_txa_yizhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxaYizhuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is wrapped before yz_container is looked up, so if yz_container is missing this
      // TitleBinding is built and then dropped when the exception is thrown.
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.yz_container;
      LinearLayout yzContainer = rootView.findViewById(id);
      if (yzContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException rather than with the missing-view exception.
      return new ActivityTxaYizhuBinding((LinearLayout) rootView, binding_title, yzContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
