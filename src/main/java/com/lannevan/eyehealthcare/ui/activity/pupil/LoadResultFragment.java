/*
 * Turns a saved photo into a pupil-distance request and shows one of three views meanwhile:
 * checking, network error or result failure. onCreate reads the navigation arguments and creates
 * the bitmap handler. onViewCreated gets the activity-scoped PupilViewModel, wires the buttons,
 * observes its pupil-distance LiveData and starts loadResult2. loadResult2 decodes the image file
 * and passes it through PhotoUtils on a computation thread. On the main thread it then hands the
 * bitmap to PupilBitmapHandler, which adds a focal length and calls handlePupilDistance on the
 * view model. The outcome comes back through the observed LiveData, and a null result switches to
 * the failure view.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.ViewModelProviders;

import com.lannevan.eyehealthcare.databinding.FragmentPupilCheckingBinding;
import com.lannevan.eyehealthcare.model.PupilDistanceResultBean;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.PhotoUtils;
import com.drasavan.ai.PupilDistanceResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

@Deprecated
public class LoadResultFragment extends BaseAiFragment {
    public static final String TAG = "LoadResultFragment";

    private LoadResultFragmentArgs mFragmentArgs;
    private PupilViewModel mPupilViewModel;
    private FragmentPupilCheckingBinding mBinding;
    private Disposable mDisposable;
    private BitmapHandler mBitmapHandler;

    /**
     * Decodes at the file's own pixel size because inScaled is false, so density scaling cannot
     * change the width and height that PupilBitmapHandler compares. Returns null when
     * BitmapFactory cannot decode the file.
     */
    @Nullable
    @WorkerThread
    private Bitmap fileToBitmap(@NonNull final File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Shows the checking view first, so the early returns below leave that view visible. The
     * network retry button calls this method again.
     */
    private void loadResult2() {
        showCheckingView();
        // fromBundle throws on a missing path, so the args exist whenever the fragment had
        // arguments. The path may still be an empty string.
        if (mFragmentArgs == null || TextUtils.isEmpty(mFragmentArgs.getImageFilePath())) {
            Log.e(TAG, "loadResult: mFragmentArgs == null");
            return;
        }
        // Prevents overlapping loads: while the previous Single is still undisposed, a second call
        // only re-shows the checking view.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        mDisposable = Single.create(new SingleOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(SingleEmitter<Bitmap> emitter) throws Exception {
                final File photoFile = new File(mFragmentArgs.getImageFilePath());
                try {
                    Bitmap bitmap = fileToBitmap(photoFile);
                    if (bitmap != null) {
                        Log.d(TAG, "subscribe: " + bitmap.getWidth() + " : " + bitmap.getHeight());
                        emitter.onSuccess(bitmap);
                    } else {
                        // An undecodable file becomes a plain Exception, which the error consumer
                        // below sends to the failure view rather than the network view.
                        emitter.onError(new Exception());
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                }
            }
        }).map(new Function<Bitmap, Bitmap>() {
            @Override
            public Bitmap apply(@NonNull Bitmap bitmap) throws Exception {
                // Reads the EXIF orientation from the same file again, and the handler receives
                // the bitmap that PhotoUtils.updateBitmap returns.
                return PhotoUtils.updateBitmap(bitmap,
                        PhotoUtils.getExifOrientation(new File(mFragmentArgs.getImageFilePath())));
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        mBitmapHandler.handleBitmap(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ConnectException and SocketTimeoutException count as network
                        // errors. Every other throwable, including an undecodable file, shows
                        // resultFailView.
                        if (throwable instanceof ConnectException) {
                            showNetworkErrorView();
                        } else if (throwable instanceof SocketTimeoutException) {
                            showNetworkErrorView();
                        } else {
                            showPosturalErrorView();
                        }
                    }
                });
    }

    private void reMeasurePupil() {

    }

    /**
     * Each show method makes one of the three status views visible and hides the other two. The
     * null check covers callbacks that arrive after onDestroyView has cleared the binding.
     */
    private void showCheckingView() {
        if (mBinding == null) {
            return;
        }
        mBinding.networkErrorView.setVisibility(View.GONE);
        mBinding.resultFailView.setVisibility(View.GONE);
        mBinding.checkingView.setVisibility(View.VISIBLE);
    }

    private void showNetworkErrorView() {
        if (mBinding == null) {
            return;
        }
        mBinding.checkingView.setVisibility(View.GONE);
        mBinding.resultFailView.setVisibility(View.GONE);
        mBinding.networkErrorView.setVisibility(View.VISIBLE);
    }

    private void showPosturalErrorView() {
        if (mBinding == null) {
            return;
        }
        mBinding.checkingView.setVisibility(View.GONE);
        mBinding.networkErrorView.setVisibility(View.GONE);
        mBinding.resultFailView.setVisibility(View.VISIBLE);
    }

    /**
     * Copies farDistance to farPd and nearDistance to nearPd in a new bean result and passes it to
     * the bean overload. A null result goes straight to the failure view.
     */
    private void updateResult(@Nullable PupilDistanceResult pupilResult) {
        Log.d(TAG, "updateResult: " + pupilResult);
        if (pupilResult == null) {
            showPosturalErrorView();
            return;
        }
        PupilDistanceResultBean.PupilDistanceResult result = new PupilDistanceResultBean.PupilDistanceResult();
        result.farPd = pupilResult.farDistance;
        result.nearPd = pupilResult.nearDistance;
        updateResult(result);
    }

    @Override
    public void initImmersionBar() {
        initLightImmersionBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFragmentArgs = LoadResultFragmentArgs.fromBundle(bundle);
        }
        mBitmapHandler = new PupilBitmapHandler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPupilCheckingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every fragment of the same activity that asks this way gets
        // the same PupilViewModel instance.
        mPupilViewModel = ViewModelProviders.of(requireActivity()).get(PupilViewModel.class);
        mBinding.networkErrorView.setVisibility(View.GONE);
        mBinding.resultFailView.setVisibility(View.GONE);
        mBinding.checkingView.setVisibility(View.VISIBLE);
        mBinding.buttonRetry.setOnClickListener((v) -> {
                    reMeasurePupil();
                }
        );
        mBinding.buttonRetryNetwork.setOnClickListener(v -> loadResult2());
        mBinding.backBtn.setOnClickListener((v) -> pop());
        // Observed with the view lifecycle owner, so the observer goes away with the view. It is
        // registered before loadResult2 starts the load.
        mPupilViewModel.getPupilDistanceResultLiveData().observe(getViewLifecycleOwner(), this::updateResult);
        loadResult2();
    }

    /**
     * Only a null result changes the screen, switching to the failure view. A non-null result is
     * only logged.
     */
    private void updateResult(@Nullable PupilDistanceResultBean.PupilDistanceResult distanceResult) {
        Log.d(TAG, "updateResult: " + distanceResult);
        if (distanceResult == null) {
            showPosturalErrorView();
        }
    }

    private interface BitmapHandler {
        void handleBitmap(@NonNull Bitmap bitmap);
    }

    /**
     * Caches the focal length for one image size. It is recomputed when still unset or when the
     * bitmap's width or height differs from the cached size, and only if the camera params carry a
     * 35mm focal length or a sensor width. Float.MIN_VALUE, the smallest positive float, marks an
     * unset value. Example: a 3000x4000 bitmap computes the value and caches it, a second
     * 3000x4000 bitmap reuses it, and a 4000x3000 bitmap recomputes it. If neither camera value is
     * set, focalLength stays Float.MIN_VALUE and is passed on unchanged.
     */
    private class PupilBitmapHandler implements BitmapHandler {
        float focalLength = Float.MIN_VALUE;
        int imageWidth = 0;
        int imageHeight = 0;

        @Override
        public void handleBitmap(@NonNull Bitmap bitmap) {
            if (focalLength == Float.MIN_VALUE || imageWidth != bitmap.getWidth() || imageHeight != bitmap.getHeight()) {
                final CameraParams cameraParams = mFragmentArgs.getCameraParam();
                if (cameraParams.mFocalLength35mm != Float.MIN_VALUE || cameraParams.mSensorWidth != Float.MIN_VALUE) {
                    imageWidth = bitmap.getWidth();
                    imageHeight = bitmap.getHeight();
                    focalLength = CameraParams.getCameraFocalLength(cameraParams, imageWidth, imageHeight);
                }
            }
            // mPupilViewModel is assigned in onViewCreated. If it is not yet set, the bitmap is
            // dropped.
            if (mPupilViewModel != null) {
                mPupilViewModel.handlePupilDistance(bitmap, focalLength);
            }
        }
    }
}
