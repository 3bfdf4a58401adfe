package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.drasavan.ai.PupilDistanceResult;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentPupilResult2Binding;
import com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel;

import java.util.concurrent.TimeUnit;

/**
 * Shows the near and far pupil distance of the measurement the shared PupilViewModel holds.
 */
public class PupilResultFragment2 extends BaseAiFragment {
    public static final String TAG = "PupilResultFragment2";

    private FragmentPupilResult2Binding mBinding;
    private PupilViewModel mPupilViewModel;
    private final StatusBarHeightViewModel mStatusBarHeightViewModel = new StatusBarHeightViewModel();
    private final ResultStatusBarViewModel mResultStatusBarViewModel = new ResultStatusBarViewModel();
    private final PupilResultViewModel mPupilResultViewModel = new PupilResultViewModel();

    /** A distance in millimetres as the result screens show it. */
    static String formatDistance(float millimetres) {
        return Math.round(millimetres) + "mm";
    }

    /** Fills the result model from a measurement; false when there is none. */
    static boolean showResult(PupilResultViewModel model, @Nullable PupilDistanceResult result) {
        if (result == null) {
            return false;
        }
        model.setNearPupilDistance(formatDistance(result.nearDistance));
        model.setFarPupilDistance(formatDistance(result.farDistance));
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPupilResult2Binding.inflate(inflater, container, false);
        mBinding.setStatusBar(mStatusBarHeightViewModel);
        mBinding.setResultStatusBar(mResultStatusBarViewModel);
        mBinding.setResultModel(mPupilResultViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPupilViewModel = new ViewModelProvider(requireActivity()).get(PupilViewModel.class);
        mStatusBarHeightViewModel.loadStatusBar(requireContext());
        mBinding.backBtn.setOnClickListener(v -> requireActivity().finish());
        boolean shown = showResult(mPupilResultViewModel, mPupilViewModel.getPupilDistanceResultLiveData().getValue());
        mBinding.buttonBar.buttonShare.setEnabled(shown);
        mBinding.buttonBar.buttonShare.setOnClickListener(v -> toShareFragment());
        mBinding.buttonBar.buttonAgain.setOnClickListener(v -> measureAgain());
        mBinding.executePendingBindings();
    }

    private void measureAgain() {
        mBinding.buttonBar.buttonAgain.setEnabled(false);
        NavHostFragment.findNavController(this).navigate(R.id.action_pupilResult_to_camera);
        mPupilViewModel.clear();
    }

    private void toShareFragment() {
        disableButtonAndEnable(mBinding.buttonBar.buttonShare, TimeUnit.SECONDS.toMillis(1));
        NavHostFragment.findNavController(this).navigate(R.id.action_pupilResult_to_share);
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }
}
