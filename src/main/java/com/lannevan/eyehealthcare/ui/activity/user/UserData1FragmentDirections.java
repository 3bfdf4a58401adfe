/*
 * Supplies the navigation action from the first user-data fragment to the second, for a
 * NavController to run.
 */
package com.lannevan.eyehealthcare.ui.activity.user;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

/**
 * 导航方式
 *
 */

public class UserData1FragmentDirections {
    private UserData1FragmentDirections() {
    }

    @NonNull
    public static NavDirections actionUserData1FragmentToUserData2Fragment() {
        // ActionOnlyNavDirections carries only the action id, so the destination receives no
        // arguments.
        return new ActionOnlyNavDirections(R.id.action_userData1Fragment_to_userData2Fragment) ;
    }
}
