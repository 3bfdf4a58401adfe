/*
 * Provides the one navigation action out of PupilLightFragment, action_light_to_distance, as an
 * ActionOnlyNavDirections with no arguments.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class PupilLightFragmentDirections {
  private PupilLightFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLightToDistance() {
    return new ActionOnlyNavDirections(R.id.action_light_to_distance);
  }
}
