/*
 * Binds the activity_test_rank layout: a LinearLayout root with three ImageViews and a
 * RecyclerView. inflate creates the tree without attaching, optionally adds it to the parent, then
 * calls bind. bind resolves each child in declaration order and throws on the first one missing.
 * It yields a binding of final references.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityTestRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rankface1;

  @NonNull
  public final ImageView rankface2;

  @NonNull
  public final ImageView rankface3;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTestRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankface1,
      @NonNull ImageView rankface2, @NonNull ImageView rankface3,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rankface1 = rankface1;
    this.rankface2 = rankface2;
    this.rankface3 = rankface3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here. When attachToParent is true, the later
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRankBinding bind(@NonNull View rootView) {
    // id records each ID just before its lookup. If rankface2 is absent, the message names it, and
    // rankface3 and recyclerView are left unsearched.
    int id;
    missingId: {
      id = R.id.rankface1;
      ImageView rankface1 = rootView.findViewById(id);
      if (rankface1 == null) {
        break missingId;
      }

      id = R.id.rankface2;
      ImageView rankface2 = rootView.findViewById(id);
      if (rankface2 == null) {
        break missingId;
      }

      id = R.id.rankface3;
      ImageView rankface3 = rootView.findViewById(id);
      if (rankface3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-LinearLayout root
      // containing them fails with ClassCastException instead of the missing-view message.
      return new ActivityTestRankBinding((LinearLayout) rootView, rankface1, rankface2, rankface3,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
