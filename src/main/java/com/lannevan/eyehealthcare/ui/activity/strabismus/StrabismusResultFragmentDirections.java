package com.lannevan.eyehealthcare.ui.activity.strabismus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class StrabismusResultFragmentDirections {
  private StrabismusResultFragmentDirections() {
  }

  /**
   * Factory for the action from the result step back to the prepare step. The action carries no
   * arguments.
   */
  @NonNull
  public static NavDirections actionStrabismusResultFragmentToPrepareFragment() {
    return new ActionOnlyNavDirections(R.id.action_strabismusResultFragment_to_PrepareFragment);
  }
}
