/*
 * Shows the sight test result and lets the user measure again, share, zoom the result photo or
 * close the activity. onCreate reads the SightResultBean from the navigation arguments and creates
 * SightResultViewModel. onViewCreated wires the buttons and the scroll listener, measures the
 * toolbar height once laid out, and pushes the bean into the view model. Each scroll stores the
 * offset and restyles the bars. At the top the toolbar is hidden and the system bars are
 * transparent. While scrolling through the toolbar height the toolbar fades in partly. Beyond that
 * height it is fully shown with white system bars.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentSightResult2Binding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel;
import com.lannevan.eyehealthcare.ui.dialog.DialogShareBottom;
import com.gyf.immersionbar.ImmersionBar;

import java.util.concurrent.TimeUnit;

public class SightResultFragment extends BaseAiFragment {
    public static final String TAG = "SightResultFragment";

    private FragmentSightResult2Binding mBinding;
    private SightViewModel mSightViewModel;
    private SightResultBean mSightResultBean;
    private SightResultViewModel mSightResultViewModel;

    /**
     * Created directly rather than through ViewModelProvider, so they live as long as this
     * fragment instance and survive recreation of its view.
     */
    private final StatusBarHeightViewModel mStatusBarHeightViewModel =
            new StatusBarHeightViewModel();
    private final ResultStatusBarViewModel mResultStatusBarViewModel =
            new ResultStatusBarViewModel();

    /**
     * Holds the toolbar's measured height. It stays 0 until the posted runnable runs, and
     * updateStatusBars treats 0 as not yet known.
     */
    private int mImageViewHeight;
    /**
     * Latest vertical offset reported by the scroll listener; read by updateStatusBars.
     */
    private int mScrollY = 0;

    /**
     * Closes the whole hosting activity rather than popping the back stack.
     */
    private void finish() {
        requireActivity().finish();
    }

    @Override
    public void initImmersionBar() {
        // Routed through updateStatusBars so the bar style applied by the base class matches the
        // current scroll position.
        updateStatusBars();
    }

    /**
     * Applies transparent status and navigation bars, uses top_view as the status bar placeholder,
     * and sets light status bar text.
     */
    private void initImmersionBar2() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the bean stays null. Sharing is then disabled and showResult does
        // nothing. fromBundle throws if the key is missing or null.
        if (arguments != null) {
            mSightResultBean = SightResultFragmentArgs.fromBundle(arguments).getSightResult();
        }
        // Needs a Context for its string arrays, so it is built in onCreate, where
        // requireContext() is available.
        mSightResultViewModel = new SightResultViewModel(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        mBinding = FragmentSightResult2Binding.inflate(inflater, container, false);
        mBinding.setStatusBar(mStatusBarHeightViewModel);
        mBinding.setSightResult(mSightResultViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The listener calls updateStatusBars, which reads mBinding, so the listener is detached
        // before the binding is cleared.
        mBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        mBinding = null;
        // Releases the dialog with the view; showShareDialog creates a fresh one on its next call.
        if (dialogShareBottom != null) {
            dialogShareBottom.setShareCallback(null);
            dialogShareBottom = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setResultStatusBar(mResultStatusBarViewModel);
        // Pushes the status bar model into the views immediately instead of waiting for the next
        // frame.
        mBinding.executePendingBindings();
        mSightViewModel = ViewModelProviders.of(requireActivity()).get(SightViewModel.class);
        mStatusBarHeightViewModel.loadStatusBar(requireContext());
        mBinding.backBtn.setOnClickListener(v -> {
            finish();
        });
        mBinding.buttonBar.buttonAgain.setOnClickListener(v -> measureAgain());
        // Share stays disabled without a result; toShareFragment also returns early in that case.
        mBinding.buttonBar.buttonShare.setEnabled(mSightResultBean != null);
        mBinding.buttonBar.buttonShare.setOnClickListener(v -> toShareFragment());
        mBinding.nestedScrollView.setOnScrollChangeListener(mOnScrollChangeListener);
        // Posting delays the read until after layout, when the toolbar has a non-zero height.
        mBinding.imageViewSightResult.post(new Runnable() {
            @Override
            public void run() {
                mImageViewHeight = mBinding.toolbar.getHeight();
            }
        });
        mBinding.imageButtonZoom.setOnClickListener(v -> toSightLevelPhotoDialog());
        showResult();
    }

    private void measureAgain() {
        // Disabled before navigating so a second tap cannot trigger the same action again.
        mBinding.buttonBar.buttonAgain.setEnabled(false);
        NavHostFragment.findNavController(this).navigate(
                SightResultFragmentDirections.actionResultToDistance2());
        // Clears the activity-scoped sight data after the navigation to the distance step has been
        // issued.
        mSightViewModel.clear();
    }

    private void showResult() {
        // With no bean the view model keeps returning empty strings for both eyes.
        if (mSightResultBean == null) {
            return;
        }
        mSightResultViewModel.setResultBean(mSightResultBean);
        mBinding.executePendingBindings();
    }

    private DialogShareBottom dialogShareBottom;

    /**
     * Creates the share dialog on first use with a callback that only logs the chosen type. It
     * returns early if the dialog is already showing, so it is never shown twice.
     */
    private void showShareDialog() {
        if (dialogShareBottom == null) {
            dialogShareBottom = new DialogShareBottom(requireContext());
            dialogShareBottom.setShareCallback(new DialogShareBottom.ShareCallback() {
                @Override
                public void onShare(int type) {
                    Log.d(TAG, "onShare: type = " + type);
                }
            });
        }
        if (dialogShareBottom != null && dialogShareBottom.isShowing()) {
            return;
        }
        dialogShareBottom.show();
    }

    private void toShareFragment() {
        if (mSightResultBean == null) {
            return;
        }
        // Locks the share button for 1000 ms against double navigation.
        disableButtonAndEnable(mBinding.buttonBar.buttonShare, TimeUnit.SECONDS.toMillis(1));
        NavHostFragment.findNavController(this).navigate(
                SightResultFragmentDirections.actionSightResultToShare(
                        mSightResultBean));
    }

    private void toSightLevelPhotoDialog() {
        disableButtonAndEnable(mBinding.imageButtonZoom, TimeUnit.SECONDS.toMillis(1));
        NavHostFragment.findNavController(this).navigate(
                SightResultFragmentDirections.actionSightToPhoto());
    }

    private final NestedScrollView.OnScrollChangeListener mOnScrollChangeListener =
            new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(
                        NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                        int oldScrollY
                ) {
                    mScrollY = scrollY;
                    updateStatusBars();
                }
            };

    private void updateStatusBars() {
        // Until the binding exists and the toolbar height is known, only the transparent bar setup
        // is applied.
        if (mBinding == null || mImageViewHeight == 0) {
            initImmersionBar2();
            return;
        }

        // Example with a toolbar height of 200: scrollY 0 hides the toolbar; scrollY 50 gives
        // progress 0.25; scrollY 200 gives 1.0 and still takes the partial branch; scrollY 250
        // shows the full toolbar with white system bars.
        if (mScrollY <= 0) {
            initImmersionBar2();
            mResultStatusBarViewModel.hideToolbar();
        } else if (mScrollY <= mImageViewHeight) {
            initImmersionBar2();
            float progress = mScrollY * 1.0f / mImageViewHeight;
            mResultStatusBarViewModel.showPartToolbar(progress);
        } else {
            mResultStatusBarViewModel.showFullToolbar();
            initImmersionBar(R.color.white, R.color.white);
        }

        // Flushes the toolbar state changes into the views right away.
        mBinding.executePendingBindings();
    }
}
