/*
 * Introduction page of the check flow: a titled screen whose next button navigates to the gesture
 * guide and whose back button pops. The binding is created in onCreateView, wired in onViewCreated
 * and cleared in onDestroyView.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.databinding.FragmentMethodIntroduceBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;

import java.util.concurrent.TimeUnit;

public class MethodIntroduceFragment extends BaseAiFragment {

    private FragmentMethodIntroduceBinding mBinding;

    private void toGestureGuidanceFragment() {
        // Passes the next button and 1000 ms to disableButtonAndEnable before navigating.
        disableButtonAndEnable(mBinding.nextTv, TimeUnit.SECONDS.toMillis(1));
        NavHostFragment.findNavController(this).navigate(MethodIntroduceFragmentDirections.actionToGestureGuidance());
    }

    @Override
    public void initImmersionBar() {
        initLightImmersionBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMethodIntroduceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment stops referencing the destroyed view hierarchy; later code that
        // reads mBinding would throw a NullPointerException.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click handler reads mBinding, so it relies on the view still being present when it
        // fires.
        mBinding.nextTv.setOnClickListener((v -> {
            toGestureGuidanceFragment();
        }));
        mBinding.topBar.backBtn.setOnClickListener(v -> pop());
        mBinding.topBar.title.setText("检查方法介绍");
    }
}
