/*
 * Offers two argument-free navigation actions, identified by action_smart_device_to_bgy and
 * action_smart_device_to_bbl. Callers pick one and pass it to a NavController.
 */
package com.lannevan.eyehealthcare.ui.activity.user;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class UserData3FragmentDirections {
    /**
     * No instances are made; both factories are static.
     */
    private UserData3FragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSmartDeviceToBgy() {
        return new ActionOnlyNavDirections(R.id.action_smart_device_to_bgy);
    }

    @NonNull
    public static NavDirections actionSmartDeviceToBbl() {
        return new ActionOnlyNavDirections(R.id.action_smart_device_to_bbl);
    }


}
