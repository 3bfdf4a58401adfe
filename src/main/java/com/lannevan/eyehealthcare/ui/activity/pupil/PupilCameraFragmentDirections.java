/*
 * Provides the one navigation action out of PupilCameraFragment, to PupilResultFragment2, as an
 * ActionOnlyNavDirections with no arguments.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class PupilCameraFragmentDirections {
  private PupilCameraFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPupilCameraFragmentToPupilResultFragment2() {
    return new ActionOnlyNavDirections(R.id.action_pupilCameraFragment_to_PupilResultFragment2);
  }
}
