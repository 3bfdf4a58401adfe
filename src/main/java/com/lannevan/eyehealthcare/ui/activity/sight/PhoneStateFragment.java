/*
 * Detects whether the phone is held still from the accelerometer and drives voice prompts,
 * on-screen hints and the move to the next page. Samples are gathered per axis in windows of
 * SAMPLE_COUNT, transformed with MyFft, and judged moving or still; the verdict goes to an
 * IListener that schedules work on a main-looper Handler. The lifecycle observer creates the
 * SensorCenter on create, starts sampling on start, and stops it and clears pending messages on
 * stop. Subclasses decide where the user goes next through toNextFragment.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.lannevan.eyehealthcare.databinding.FragmentPhoneStateBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseSoundFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.VoiceMediaPlayerViewModel;

public abstract class PhoneStateFragment extends BaseSoundFragment {
    private static final String TAG = "PhoneStateFragment";
    private  FragmentPhoneStateBinding mBinding;
    private IPhoneStateVoice mPhoneStateVoice;
    private SensorCenter mSC;

    /**
     * Window length per axis. Because 6 is even, fft splits it into two 3-sample halves, which are
     * odd and so go through dft.
     */
    private static final int SAMPLE_COUNT = 6;

    /**
     * Owns the accelerometer subscription, the three per-axis sample buffers and the write index
     * they share.
     */
    private static class SensorCenter {
        @Nullable private IListener listener;
        private SensorManager sensorManager;
        /**
         * When a window completes, each buffer is replaced by its FFT output. The next window
         * overwrites it slot by slot from index 0.
         */
        private Complex[] xBuffer = new Complex[SAMPLE_COUNT];
        private Complex[] yBuffer = new Complex[SAMPLE_COUNT];
        private Complex[] zBuffer = new Complex[SAMPLE_COUNT];
        /**
         * Next slot to fill, from 0 to SAMPLE_COUNT - 1. It is reset to 0 as soon as a window
         * completes.
         */
        private int mIdx = 0;
        /**
         * Counts consecutive windows judged still. It is reset whenever any axis is judged moving.
         */
        private int mStillCnt = 0;

        public SensorCenter(Context context) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        public void register() {
            sensorManager.registerListener(
                    sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }

        /**
         * Passing null makes onSensorChanged drop every event without advancing mIdx.
         */
        public void registerOrientationListener(IListener listener) {
            this.listener = listener;
        }

        /**
         * Any exception from unregistering is logged rather than thrown, so onStop always goes on
         * to clear the handler.
         */
        public void unregister() {
            try {
                sensorManager.unregisterListener(sensorListener);
            } catch (Exception e) {
                Log.d(TAG, "unregister:", e);
            }
        }

        private final SensorEventListener sensorListener = new SensorEventListener() {
            // A window counts as moving only when more than length/2 bins have both the real and
            // imaginary part above 0.5 in magnitude. For 6 bins that means at least 4.
            boolean isMoving(Complex[] buffer) {
                int movingCnt = 0;
                for(Complex b:buffer) {
                    if (Math.abs(b.getReal()) > 0.5 && Math.abs(b.getImaginary()) > 0.5) {
                        movingCnt++;
                    }
                }
                return movingCnt > buffer.length / 2;
            }
            @Override
            public void onSensorChanged(SensorEvent event) {
                Sensor sensor;
                // With no listener the sample is discarded before it touches the buffers.
                if (listener == null) return;
                sensor = event.sensor;
                if (sensor == null) {
                    return;
                }
                if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    xBuffer[mIdx] = new Complex(event.values[0], 0);
                    yBuffer[mIdx] = new Complex(event.values[1], 0);
                    zBuffer[mIdx] = new Complex(event.values[2], 0);
                    mIdx++;
                    // Axes are checked in the order x, y, z. The first moving axis reports and
                    // returns, so later axes are not transformed for that window.
                    if (mIdx >= SAMPLE_COUNT) {
                        mIdx = 0;
                        MyFft fftProcessor = new MyFft();
                        xBuffer = fftProcessor.fft(xBuffer);
                        for(int i=0;i<xBuffer.length;i++) {
                            Log.d(TAG, "fft xb["+i+"]" + xBuffer[i].toString());
                        }
                        if (isMoving(xBuffer)) {
                            mStillCnt = 0;
                            if (listener != null)
                                listener.onMovingChanged(true);
                            return;
                        }
                        yBuffer = fftProcessor.fft(yBuffer);
                        for(int i=0;i<yBuffer.length;i++) {
                            Log.d(TAG, "fft yb["+i+"]" + yBuffer[i].toString());
                        }
                        if (isMoving(yBuffer)) {
                            mStillCnt = 0;
                            if (listener != null)
                                listener.onMovingChanged(true);
                            return;
                        }
                        zBuffer = fftProcessor.fft(zBuffer);
                        for(int i=0;i<zBuffer.length;i++) {
                            Log.d(TAG, "fft zb["+i+"]" + zBuffer[i].toString());
                        }
                        if (isMoving(zBuffer)) {
                            mStillCnt = 0;
                            if (listener != null)
                                listener.onMovingChanged(true);
                            return;
                        }

                        // Example: at one window per 6 samples, windows 1 to 3 stay silent, and
                        // from the 4th still window onward every still window reports false.
                        if (listener != null) {
                            mStillCnt++;
                            if (mStillCnt > 3) {
                                listener.onMovingChanged(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

    }

    /**
     * The handler acts on the three codes for audio and navigation. The two SHOW codes only mark a
     * pending 5-second period that hasMessages checks.
     */
    private static final int CODE_TO_SHOW_STILLING_VIEW = 100;
    private static final int CODE_TO_SHOW_MOVING_VIEW = 101;
    private static final int CODE_TO_NEXT_FRAGMENT = 102;
    private static final int CODE_TO_PLAY_AUDIO_STILL = 103;
    private static final int CODE_TO_PLAY_AUDIO_MOVING = 104;

    /**
     * Plays the still-prompt voice and shows the title and detail hints.
     */
    private void setPhoneAnimationToEast() {
        if (mPhoneStateVoice != null) {
            mPhoneStateVoice.playPhoneToStill();
        }

        mBinding.stateTvTitle.setVisibility(View.VISIBLE);
        mBinding.stateTvDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the success voice and hides the hints.
     */
    private void setPhoneAnimationToNorth() {
        if (mPhoneStateVoice != null) {
            mPhoneStateVoice.playSuccessful();
        }
        mBinding.stateTvTitle.setVisibility(View.INVISIBLE);
        mBinding.stateTvDetail.setVisibility(View.INVISIBLE);
    }

    /**
     * Messages run on the main thread, so prompt and view changes happen there. Unknown codes
     * return false.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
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
    });

    protected abstract void toNextFragment();

    /**
     * 根据手机是否在移动，安排提示与跳转
     */
    private final IListener listener = new IListener() {
        @Override
        public void onMovingChanged(boolean isMoving) {
            // Reports that arrive after onDestroyView are ignored, and nothing is scheduled.
            if (mBinding == null) return;
            if (isMoving) {
                // Moving cancels a pending success prompt and navigation. Example: a still report
                // at t=0 followed by a moving report at t=1.5s removes the navigation due at t=2s.
                mHandler.removeMessages(CODE_TO_SHOW_STILLING_VIEW);
                mHandler.removeMessages(CODE_TO_NEXT_FRAGMENT);
                mHandler.removeMessages(CODE_TO_PLAY_AUDIO_MOVING);
                // Repeated moving reports within 5 seconds do not reschedule, so the still prompt
                // plays at most once per 5-second period.
                if ( !mHandler.hasMessages(CODE_TO_SHOW_MOVING_VIEW)) {
                    mHandler.sendEmptyMessageDelayed(CODE_TO_PLAY_AUDIO_STILL, 1000);
                    mHandler.sendEmptyMessageDelayed(CODE_TO_SHOW_MOVING_VIEW, 5000);
                }
            } else {
                //静止后延时跳转到下一页。
                mHandler.removeMessages(CODE_TO_PLAY_AUDIO_STILL);
                mHandler.removeMessages(CODE_TO_SHOW_MOVING_VIEW);
                // Example: a still report at t=0 plays success at 1s and navigates at 2s. Further
                // still reports before 5s add nothing.
                if ( !mHandler.hasMessages(CODE_TO_SHOW_STILLING_VIEW)) {
                    mHandler.sendEmptyMessageDelayed(CODE_TO_PLAY_AUDIO_MOVING, 1000);
                    mHandler.sendEmptyMessageDelayed(CODE_TO_NEXT_FRAGMENT, 2000);
                    mHandler.sendEmptyMessageDelayed(CODE_TO_SHOW_STILLING_VIEW, 5000);
                }
            }
        }
    };

    @Override
    public void initImmersionBar() {
        initDarkImmersionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is attached here, and its onCreate creates mSC before onStart calls
        // register on it.
        getLifecycle().addObserver(mLifecycleObserver);
    }

    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            // requireContext is valid here because the fragment is attached during create.
            mSC = new SensorCenter(requireContext());
            mSC.registerOrientationListener(listener);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // Detaching the listener makes any late sensor event a no-op before the reference is
            // dropped.
            mSC.registerOrientationListener(null);
            mSC = null;
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            // Sampling runs only between start and stop.
            mSC.register();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            // Clearing all messages drops pending prompts and navigation, so nothing fires while
            // the fragment is stopped.
            mSC.unregister();
            mHandler.removeCallbacksAndMessages(null);
        }
    };


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept until onDestroyView, and onMovingChanged and the prompt methods read
        // it.
        mBinding = FragmentPhoneStateBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // onMovingChanged checks for this null binding to skip UI updates after the view is gone.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The voice player is scoped to the activity, so fragments in the same activity share one
        // instance.
        mPhoneStateVoice = ViewModelProviders.of(requireActivity()).get(VoiceMediaPlayerViewModel.class);
        mBinding.backBtn.setOnClickListener(v -> pop());
        stopWaveAnimation();
    }
}
