/*
 * Runs the cover check of the strabismus flow. Once the camera provider is ready, the selected
 * lens streams a preview and feeds frames to the activity-scoped StrabismusViewModel, which
 * returns covered-eye results through LiveData. handleCoveredEyeResult shows face or pose hints
 * until exactly one face has exactly one eye covered. It then sets mDone, which stops further
 * frame analysis and result handling, and navigates to the result step. onDestroyView unbinds the
 * camera and drops the binding, which the asynchronous callbacks check before touching views.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusCameraPreviewBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.BitmapUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.drasavan.ai.CoveredEyeResult;

/**
 * The cover check: the camera chosen by the lensFacing argument (0 front, 1 back) sends its frames
 * to the covered-eye detector; once one eye is seen covered, the result step follows.
 */
public class StrabismusCameraPreviewFragment extends BaseAiFragment {
    private static final String TAG = "StrabismusPreview";

    /**
     * Null from onDestroyView onward; callbacks that arrive later check it and stop.
     */
    private FragmentStrabismusCameraPreviewBinding mBinding;
    private StrabismusViewModel mStrabismusViewModel;
    private ProcessCameraProvider mCameraProvider;
    /**
     * Set true in one place only, after a valid result, and never reset in this fragment, so each
     * check needs a new fragment instance.
     */
    private boolean mDone = false;

    @Override
    public void initImmersionBar() {
        initImmersionBar(R.color.ai_eye_preview_toolbar, R.color.ai_eye_preview_toolbar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentStrabismusCameraPreviewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the front camera is used; only value 1 selects the back camera, as the
        // selector below shows.
        int lensFacing = getArguments() == null ? 0
                : StrabismusCameraPreviewFragmentArgs.fromBundle(getArguments()).getLensFacing();
        // Scoped to the activity, so the model outlives this fragment's view.
        mStrabismusViewModel = ViewModelProviders.of(requireActivity()).get(StrabismusViewModel.class);
        mStrabismusViewModel.init();
        // a new check: the result of an earlier one is not taken again
        mStrabismusViewModel.clear();
        mStrabismusViewModel.getCoveredEyeResultLiveData().observe(getViewLifecycleOwner(), this::handleCoveredEyeResult);
        mBinding.backBtn.setOnClickListener(v -> pop());
        StrabismusViewTools.hideAllMessage(mBinding);

        CameraSelector selector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing == 1 ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT)
                .build();
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main executor, so the camera is bound on the main thread.
        future.addListener(() -> {
            try {
                mCameraProvider = future.get();
            } catch (Exception e) {
                Log.e(TAG, "camera provider: ", e);
                return;
            }
            // The view may have been destroyed while the provider was loading; binding then would
            // touch a null binding.
            if (mBinding == null) return;
            bindCamera(selector);
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    @SuppressLint("UnsafeOptInUsageError")
    private void bindCamera(CameraSelector selector) {
        // Drops any earlier use cases, so a rebind after the view is re-created does not add a
        // second set.
        mCameraProvider.unbindAll();
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(mBinding.previewView.getSurfaceProvider());
        // KEEP_ONLY_LATEST drops frames that arrive while the detector is busy and keeps only the
        // newest, so analysis never queues up behind the camera.
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        // Frames are analysed on the view model's executor, off the main thread.
        analysis.setAnalyzer(mStrabismusViewModel.getExecutors(), this::analyze);
        // Tied to the view's lifecycle, so the camera stops when the view is destroyed.
        mCameraProvider.bindToLifecycle(getViewLifecycleOwner(), selector, preview, analysis);
    }

    @SuppressLint("UnsafeOptInUsageError")
    private void analyze(@NonNull ImageProxy imageProxy) {
        try {
            if (mDone || imageProxy.getImage() == null) return;
            Bitmap bitmap = BitmapUtils.getBitmap(imageProxy);
            if (bitmap != null) {
                mStrabismusViewModel.checkEyeCover(bitmap);
            }
        } catch (Exception e) {
            Log.e(TAG, "analyze: ", e);
        } finally {
            // Every frame is closed, including skipped and failed ones; CameraX delivers no
            // further frames until the current one is closed.
            imageProxy.close();
        }
    }

    private void handleCoveredEyeResult(@Nullable CoveredEyeResult result) {
        if (mBinding == null || mDone || result == null) return;
        // Zero faces and more than one face both count as not found.
        if (result.numFaces != 1) {
            StrabismusViewTools.onNotFoundFace(mBinding);
        } else if (result.isLeftCovered() == result.isRightCovered()) {
            // both eyes open (or both hidden): the user is asked again to cover one eye
            StrabismusViewTools.onShowFacePoseError(mBinding);
        } else {
            StrabismusViewTools.onShowFacePoseOK(mBinding);
            // Set before navigating, so late results or frames cannot trigger a second navigation.
            mDone = true;
            NavHostFragment.findNavController(this).navigate(R.id.action_PreviewFragment_to_StrabismusResultFragment);
        }
    }

    @Override
    public void onDestroyView() {
        if (mCameraProvider != null) {
            // The provider is still null if the view goes away before the provider future
            // completes.
            mCameraProvider.unbindAll();
        }
        mBinding = null;
        super.onDestroyView();
    }
}
