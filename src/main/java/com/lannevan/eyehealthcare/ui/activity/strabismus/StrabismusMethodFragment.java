/*
 * Shows the test-method introduction page with a back button and a next button that moves on to
 * the video step.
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
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusMethodBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;

public class StrabismusMethodFragment extends BaseAiFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; the listeners set in onViewCreated
     * rely on that.
     */
    private FragmentStrabismusMethodBinding mBinding;

    @Override
    public void initImmersionBar() {
        initLightImmersionBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStrabismusMethodBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dropped here so the fragment, which can outlive its view, does not keep the old view
        // tree.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.nextTv.setOnClickListener(v -> toStrabismusVideoFragment());
        mBinding.topBar.backBtn.setOnClickListener(v -> pop());
        mBinding.topBar.title.setText("检查方法介绍");
    }

    private void toStrabismusVideoFragment() {
        // Navigates by the raw action id, so none of the videoUrl or lensFacing arguments that
        // StrabismusMethodFragmentDirections can carry are passed.
        NavHostFragment.findNavController(StrabismusMethodFragment.this)
                .navigate(R.id.action_to_StrabismusVideo);
    }
}
