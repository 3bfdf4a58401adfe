/*
 * Pupil version of the face-distance step. It sets the distance limits and sends each non-null
 * frame, with its focal length, to PupilViewModel.handleFaceDistance. The view model's
 * face-distance LiveData feeds back into updateDepthResult, and toNextFragment navigates along
 * action_distance_to_next.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.concurrent.Executor;

public class PupilFaceDistanceFragment extends BaseFaceDistanceFragment {
    {
        mMinDistance = 330;
        mMaxDistance = 600;
        mBaseDistance = 330;
    }

    private PupilViewModel mPupilViewModel;

    @Override
    protected void createViewModel(ViewModelProvider provider) {
        mPupilViewModel = provider.get(PupilViewModel.class);
        // getViewLifecycleOwner throws until the fragment's view exists, so this must run after
        // view creation. getWorkExecutor also needs mPupilViewModel to be set here first.
        mPupilViewModel.getFaceDistanceResultLiveData().observe(getViewLifecycleOwner(), this::updateDepthResult);
    }

    @Override
    protected Executor getWorkExecutor() {
        return mPupilViewModel.getExecutors();
    }

    @Override
    protected void handleBitmap(@Nullable Bitmap bitmap, float focalLength) {
        if (bitmap == null) {
            return;
        }
        mPupilViewModel.handleFaceDistance(bitmap, focalLength);
    }

    @Override
    protected void toNextFragment() {
        NavHostFragment.findNavController(this)
                .navigate(PupilFaceDistanceFragmentDirections.actionDistanceToNext());

    }

}
