/*
 * Holds the single navigation action out of the OTA enable screen: a factory for an argument-free
 * action to the sending screen.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class BgyOtaEnableFragmentDirections {
  private BgyOtaEnableFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBgyOtaEnableFragmentToBgyOtaSendingFragment() {
    return new ActionOnlyNavDirections(R.id.action_bgyOtaEnableFragment_to_bgyOtaSendingFragment);
  }
}
