/*
 * Static factory for the light-to-phone-state navigation action, which carries no arguments.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class SightLightFragmentDirections {
  /**
   * Private constructor; only the static method is meant to be used.
   */
  private SightLightFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLightToPhoneState() {
    return new ActionOnlyNavDirections(R.id.action_light_to_phone_state);
  }
}
