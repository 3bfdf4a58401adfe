/*
 * Reuses the shared phone-state check screen and, when the base class asks to move on, navigates
 * through the phone-to-distance action.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.ui.activity.sight.PhoneStateFragment;

public class StrabismusPhoneStateFragment extends PhoneStateFragment {


    @Override
    protected void toNextFragment() {
        NavHostFragment.findNavController(StrabismusPhoneStateFragment.this)
                .navigate(StrabismusPhoneStateFragmentDirections.actionPhoneToDistance());
    }

}
