/*
 * Binds the activity_exercises layout, a RelativeLayout root with a seek bar, a SurfaceView and a
 * state TextView, into typed fields. Both inflate overloads inflate the layout and delegate to
 * bind. bind checks the three child IDs in a fixed order and either returns a fully populated
 * instance or throws for the first absent one.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityExercisesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout activityExercises;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SurfaceView svView;

  @NonNull
  public final TextView tvState;

  private ActivityExercisesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityExercises, @NonNull SeekBar seekbar,
      @NonNull SurfaceView svView, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.activityExercises = activityExercises;
    this.seekbar = seekbar;
    this.svView = svView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that bind receives the layout root, then
    // added to the parent only on request. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    RelativeLayout activityExercises = (RelativeLayout) rootView;

    // id always holds the ID that was tried last. If the seek bar is found but sv_view is not, the
    // throw below reports R.id.sv_view.
    int id;
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sv_view;
      SurfaceView svView = rootView.findViewById(id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityExercisesBinding((RelativeLayout) rootView, activityExercises, seekbar,
          svView, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
