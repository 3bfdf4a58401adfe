/*
 * Keeps BaseLightFragment's behaviour and only defines the next step, navigating along
 * action_light_to_distance.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.navigation.fragment.NavHostFragment;

public class PupilLightFragment extends BaseLightFragment {
    @Override
    protected void toNextFragment() {
        NavHostFragment.findNavController(this)
                .navigate(PupilLightFragmentDirections.actionLightToDistance());
    }

}
