/*
 * Runs covered-eye detection on camera bitmaps and publishes each result through LiveData. init
 * creates the detector and attaches a callback that posts results into the LiveData. checkEyeCover
 * does nothing before init or after onRelease, because the detector is null then. clear resets the
 * published value to null.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiViewModel;
import com.drasavan.ai.CoveredEyeCallback;
import com.drasavan.ai.CoveredEyeDetector;
import com.drasavan.ai.CoveredEyeResult;

public class StrabismusViewModel extends BaseAiViewModel {

    private final MutableLiveData<CoveredEyeResult> mCoveredEyeResultMutableLiveData = new MutableLiveData<>();
    /**
     * postValue lets the detector invoke the callback from any thread; observers receive the value
     * on the main thread.
     */
    private final CoveredEyeCallback mCoveredEyeCallback =
        mCoveredEyeResultMutableLiveData::postValue;

    private CoveredEyeDetector mCoveredEyeDetector;

    public StrabismusViewModel(@NonNull Application application) {
        super(application);
    }

    @WorkerThread
    public void checkEyeCover(@NonNull Bitmap coveredBitmap) {
        if (mCoveredEyeDetector == null) {
            return;
        }

        // The result is not returned here; it arrives through the callback.
        mCoveredEyeDetector.isCovered(coveredBitmap);
    }

    @Override
    public void clear() {
        super.clear();
        // setValue must run on the main thread, unlike the callback's postValue.
        mCoveredEyeResultMutableLiveData.setValue(null);
    }

    public LiveData<CoveredEyeResult> getCoveredEyeResultLiveData() {
        return mCoveredEyeResultMutableLiveData;
    }


    @Override
    public void init() {
        super.init();


        mCoveredEyeDetector = new CoveredEyeDetector(getApplication(), 1);
        mCoveredEyeDetector.setCallback(mCoveredEyeCallback);
    }

    @Override
    public void onRelease() {
        super.onRelease();


        if (mCoveredEyeDetector != null) {
            // The callback is detached before release, so no result is posted once the detector is
            // gone.
            mCoveredEyeDetector.setCallback(null);
            mCoveredEyeDetector.release();
            mCoveredEyeDetector = null;
        }
    }
}
