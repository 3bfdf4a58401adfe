/*
 * Hosts an inflated layout that shows either a distance readout (number, ring progress, and title
 * and detail tips) or a "keep this distance" hint, and pulses a ring layer behind the progress
 * view. Callers report each reading through onDistanceOk, onTooClose or onTooFaraway. These switch
 * to the readout, update the number and progress, and start the pulse. showKeep2mView and
 * showKeep33mmView switch back to the hint and cancel the pulse. The animator is built only
 * outside layout-editor preview, so the readout methods rely on a non-preview view.
 */
package com.lannevan.eyehealthcare.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.databinding.EyeDistanceLayoutContainerBinding;

public class EyeDistanceContainer extends FrameLayout {
    private EyeDistanceLayoutContainerBinding mBinding;

    public EyeDistanceContainer(@NonNull Context context) {
        this(context, null);
    }

    public EyeDistanceContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EyeDistanceContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Inflates with attachToRoot set, so the layout's views become direct children of this
     * FrameLayout.
     */
    private void init() {
        mBinding = EyeDistanceLayoutContainerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            initAnimator();
        }
    }

    /**
     * The pulse scales waveBgView from 1 to 1.2 on both axes while its alpha goes 1, then 0.8 at
     * the midpoint, then 0, over 1000 ms with ease-in-out.
     */
    private void initAnimator() {
        final EyeDistanceLayoutContainerBinding binding = mBinding;
        final RingView waveBgView = binding.waveBgView;
        final CustomProgressView progressView = binding.distanceViewProgress;


        if (mObjectAnimator == null) {
            mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(waveBgView,
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.2f),
                    PropertyValuesHolder.ofKeyframe("alpha",
                            Keyframe.ofFloat(0f, 1),
                            Keyframe.ofFloat(0.5f, .8f),
                            Keyframe.ofFloat(1f, 0)));
            mObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mObjectAnimator.setDuration(1000);
            // Clears any listeners on the animator so the one added below is the only one.
            mObjectAnimator.removeAllListeners();
        }

        if (mListener == null) {
            mListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hides the wave layer and resets it to the progress view's size. Cancelling
                    // an ObjectAnimator also calls onAnimationEnd, so a cancel resets it as well.
                    super.onAnimationEnd(animation);
                    // 动画结束的时候，隐藏并恢复view
                    waveBgView.setVisibility(INVISIBLE);
                    waveBgView.setAlpha(0.0f);
                    //恢复层的大小
                    ViewGroup.LayoutParams layoutParams = waveBgView.getLayoutParams();
                    layoutParams.height = progressView.getHeight();
                    layoutParams.width = progressView.getWidth();
                    waveBgView.setLayoutParams(layoutParams);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // Before scaling begins, the layer becomes visible and opaque and is sized
                    // like the progress view, so scale 1.0 starts level with the ring.
                    super.onAnimationStart(animation);
                    // 动画开始时，显示层，并且透明化层的显示度
                    waveBgView.setVisibility(VISIBLE);
                    waveBgView.setAlpha(1.0f);
                    // 前景外层显示的大小（波纹的开始大小）
                    ViewGroup.LayoutParams layoutParams = waveBgView.getLayoutParams();
                    layoutParams.height = progressView.getHeight();
                    layoutParams.width = progressView.getWidth();
                    waveBgView.setLayoutParams(layoutParams);
                }
            };
        }

        mObjectAnimator.addListener(mListener);
    }

    /**
     * Switching to the hint cancels a running pulse, whose end callback then hides the wave layer.
     */
    private void showDistanceView(boolean showDistanceView) {
        if(showDistanceView) {
            mBinding.keepTipView.setVisibility(GONE);
            mBinding.distanceViewContainer.setVisibility(VISIBLE);
        } else {
            mBinding.distanceViewContainer.setVisibility(GONE);

            if(mObjectAnimator != null && mObjectAnimator.isRunning()) {
                mObjectAnimator.cancel();
            }

            mBinding.keepTipView.setVisibility(VISIBLE);
        }
    }

    /**
     * Starts the pulse only when distanceViewProgress.startAnimation returns true and no pulse is
     * running, so readings during a pulse do not restart it.
     */
    private void updateProgress(int distance, int contentProgress) {
        mBinding.textViewDistance.setText(String.valueOf(distance));

        boolean startResult = mBinding.distanceViewProgress.startAnimation(contentProgress);
        //开启动画
        if (startResult && !mObjectAnimator.isRunning()) {
            mObjectAnimator.start();
        }
    }

    private ObjectAnimator mObjectAnimator;
    private AnimatorListenerAdapter mListener;


    /**
     * An in-range reading always sets the ring to 100, whatever the distance.
     */
    public void onDistanceOk(int distance) {
        showDistanceView(true);
        updateProgress(distance, 100);

        mBinding.distanceTipTitle.setText("距离合适");
        mBinding.distanceTipDetail.setText("保持姿势");
    }

    public void onTooClose(int distance, int progress) {
        showDistanceView(true);

        updateProgress(distance, progress);

        mBinding.distanceTipTitle.setText("距离太近");
        mBinding.distanceTipDetail.setText("请远一点");
    }

    public void onTooFaraway(int distance, int progress) {
        showDistanceView(true);

        // The ring follows the caller's progress here, as in
        // onTooClose.
        updateProgress(distance, progress);

        mBinding.distanceTipTitle.setText("距离太远");
        mBinding.distanceTipDetail.setText("请近一点");
    }

    /**
     * The two hint methods differ only in the hint text; both return to the hint view through
     * showDistanceView(false).
     */
    public void showKeep2mView() {
        mBinding.tvTipDistance.setText("2m左右的距离");
        showDistanceView(false);
    }

    public void showKeep33mmView() {
        mBinding.tvTipDistance.setText("33cm左右的距离");
        showDistanceView(false);
    }
}
