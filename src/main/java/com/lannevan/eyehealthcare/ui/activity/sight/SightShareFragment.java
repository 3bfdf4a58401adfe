/*
 * Shows a sight-test result on a screen that can be shared. onCreate reads the result from the
 * navigation arguments and builds the result view model. onCreateView inflates the binding.
 * onViewCreated wires the binding to the status-bar model and the result model, then passes the
 * result in. The binding exists only between onCreateView and onDestroyView, so when there is no
 * view getShareView uses the base class's view.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.databinding.FragmentSightShareBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseShareFragment;

public class SightShareFragment extends BaseShareFragment {
    private FragmentSightShareBinding mBinding;
    private final StatusBarHeightViewModel mViewModel = new StatusBarHeightViewModel();
    private SightResultBean mSightResult;
    private SightResultViewModel mSightResultViewModel;

    @Nullable
    @Override
    protected View getShareView() {
        return mBinding == null ? super.getShareView() : mBinding.shareViewContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the fragment has no arguments, mSightResult stays null, and setResultBean later
            // receives that null.
            mSightResult = SightShareFragmentArgs.fromBundle(arguments).getSightResult();
        }
        mSightResultViewModel = new SightResultViewModel(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSightShareBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before super, so getShareView stops returning the container of
        // the destroyed view hierarchy from this point on.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setStatusBar(mViewModel);
        mBinding.setSightResult(mSightResultViewModel);

        mViewModel.loadStatusBar(requireContext());

        mBinding.backBtn.setOnClickListener(v -> pop());

        initShareBar(mBinding.shareBar);

        mSightResultViewModel.setResultBean(mSightResult);
        // Applies the pending bindings now instead of waiting for the next frame, so the result
        // and the status-bar height are drawn straight away.
        mBinding.executePendingBindings();
    }
}
