/*
 * Reuses the pupil test's preparation screen and replaces its next step so the strabismus flow
 * goes on to the method introduction.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.ui.activity.pupil.PupilPrepareFragment;

public class StrabismusPrepareFragment extends PupilPrepareFragment {

    @Override
    protected void toNextFragmentImpl() {
        NavHostFragment.findNavController(StrabismusPrepareFragment.this).navigate(StrabismusPrepareFragmentDirections.actionPrepareToStrabismusMethodFragment());
    }
}
