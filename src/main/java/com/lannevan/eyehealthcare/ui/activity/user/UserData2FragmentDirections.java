/*
 * Supplies the argument-free navigation action from the second user-data fragment to the third,
 * for a NavController to run.
 */
package com.lannevan.eyehealthcare.ui.activity.user;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

public class UserData2FragmentDirections {
    /**
     * Private, so the class is used only through its static method.
     */
    private UserData2FragmentDirections() {
    }


    @NonNull
    public static NavDirections actionUserData2FragmentToUserData3Fragment() {
        return new ActionOnlyNavDirections(R.id.action_userData2Fragment_to_userData3Fragment) ;
    }



}
