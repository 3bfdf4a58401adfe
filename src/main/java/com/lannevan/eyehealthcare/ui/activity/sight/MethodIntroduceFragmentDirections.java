/*
 * Navigation factory with one action: actionToGestureGuidance returns argument-free directions for
 * the action_to_GestureGuidance id, and the private constructor blocks instances.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class MethodIntroduceFragmentDirections {
  private MethodIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGestureGuidance() {
    return new ActionOnlyNavDirections(R.id.action_to_GestureGuidance);
  }
}
