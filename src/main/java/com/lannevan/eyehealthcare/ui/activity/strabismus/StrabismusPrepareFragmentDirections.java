/*
 * Supplies the argument-free navigation request from preparation to the method introduction, as an
 * ActionOnlyNavDirections holding only the action id and no arguments.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class StrabismusPrepareFragmentDirections {
  private StrabismusPrepareFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPrepareToStrabismusMethodFragment() {
    return new ActionOnlyNavDirections(R.id.action_prepare_to_StrabismusMethodFragment);
  }
}
