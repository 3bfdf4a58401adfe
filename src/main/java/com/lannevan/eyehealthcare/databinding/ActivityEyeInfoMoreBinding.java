/*
 * Binds the activity_eye_info_more layout, a LinearLayout root with a RecyclerView and an included
 * title bar, into typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the list, then the title bar, and wraps the title bar in a TitleBinding. It
 * returns an instance only when both are found, and throws otherwise.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityEyeInfoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding over the included title layout, so callers reach its children through
   * it instead of through findViewById.
   */
  @NonNull
  public final TitleBinding titleBar;

  private ActivityEyeInfoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout root is what gets bound. Attaching to
    // the parent happens manually below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_eye_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeInfoMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // recyclerView is checked before title_bar. If both are missing, only recyclerView is
    // reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // It is fetched as an untyped View and turned into a TitleBinding only after the null check,
      // so TitleBinding.bind never receives null.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      // The root cast happens after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new ActivityEyeInfoMoreBinding((LinearLayout) rootView, recyclerView,
          binding_titleBar);
    }
    // Example message: "Missing required view with ID: com.lannevan.eyehealthcare:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
