/*
 * Guides the user to hold the phone still. An accelerometer listener collects six-sample windows,
 * passes each axis through MyFft.fft and reports either moving or still. The fragment turns those
 * reports into delayed Handler messages that animate the phone images, play voice prompts and show
 * the continue button. Moving reports queue the east animation after one second. Still reports
 * queue the north animation after two seconds and toNextFragment after three, with a marker
 * message at five seconds that stops the same state from being queued again while it is pending.
 * SensorCenter is built in the lifecycle observer's onCreate, registered in onStart and
 * unregistered in onStop, and toNextFragment does nothing here.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.lannevan.eyehealthcare.databinding.FragmentPhoneStateOldBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseSoundFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.VoiceMediaPlayerViewModel;

import java.util.concurrent.TimeUnit;

public class PhoneStateOldFragment extends BaseSoundFragment {
    /**
     * Message codes for mHandler. The two SHOW_* codes have no case in mCallback, so they serve
     * only as pending markers tested with hasMessages and cleared with removeMessages.
     */
    private static final int CODE_TO_SHOW_STILLING_VIEW = 100;
    private static final int CODE_TO_SHOW_MOVING_VIEW = 101;
    private static final int CODE_TO_NEXT_FRAGMENT = 102;
    private static final int CODE_TO_PLAY_AUDIO_STILL = 103;
    private static final int CODE_TO_PLAY_AUDIO_MOVING = 104;
    private FragmentPhoneStateOldBinding mBinding;
    private static final String TAG = "PhoneStateFragment";

    /**
     * The two animation methods set these together, so after either one has run exactly one flag
     * is true; both start false.
     */
    boolean isFacingEast = false;
    boolean isFacingNorth = false;

    /**
     * Holds the latest rotation animator of upPhoneImage so that a new transition can cancel one
     * still running.
     */
    private ObjectAnimator mAnimator;

    /**
     * Only a running animator is cancelled; one that has finished or was never created is left
     * alone.
     */
    private void cancelPointerAnimator() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
    }

    /**
     * Runs on CODE_TO_PLAY_AUDIO_STILL, one second after a moving report. It plays the still-phone
     * prompt, fades downPhoneImage from full to half opacity over 1000 ms and holds it there with
     * fillAfter, turns upPhoneImage to 90 degrees and hides the continue button.
     */
    private void setPhoneAnimationToEast() {
        cancelPointerAnimator();
        // The voice object is set in onViewCreated; the null check skips the prompt if it has not
        // been set.
        if (mPhoneStateVoice != null) {
            mPhoneStateVoice.playPhoneToStill();
        }
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);

        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setRepeatCount(1);
        mBinding.downPhoneImage.startAnimation(animationSet);

        // The turn starts only from exactly 0 degrees, so a repeated east transition does not
        // restart a turn already made.
        if (mBinding.upPhoneImage.getRotation() == 0) {
            mAnimator = ObjectAnimator.ofFloat(mBinding.upPhoneImage, "rotation", 0, 90).setDuration(1000);
            mAnimator.start();
        }
        isFacingEast = true;
        isFacingNorth = false;
        mBinding.continueBt.setVisibility(View.GONE);
    }

    /**
     * Runs on CODE_TO_PLAY_AUDIO_MOVING, two seconds after a still report. It plays the success
     * prompt, turns upPhoneImage back from 90 to 0 degrees when it sits at exactly 90, and shows
     * the continue button.
     */
    private void setPhoneAnimationToNorth() {
        cancelPointerAnimator();
        if (mPhoneStateVoice != null) {
            mPhoneStateVoice.playSuccessful();
        }
        if (mBinding.upPhoneImage.getRotation() == 90) {
            mAnimator = ObjectAnimator.ofFloat(mBinding.upPhoneImage, "rotation", 90, 0).setDuration(1000);
            mAnimator.start();
        }
        isFacingNorth = true;
        isFacingEast = false;
        mBinding.continueBt.setVisibility(View.VISIBLE);
    }


    /**
     * Window size of the sample buffers: each sixth accelerometer sample triggers one analysis,
     * then the write index wraps to 0.
     */
    private static final int SAMPLE_COUNT = 6;

    /**
     * Buffers accelerometer samples per axis and reports moving or still to its listener after
     * each full window. init must run before register or unregister, since both use sensorManager.
     */
    private static class SensorCenter {
        private SensorManager sensorManager;
        /**
         * Next write slot in all three arrays, in the range 0 to SAMPLE_COUNT - 1.
         */
        private int mIdx = 0;
        /**
         * Samples go in as real-only Complex values. After a window is analysed an array may hold
         * its transform, and the next window overwrites it slot by slot.
         */
        private Complex[] xSpectrum = new Complex[SAMPLE_COUNT];
        private Complex[] ySpectrum = new Complex[SAMPLE_COUNT];
        private Complex[] zSpectrum = new Complex[SAMPLE_COUNT];
        @Nullable
        private IListener listener;
        /**
         * Counts consecutive still windows; any moving window resets it to 0.
         */
        private int mStillCnt = 0;

        public SensorCenter() {
        }

        private final SensorEventListener sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // register also subscribes to the magnetic field and gyroscope sensors; their
                // events reach this method and are dropped here.
                if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                    return;
                }
                xSpectrum[mIdx] = new Complex(event.values[0], 0);
                ySpectrum[mIdx] = new Complex(event.values[1], 0);
                zSpectrum[mIdx] = new Complex(event.values[2], 0);
                mIdx++;
                // Example: samples land at indices 0 to 5; after the sixth, mIdx wraps to 0 and
                // the window is analysed.
                if (mIdx >= SAMPLE_COUNT) {
                    mIdx = 0;
                    MyFft myFft = new MyFft();
                    xSpectrum = myFft.fft(xSpectrum);
                    for (int i = 0; i < SAMPLE_COUNT; i++) {
                        Log.d(TAG, "fft xb[" + i + "]" + xSpectrum[i].toString());
                    }
                    // Axes are tested in x, y, z order and the first moving axis ends the check,
                    // so later axes are not transformed for that window.
                    if (isMoving(xSpectrum)) {
                        mStillCnt = 0;
                        if (listener != null) {
                            listener.onMovingChanged(true);
                        }
                        return;
                    }

                    ySpectrum = myFft.fft(ySpectrum);
                    for (int i = 0; i < SAMPLE_COUNT; i++) {
                        Log.d(TAG, "fft yb[" + i + "]" + ySpectrum[i].toString());
                    }
                    if (isMoving(ySpectrum)) {
                        mStillCnt = 0;
                        if (listener != null) {
                            listener.onMovingChanged(true);
                        }
                        return;
                    }
                    zSpectrum = myFft.fft(zSpectrum);
                    for (int i = 0; i < SAMPLE_COUNT; i++) {
                        Log.d(TAG, "fft zb[" + i + "]" + zSpectrum[i].toString());
                    }
                    if (isMoving(zSpectrum)) {
                        mStillCnt = 0;
                        if (listener != null) {
                            listener.onMovingChanged(true);
                        }
                        return;
                    }

                    // A still report needs all three axes quiet in more than three windows in a
                    // row. With six samples per window, the fourth still window (24 samples) is
                    // the first to report, and each further still window reports again. The count
                    // advances only while a listener is set.
                    if (listener != null) {
                        mStillCnt++;
                        if (mStillCnt > 3) {
                            listener.onMovingChanged(false);
                        }
                    }
                }
            }

            /**
             * 根据频谱能量峰值,判断是否与架子完全静止,
             * 超过一半频谱大于某个阈值,则判定为移动中
             * @param b 频谱复数数组
             * @return true 移动中, false 静止
             */
            boolean isMoving(Complex[] b) {
                // With 6 bins, b.length / 2 is 3, so at least 4 bins must have both parts
                // above 0.5 in magnitude.
                int cnt = 0;
                for (Complex complex : b) {
                    if (Math.abs(complex.getReal()) > 0.5 && Math.abs(complex.getImaginary()) > 0.5) {
                        cnt++;
                    }
                }
                return cnt > b.length / 2;
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

        /**
         * Looks up the SensorManager that register and unregister depend on.
         */
        private void init(Context context) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRotation();
        }

        /**
         * Registers one listener for three sensor types at UI delay.
         */
        public void register() {
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                    SensorManager.SENSOR_DELAY_UI);
        }

        /**
         * Passing null detaches the fragment; the sensor callback checks for null before each
         * report.
         */
        public void registerOrientationListener(IListener orientationListener) {
            this.listener = orientationListener;
        }

        /**
         * Exceptions from unregistering are logged and swallowed, so onStop still goes on to clear
         * the handler.
         */
        public void unregister() {
            try {
                sensorManager.unregisterListener(sensorListener);
            } catch (Exception e) {
                Log.d(TAG, "unregister:", e);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        initDarkImmersionBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding the observer here lets its onCreate run as the fragment reaches CREATED, so mSC
        // exists before onStart calls register.
        getLifecycle().addObserver(mLifecycleObserver);
    }

    /**
     * Created in the observer's onCreate and set to null in its onDestroy; valid only between
     * those callbacks.
     */
    private SensorCenter mSC;

    /**
     * Each report cancels the pending messages of the opposite state, and queues new ones only if
     * its own SHOW_* marker is not pending. Example: a still report at 0 ms queues the north
     * animation at 2000, toNextFragment at 3000 and the marker at 5000. A moving report at 2500
     * then cancels toNextFragment and the marker, and queues the east animation at 3500.
     */
    private final IListener listener = new IListener() {
        @Override
        public void onMovingChanged(boolean isMoving) {
            // Reports can still arrive after onDestroyView has cleared the binding; they are
            // ignored then.
            if (mBinding == null) {
                return;
            }
            if (isMoving) {
                //摇晃中
                mHandler.removeMessages(CODE_TO_SHOW_STILLING_VIEW);
                mHandler.removeMessages(CODE_TO_NEXT_FRAGMENT);
                mHandler.removeMessages(CODE_TO_PLAY_AUDIO_MOVING);
                if (!mHandler.hasMessages(CODE_TO_SHOW_MOVING_VIEW)) {
                    mHandler.sendEmptyMessageDelayed(CODE_TO_PLAY_AUDIO_STILL, 1000);
                    mHandler.sendEmptyMessageDelayed(CODE_TO_SHOW_MOVING_VIEW, 5000);
                }
            } else {
                //静止
                mHandler.removeMessages(CODE_TO_PLAY_AUDIO_STILL);
                mHandler.removeMessages(CODE_TO_SHOW_MOVING_VIEW);
                if (!mHandler.hasMessages(CODE_TO_SHOW_STILLING_VIEW)) {
                    mHandler.sendEmptyMessageDelayed(CODE_TO_PLAY_AUDIO_MOVING, 2000);
                    mHandler.sendEmptyMessageDelayed(CODE_TO_SHOW_STILLING_VIEW, 5000);
                    mHandler.sendEmptyMessageDelayed(CODE_TO_NEXT_FRAGMENT, 3000);
                }
            }
        }
    };
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            mSC = new SensorCenter();
            mSC.init(requireContext());
            mSC.registerOrientationListener(listener);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            mSC.register();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            // Stops sensor delivery and drops every pending message, so no animation or navigation
            // fires while stopped. mIdx and mStillCnt keep their values for the next onStart.
            mSC.unregister();
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // Detaches the listener before dropping SensorCenter; a new one is built only if the
            // lifecycle is created again.
            mSC.registerOrientationListener(null);
            mSC = null;
        }
    };

    /**
     * Activity-scoped voice player, set in onViewCreated from VoiceMediaPlayerViewModel.
     */
    private IPhoneStateVoice mPhoneStateVoice;


    /**
     * Handles three of the five codes and returns false for the SHOW_* markers, which then do
     * nothing more.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == CODE_TO_NEXT_FRAGMENT) {
                toNextFragment();
                return true;
            } else if (msg.what == CODE_TO_PLAY_AUDIO_STILL) {
                setPhoneAnimationToEast();
                return true;
            } else if (msg.what == CODE_TO_PLAY_AUDIO_MOVING) {
                setPhoneAnimationToNorth();
                return true;
            }
            return false;
        }
    };
    /**
     * Bound to the main looper, so the animation and navigation callbacks run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), mCallback);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPhoneStateOldBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared here so the listener and the wave methods can detect a destroyed view through
        // their null checks.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPhoneStateVoice = ViewModelProviders.of(requireActivity()).get(VoiceMediaPlayerViewModel.class);
        mBinding.backBtn.setOnClickListener(v -> pop());
        // The pivot is set after layout because width and height are 0 before it. The turn centre
        // is the horizontal middle, three quarters of the way down; for example, a 200 by 400
        // image pivots at (100, 300).
        mBinding.upPhoneImage.post(() -> {
            mBinding.upPhoneImage.setPivotX(mBinding.upPhoneImage.getWidth() / 2f);
            mBinding.upPhoneImage.setPivotY(mBinding.upPhoneImage.getHeight() / 4f * 3);
        });
        mBinding.continueBt.setOnClickListener(v -> {
            toDistantFragment();
        });

        // The wave animation starts stopped when the view is created.
        stopWaveAnimation();
    }

    @Override
    public void startWaveAnimation() {
        super.startWaveAnimation();
        // The superclass call runs first; the null check then skips the view animation when there
        // is no binding.
        if (mBinding == null) {
            return;
        }
        mBinding.waveAnimationView.startAnimation();
    }

    @Override
    public void stopWaveAnimation() {
        super.stopWaveAnimation();
        if (mBinding == null) {
            return;
        }
        mBinding.waveAnimationView.stopAnimation();
    }

    /**
     * Handles the continue tap: passes the button and a one-second span (1000 ms) to
     * disableButtonAndEnable, then calls toNextFragment.
     */
    protected void toDistantFragment() {
        disableButtonAndEnable(mBinding.continueBt, TimeUnit.SECONDS.toMillis(1));
        toNextFragment();
    }

    /**
     * 子类需要实现
     */
    protected void toNextFragment() {

    }
}
