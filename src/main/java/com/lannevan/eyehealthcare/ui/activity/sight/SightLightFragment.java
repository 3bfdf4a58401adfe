/*
 * Brightness check for the sight test that follows the light-to-phone-state action when the base
 * flow calls toNextFragment.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.ui.activity.pupil.BaseLightFragment;

/**
 * 亮度检测
 */
public class SightLightFragment extends BaseLightFragment {
    @Override
    protected void toNextFragment() {
        NavHostFragment.findNavController(this).navigate(SightLightFragmentDirections.actionLightToPhoneState());
    }
}
