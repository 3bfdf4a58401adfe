/*
 * Runs two detectors on camera bitmaps for the sight test: a covered-eye detector and MediaPipe
 * Hands. init must be called first. After that, the worker-thread methods checkEyeCover and
 * markerHands feed bitmaps in, and each detector's callback posts its result into a LiveData that
 * the UI observes. onRelease detaches the callbacks, frees both detectors and sets them to null,
 * after which those methods do nothing.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiViewModel;
import com.google.mediapipe.framework.TextureFrame;
import com.google.mediapipe.solutioncore.ErrorListener;
import com.google.mediapipe.solutioncore.ResultListener;
import com.google.mediapipe.solutions.hands.Hands;
import com.google.mediapipe.solutions.hands.HandsOptions;
import com.google.mediapipe.solutions.hands.HandsResult;
import com.drasavan.ai.CoveredEyeCallback;
import com.drasavan.ai.CoveredEyeDetector;
import com.drasavan.ai.CoveredEyeResult;

public class SightViewModel extends BaseAiViewModel {
    private static final String TAG = "SightViewModel";

    private final MutableLiveData<CoveredEyeResult> mCoveredEyeResultMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<HandsResult> mHandsResultMutableLiveData = new MutableLiveData<>();
    private CoveredEyeDetector mCoveredEyeDetector;
    /**
     * postValue may be called from any thread and passes the value to the main thread. If several
     * values arrive before that happens, observers see only the latest.
     */
    private final CoveredEyeCallback mCoveredEyeCallback = mCoveredEyeResultMutableLiveData::postValue;

    private Hands mHands;
    /**
     * Errors are written to the log only; nothing is posted to either LiveData.
     */
    private final ErrorListener mErrorListener = (message, e) -> Log.e(TAG, "MediaPipe Hands error:" + message);
    private final ResultListener<HandsResult> mResultListener = mHandsResultMutableLiveData::postValue;

    public SightViewModel(@NonNull Application application) {
        super(application);
    }

    @WorkerThread
    public void checkEyeCover(@NonNull Bitmap bitmap) {
        // Returns silently before init or after onRelease.
        if (mCoveredEyeDetector == null) return;

        mCoveredEyeDetector.isCovered(bitmap);
    }

    @Override
    @UiThread
    public void clear() {
        super.clear();

        // setValue works synchronously on the main thread, matching the UiThread annotation.
        // Observers see null at once, so an old result is not handed to observers that attach
        // later.
        mCoveredEyeResultMutableLiveData.setValue(null);
        mHandsResultMutableLiveData.setValue(null);
    }

    public LiveData<CoveredEyeResult> getCoveredEyeResultLiveData() {
        return mCoveredEyeResultMutableLiveData;
    }

    public LiveData<HandsResult> getHandsResultLiveData() {
        return mHandsResultMutableLiveData;
    }

    @Override
    public void init() {
        super.init();
        Log.d(TAG, "init: ");

        mCoveredEyeDetector = new CoveredEyeDetector(getApplication(), 1);
        mCoveredEyeDetector.setCallback(mCoveredEyeCallback);

        // Processes a stream of frames rather than single static images, tracks up to two hands
        // and runs on the GPU.
        HandsOptions handsOptions = HandsOptions.builder()
                .setStaticImageMode(false)
                .setMaxNumHands(2)
                .setRunOnGpu(true)
                .build();
        mHands = new Hands(getApplication(), handsOptions);
        mHands.setErrorListener(mErrorListener);
        mHands.setResultListener(mResultListener);
    }

    @WorkerThread
    public void markerHands(@NonNull Bitmap bitmap) {
        if (mHands == null) return;
        // The current wall-clock time in milliseconds is used as the frame timestamp.
        mHands.send(bitmap, System.currentTimeMillis());
    }

    @WorkerThread
    private void markerHands(TextureFrame frame) {
        if (mHands == null) return;
        mHands.send(frame);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (mCoveredEyeDetector != null) {
            // The listeners are detached before release and close, so they are no longer
            // registered with the detectors. The fields are then set to null so the worker-thread
            // methods return early.
            mCoveredEyeDetector.setCallback(null);
            mCoveredEyeDetector.release();
            mCoveredEyeDetector = null;
        }

        if (mHands != null) {
            mHands.setErrorListener(null);
            mHands.setResultListener(null);
            mHands.close();
            mHands = null;
        }
    }

}
