/*
 * Phone-state step of the sight test; when the base class calls toNextFragment, it navigates along
 * the phone-to-distance action.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.navigation.fragment.NavHostFragment;

public class SightPhoneStateFragment extends PhoneStateFragment {

    @Override
    protected void toNextFragment() {
        NavHostFragment.findNavController(this).navigate(SightPhoneStateFragmentDirections.actionPhoneToDistance());
    }
}
