/*
 * Provides the one navigation action out of PupilFaceDistanceFragment, action_distance_to_next, as
 * an ActionOnlyNavDirections with no arguments.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class PupilFaceDistanceFragmentDirections {
  private PupilFaceDistanceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDistanceToNext() {
    return new ActionOnlyNavDirections(R.id.action_distance_to_next);
  }
}
