/*
 * Connects a pupil-distance estimator and a glasses detector to the UI through LiveData. init()
 * creates each engine once and registers a callback. The worker-thread methods feed bitmaps to the
 * engines and quietly do nothing before init or after onRelease. The callbacks publish with
 * postValue because results can arrive off the main thread. clear() uses setValue, so it must run
 * on the main thread.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drasavan.ai.GlassesCallback;
import com.drasavan.ai.GlassesDetector;
import com.drasavan.ai.GlassesResult;
import com.drasavan.ai.PupilDistanceCallback;
import com.drasavan.ai.PupilDistanceEstimator;
import com.drasavan.ai.PupilDistanceResult;

public class PupilViewModel extends BaseAiViewModel {
    public static final String TAG = "PupilViewModel";

    private GlassesDetector mGlassesDetector;

    private PupilDistanceEstimator mPupilDistanceEstimator;

    private final MutableLiveData<PupilDistanceResult> mPupilDistanceResultMutableLiveData = new MutableLiveData<>();

    private final MutableLiveData<GlassesResult> mGlassesResultMutableLiveData = new MutableLiveData<>();

    private final GlassesCallback mGlassesCallback;

    private final PupilDistanceCallback mPupilDistanceCallback = new PupilDistanceCallback() {
        @Override
        public void onPupilDistance(PupilDistanceResult pupilDistanceResult) {
            if (pupilDistanceResult != null) {
                // Caps farDistance at nearDistance + 4. For example, near 30 and far 40 becomes
                // far 34, while near 30 and far 32 stays 32.
                pupilDistanceResult.farDistance = Math.min(pupilDistanceResult.nearDistance + 4, pupilDistanceResult.farDistance);
            }
            // A null result is still posted, so observers must handle null.
            mPupilDistanceResultMutableLiveData.postValue(pupilDistanceResult);
        }
    };

    public PupilViewModel(@NonNull Application application) {
        super(application);
        // The glasses callback only forwards each result to LiveData via postValue.
        mGlassesCallback = mGlassesResultMutableLiveData::postValue;
    }

    @WorkerThread
    public void checkGlasses(@NonNull Bitmap bitmap) {
        if (mGlassesDetector == null) {
            return;
        }
        mGlassesDetector.hasGlasses(bitmap);
    }

    @Override
    public void clear() {
        super.clear();
        // Resetting to null keeps a stale result from being replayed to an observer that
        // subscribes later.
        mPupilDistanceResultMutableLiveData.setValue(null);
        mGlassesResultMutableLiveData.setValue(null);
    }

    public LiveData<GlassesResult> getGlassesResultLiveData() {
        return mGlassesResultMutableLiveData;
    }

    public LiveData<PupilDistanceResult> getPupilDistanceResultLiveData() {
        return mPupilDistanceResultMutableLiveData;
    }

    @WorkerThread
    public void handlePupilDistance(@NonNull Bitmap bitmap, float focalLength) {
        if (mPupilDistanceEstimator == null) {
            return;
        }
        mPupilDistanceEstimator.estimatePupilDistance(bitmap, focalLength);
    }

    @Override
    public void init() {
        super.init();
        Log.d(TAG, "init: ");
        // The null checks make init safe to call repeatedly without creating a second engine.
        if (mPupilDistanceEstimator == null) {
            mPupilDistanceEstimator = new PupilDistanceEstimator(getApplication(), false);
            //瞳距回调
            mPupilDistanceEstimator.setCallback(mPupilDistanceCallback);
        }

        if (mGlassesDetector == null) {
            mGlassesDetector = new GlassesDetector(getApplication(), true);
            /**
             * 眼镜检测回调
             */
            mGlassesDetector.setCallback(mGlassesCallback);
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        if (mPupilDistanceEstimator != null) {
            // The callback is detached before release, so a result that finishes late cannot post
            // into LiveData.
            mPupilDistanceEstimator.setCallback(null);
            mPupilDistanceEstimator.release();
            mPupilDistanceEstimator = null;
        }
        if (mGlassesDetector != null) {
            mGlassesDetector.setCallback(null);
            mGlassesDetector.release();
            mGlassesDetector = null;
        }
    }
}
