/*
 * Supplies the argument-free navigation request from the phone-state check to the distance step,
 * built as an ActionOnlyNavDirections holding only the action id.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class StrabismusPhoneStateFragmentDirections {
  private StrabismusPhoneStateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneToDistance() {
    return new ActionOnlyNavDirections(R.id.action_phone_to_distance);
  }
}
