/*
 * Shows the test-method introduction page used before gesture guidance; tapping the rear-camera
 * image moves on, and the top-bar back button pops this screen.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusTransitionBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;

public class StrabismusTransitionFragment extends BaseAiFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no view tree after
     * its view is gone.
     */
    private FragmentStrabismusTransitionBinding mBinding;

    @Override
    public void initImmersionBar() {
        initLightImmersionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the light bar style at creation, before any view is inflated.
        initImmersionBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStrabismusTransitionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the shared top bar's back action and title once the binding exists.
        mBinding.topBar.backBtn.setOnClickListener(v -> pop());
        mBinding.topBar.title.setText("检查方法介绍");
        // Only the rear-camera image leads forward; it navigates by raw action id to gesture
        // guidance, passing no arguments.
        mBinding.rearCameraImage.setOnClickListener(v -> {
            toVideoPlayerFragment();
        });
    }

    private void toVideoPlayerFragment() {
        NavHostFragment.findNavController(this).navigate(R.id.action_to_GestureGuidance);
    }
}
