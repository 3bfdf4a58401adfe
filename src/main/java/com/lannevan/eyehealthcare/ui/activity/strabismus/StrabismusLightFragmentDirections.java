/*
 * Supplies the argument-free navigation request from the light check to the phone-state check;
 * ActionOnlyNavDirections carries only the action id and an empty Bundle.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class StrabismusLightFragmentDirections {
  private StrabismusLightFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLightToPhoneState() {
    return new ActionOnlyNavDirections(R.id.action_light_to_phone_state);
  }
}
