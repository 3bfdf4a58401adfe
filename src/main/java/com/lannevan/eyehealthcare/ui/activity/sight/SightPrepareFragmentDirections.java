/*
 * Static-only factory for the argument-free navigation action from the prepare screen to the
 * method introduction screen.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class SightPrepareFragmentDirections {
  private SightPrepareFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPrepareToMethodIntroduceFragment() {
    return new ActionOnlyNavDirections(R.id.action_prepare_to_MethodIntroduceFragment);
  }
}
