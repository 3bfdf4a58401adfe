/*
 * Reuses the shared light-check screen and, when the base class asks to move on, navigates through
 * the light-to-phone-state action.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.ui.activity.pupil.BaseLightFragment;

public class StrabismusLightFragment extends BaseLightFragment {
    @Override
    protected void toNextFragment() {
        NavHostFragment.findNavController(StrabismusLightFragment.this)
                .navigate(StrabismusLightFragmentDirections.actionLightToPhoneState());
    }
}
