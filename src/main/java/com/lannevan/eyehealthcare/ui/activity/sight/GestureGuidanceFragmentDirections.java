/*
 * Navigation factory with one action: actionToLightFragment returns argument-free directions for
 * the action_to_LightFragment id, and the private constructor blocks instances.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class GestureGuidanceFragmentDirections {
  private GestureGuidanceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToLightFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_LightFragment);
  }
}
