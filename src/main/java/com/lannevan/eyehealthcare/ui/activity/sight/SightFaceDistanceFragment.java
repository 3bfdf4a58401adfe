/*
 * Sets up the base face-distance flow for the sight test. It sets the distance bounds, sends each
 * non-null camera bitmap to SightViewModel for eye-cover and face-distance checks, and passes the
 * view model's distance results back through updateDepthResult.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.ui.activity.pupil.BaseFaceDistanceFragment;

import java.util.concurrent.Executor;

public class SightFaceDistanceFragment extends BaseFaceDistanceFragment {
    public SightFaceDistanceFragment() {
        mMinDistance = 1800;
        mMaxDistance = 2200;
        mBaseDistance = 1800;
    }

    @Override
    protected void toNextFragment() {
        //nothing
    }

    private SightViewModel mSightViewModel;

    @Override
    protected void createViewModel(ViewModelProvider viewModelProvider) {
        mSightViewModel = viewModelProvider.get(SightViewModel.class);
        // Observing with getViewLifecycleOwner ties updates to the view, so they stop once the
        // view is destroyed.
        mSightViewModel.getFaceDistanceResultLiveData().observe(getViewLifecycleOwner(),
                faceDistanceResult -> updateDepthResult(faceDistanceResult));
    }

    @Override
    protected Executor getWorkExecutor() {
        // Depends on mSightViewModel, so this must be called after createViewModel.
        return mSightViewModel.getExecutors();
    }

    @Override
    protected void handleBitmap(@Nullable final Bitmap bitmap, float fx) {
        if (bitmap == null) {
            return;
        }
        // The eye-cover check runs before the distance measurement on the same bitmap.
        mSightViewModel.checkEyeCover(bitmap);
        mSightViewModel.handleFaceDistance(bitmap, fx);
    }
}
