/*
 * Holds navigation directions only: the private constructor blocks instances, and the one factory
 * returns the First2-to-Second2 action with no arguments.
 */
package com.lannevan.eyehealthcare;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class First2FragmentDirections {
    private First2FragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFirst2FragmentToSecond2Fragment() {
        return new ActionOnlyNavDirections(R.id.action_First2Fragment_to_Second2Fragment);
    }
}
