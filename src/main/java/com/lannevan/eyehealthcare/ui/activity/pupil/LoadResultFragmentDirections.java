/*
 * Static factories for the navigation actions out of LoadResultFragment, one to PrepareFragment
 * and one to strabismusResultFragment. Each returns an ActionOnlyNavDirections that carries only
 * an action id.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class LoadResultFragmentDirections {
  private LoadResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoadResultFragmentToPrepareFragment() {
    return new ActionOnlyNavDirections(R.id.action_loadResultFragment_to_PrepareFragment);
  }

  @NonNull
  public static NavDirections actionLoadResultFragmentToStrabismusResultFragment() {
    return new ActionOnlyNavDirections(R.id.action_loadResultFragment_to_strabismusResultFragment);
  }
}
