/*
 * Owns a face-distance estimator and a single-thread executor for AI screens. Subclasses run
 * measurements on that executor and observe results through LiveData. The estimator's callback
 * posts each result, so a measurement may finish on any thread. Clearing the ViewModel frees the
 * estimator and stops the executor.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drasavan.ai.FaceDistanceCallback;
import com.drasavan.ai.FaceDistanceEstimator;
import com.drasavan.ai.FaceDistanceResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseAiViewModel extends AndroidViewModel {
    public final static String TAG = "BaseAiViewModel";
    /**
     * One worker thread keeps measurements in sequence; getExecutors exposes it to subclasses.
     */
    private final ExecutorService mExecutors;
    private FaceDistanceEstimator mFaceDistanceEstimator;
    private final MutableLiveData<FaceDistanceResult> mFaceDistanceResultMutableLiveData = new MutableLiveData<>();
    private final FaceDistanceCallback mFaceDistanceCallback = mFaceDistanceResultMutableLiveData::postValue;

    public BaseAiViewModel(@NonNull Application application) {
        super(application);
        mExecutors = Executors.newSingleThreadExecutor();
    }

    @UiThread
    public void clear() {
        // Sets null synchronously so observers see the previous distance dropped. It must run on
        // the main thread because setValue requires that.
        mFaceDistanceResultMutableLiveData.setValue(null);
    }

    public ExecutorService getExecutors() {
        return mExecutors;
    }

    public LiveData<FaceDistanceResult> getFaceDistanceResultLiveData() {
        return mFaceDistanceResultMutableLiveData;
    }

    /**
     * Creates the estimator only once; later calls keep the existing instance. Until init runs, or
     * after release, handleFaceDistance does nothing.
     */
    public void init() {
        if (mFaceDistanceEstimator == null) {
            mFaceDistanceEstimator = new FaceDistanceEstimator(getApplication());
            mFaceDistanceEstimator.setCallback(mFaceDistanceCallback);
        }
    }

    @WorkerThread
    public void handleFaceDistance(@NonNull Bitmap bitmap, float horizontalFocalLengthPixels) {
        // local copy: the field may be cleared by onRelease on another thread
        final FaceDistanceEstimator estimator = mFaceDistanceEstimator;
        if (estimator != null) {
            estimator.measureFaceDistance(bitmap, horizontalFocalLengthPixels);
        }
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        onRelease();
    }

    protected void onRelease() {
        Log.d(TAG, "onRelease: ");
        final FaceDistanceEstimator estimator = mFaceDistanceEstimator;
        mFaceDistanceEstimator = null;
        if (estimator != null) {
            // Release runs on the executor after any queued measurement. The callback is
            // detached before release so no late result is posted after the estimator is freed.
            mExecutors.execute(() -> {
                estimator.setCallback(null);
                estimator.release();
            });
        }
        // Queued tasks, including the release, still run after shutdown, but any later submit
        // through getExecutors is rejected.
        mExecutors.shutdown();
    }
}
