/*
 * Shows a checking view and, two seconds later through a main-looper Handler message, either shows
 * the failure view or hands the result bean from its arguments to toResultFragment. Which one
 * happens depends on whether the fragment was created with an arguments bundle. The network retry
 * button reruns loadResult, and the other retry button calls an empty method. onDestroyView clears
 * the binding together with every pending message.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.databinding.FragmentSightLoadingBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;

import java.util.concurrent.TimeUnit;

@Deprecated
public class SightLoadingFragment extends BaseAiFragment {
    public static final String TAG = "SightLoadingFragment";

    private FragmentSightLoadingBinding mBinding;
    /**
     * Null when the fragment was created without arguments, which sends the handler to the failure
     * view.
     */
    private SightLoadingFragmentArgs mLoadingFragmentArgs;
    private static final int ACTION_SHOW_RESULT = 100;

    /**
     * Once the binding is null the callback returns true and does nothing. Otherwise it removes
     * any other queued ACTION_SHOW_RESULT and returns false.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (mBinding == null) {
                return true;
            }
            if (msg.what == ACTION_SHOW_RESULT) {
                mHandler.removeMessages(ACTION_SHOW_RESULT);
                if (mLoadingFragmentArgs == null) {
                    showPosturalErrorView();
                } else {
                    SightResultBean sightResultBean = mLoadingFragmentArgs.getSightResult();
                    toResultFragment(sightResultBean);
                }
            }
            return false;
        }
    });

    @Override
    public void initImmersionBar() {
        initLightImmersionBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once, in onCreate.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLoadingFragmentArgs = SightLoadingFragmentArgs.fromBundle(bundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSightLoadingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        // Dropping all messages here keeps a pending result from acting after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with only the checking view shown, the same state showCheckingView sets.
        mBinding.networkErrorView.setVisibility(View.GONE);
        mBinding.resultFailView.setVisibility(View.GONE);
        mBinding.checkingView.setVisibility(View.VISIBLE);
        // reMeasureSight is empty, so this button does nothing; the network retry reruns
        // loadResult.
        mBinding.buttonRetry.setOnClickListener(v -> reMeasureSight());
        mBinding.buttonRetryNetwork.setOnClickListener(v -> loadResult());
        mBinding.backBtn.setOnClickListener(v -> pop());

        loadResult();
    }

    private void reMeasureSight() {
    }

    private void loadResult() {
        showCheckingView();
        // The pending check stops repeated calls from stacking: two retries within two seconds
        // still yield one result message.
        if (!mHandler.hasMessages(ACTION_SHOW_RESULT)) {
            mHandler.sendEmptyMessageDelayed(ACTION_SHOW_RESULT, TimeUnit.SECONDS.toMillis(2));
        }
    }

    /**
     * Each show method makes one of the three state views visible, hides the other two, and does
     * nothing when there is no binding.
     */
    private void showCheckingView() {
        if (mBinding == null) {
            return;
        }
        mBinding.networkErrorView.setVisibility(View.GONE);
        mBinding.resultFailView.setVisibility(View.GONE);
        mBinding.checkingView.setVisibility(View.VISIBLE);
    }

    private void showNetworkErrorView() {
        if (mBinding == null) {
            return;
        }
        mBinding.checkingView.setVisibility(View.GONE);
        mBinding.resultFailView.setVisibility(View.GONE);
        mBinding.networkErrorView.setVisibility(View.VISIBLE);
    }

    private void showPosturalErrorView() {
        if (mBinding == null) {
            return;
        }
        mBinding.checkingView.setVisibility(View.GONE);
        mBinding.networkErrorView.setVisibility(View.GONE);
        mBinding.resultFailView.setVisibility(View.VISIBLE);
    }

    private void toResultFragment(@NonNull final SightResultBean sightResult) {
        if (mBinding == null) {
            return;
        }
        if (mHandler.hasMessages(ACTION_SHOW_RESULT)) {

        }
    }
}
