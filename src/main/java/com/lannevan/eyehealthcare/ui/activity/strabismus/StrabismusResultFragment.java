/*
 * Shows the outcome of the cover check for each eye and offers share, repeat, help and exit
 * actions. Once the view exists, onViewCreated wires the buttons and then fills both eye labels
 * once from the CoveredEyeResult held by the activity-scoped StrabismusViewModel. Later changes to
 * that value are not picked up. Repeating navigates back to the prepare step, while the back
 * button ends the whole activity.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusResultBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;
import com.lannevan.eyehealthcare.ui.dialog.DialogAboutStrabismus;
import com.lannevan.eyehealthcare.ui.dialog.DialogShareBottom;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavan.ai.CoveredEyeResult;

public class StrabismusResultFragment extends BaseAiFragment {

    private static final String TAG = "StrabismusResultFragment";
    /**
     * Valid only from onCreateView until onDestroyView, which clears it.
     */
    private FragmentStrabismusResultBinding mBinding;
    /**
     * Both dialogs are created on first use and then reused for the fragment's lifetime.
     */
    private DialogShareBottom dialogShareBottom;
    private DialogAboutStrabismus dialogAboutStrabismus;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = FragmentStrabismusResultBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewClick();
        showResult();
    }

    /**
     * Shows which eye the cover check saw covered, from the result the activity's view model holds.
     */
    private void showResult() {
        // getValue reads the current value without observing, so the result must be posted before
        // this screen's view is created.
        CoveredEyeResult result = ViewModelProviders.of(requireActivity()).get(StrabismusViewModel.class)
                .getCoveredEyeResultLiveData().getValue();
        // With no result yet, both labels keep whatever text the layout gives them.
        if (result == null) return;
        mBinding.leftStrabismusResultTv.setText(result.isLeftCovered() ? R.string.strabismus_eye_covered : R.string.strabismus_eye_open);
        mBinding.rightStrabismusResultTv.setText(result.isRightCovered() ? R.string.strabismus_eye_covered : R.string.strabismus_eye_open);
    }

    protected void setViewClick() {
        mBinding.buttonBar.buttonShare.setOnClickListener((view) -> {
            // 分享
            showShareDialog();
        });
        mBinding.buttonBar.buttonAgain.setOnClickListener((view) -> {
            // 再测一次
            measureAgain();
        });

        mBinding.backBtn.setOnClickListener((view) -> {
            // 返回
            finish();
        });

        mBinding.helpBt.setOnClickListener((view) ->
        {
            // 帮助
            showHelpDialog();
        });

    }

    private void finish() {
        // Finishes the host activity, leaving the whole strabismus flow rather than popping back
        // one screen.
        requireActivity().finish();
    }

    private void measureAgain() {
        // Goes to the prepare step through the generated action, with no arguments, to run the
        // check again.
        NavHostFragment.findNavController(StrabismusResultFragment.this)
                .navigate(StrabismusResultFragmentDirections.actionStrabismusResultFragmentToPrepareFragment());
    }

    private void showHelpDialog() {
        if (dialogAboutStrabismus == null) {
            dialogAboutStrabismus = new DialogAboutStrabismus(requireContext(), R.style.AppTheme2);
        }
        // Skipping show while the dialog is up avoids showing it twice on repeated taps.
        if (dialogAboutStrabismus.isShowing()) {

            return;
        }
        dialogAboutStrabismus.show();
    }


    private void showShareDialog() {
        if (dialogShareBottom == null) {
            dialogShareBottom = new DialogShareBottom(requireContext());
            // The callback only logs the chosen share index; nothing is sent anywhere.
            dialogShareBottom.setShareCallback(new DialogShareBottom.ShareCallback() {
                @Override
                public void onShare(int i) {
                    Log.d(TAG, "onShare: " + i);
                }
            });
        }
        if (dialogShareBottom.isShowing()) {

            return;
        }

        dialogShareBottom.show();
    }

    @Override
    public void initImmersionBar() {
        // Draws under a transparent status bar, using the top_view view as the status-bar
        // placeholder, with dark status-bar icons.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarDarkFont(true)
                .init();
    }
}
