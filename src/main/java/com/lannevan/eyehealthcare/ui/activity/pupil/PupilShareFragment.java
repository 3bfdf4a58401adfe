package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.databinding.FragmentPupilShareBinding;
import com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel;

/**
 * Shows the pupil distances of the shared PupilViewModel's measurement on a shareable screen.
 */
public class PupilShareFragment extends BaseShareFragment {
    private FragmentPupilShareBinding mBinding;
    private final StatusBarHeightViewModel mStatusBarHeightViewModel = new StatusBarHeightViewModel();
    private final PupilResultViewModel mPupilResultViewModel = new PupilResultViewModel();

    @Nullable
    @Override
    protected View getShareView() {
        return mBinding == null ? super.getShareView() : mBinding.shareViewContainer;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPupilShareBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setStatusBar(mStatusBarHeightViewModel);
        mBinding.setResultModel(mPupilResultViewModel);
        mStatusBarHeightViewModel.loadStatusBar(requireContext());
        mBinding.backBtn.setOnClickListener(v -> pop());
        initShareBar(mBinding.shareBar);
        PupilViewModel pupilViewModel = new ViewModelProvider(requireActivity()).get(PupilViewModel.class);
        PupilResultFragment2.showResult(mPupilResultViewModel, pupilViewModel.getPupilDistanceResultLiveData().getValue());
        mBinding.executePendingBindings();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }
}
