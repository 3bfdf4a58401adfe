/*
 * Navigation directions for the phone-state screen, offering one argument-free action to the
 * distance step; the private constructor prevents instantiation.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class SightPhoneStateFragmentDirections {
  private SightPhoneStateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneToDistance() {
    return new ActionOnlyNavDirections(R.id.action_phone_to_distance);
  }
}
