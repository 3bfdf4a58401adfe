/*
 * Wraps the activity_exercises2 layout, a CoordinatorLayout root holding a PlayerView, in one
 * object with typed fields. Callers either inflate the layout through an inflate overload, which
 * ends in bind, or pass an already inflated root straight to bind. bind finds the player view by
 * ID and builds the instance, or throws if that view is absent.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityExercises2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the cast root in both, so getRoot()
   * and this field are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout activityExercises;

  @NonNull
  public final PlayerView playerView;

  private ActivityExercises2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityExercises, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.activityExercises = activityExercises;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercises2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercises2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the returned view is the layout root itself
    // and not the parent. The parent only supplies layout params. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercises2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercises2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    CoordinatorLayout activityExercises = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityExercises2Binding((CoordinatorLayout) rootView, activityExercises,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
