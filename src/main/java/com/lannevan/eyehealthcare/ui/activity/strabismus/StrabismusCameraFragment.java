/*
 * Runs the front-camera face-distance step of the strabismus flow. It shows a camera preview,
 * measures how far the face is in analysed frames, shows and speaks whether the user is too close,
 * too far or in range, and moves on once the distance has stayed in range. The camera path is
 * startCamera, then intiCamera, which loads CameraParams off the main thread, then
 * bindAllCameraUseCases. That binds a preview plus either a one-off photo capture (when the 35 mm
 * equivalent focal length is unknown) or image analysis. Each analysed frame becomes a bitmap that
 * DistanceBitmapHandler passes with a focal length to the view model, whose LiveData result goes
 * through mHandler to updateDepthResult on the main thread. A lifecycle observer sets mStop and
 * mSkipImageProxy to stop frame work on pause and destroy.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.EyeDistanceLayoutContainerBinding;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusCameraBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.CameraParams;
import com.lannevan.eyehealthcare.ui.activity.pupil.DistanceStatus;
import com.lannevan.eyehealthcare.ui.activity.pupil.VoiceMediaPlayerViewModel;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.BitmapUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.CameraParamsUtils;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;
import com.google.common.util.concurrent.ListenableFuture;
import com.drasavan.ai.FaceDistanceResult;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class StrabismusCameraFragment extends BaseAiFragment {

    public static final String TAG = "FaceDistanceFragment";

    /**
     * Voice codes are used directly as mHandler message ids by updateVoice and setDelayPlayTask,
     * so they must stay distinct from the other message codes below.
     */
    private static final int CODE_TO_PLAY_DISTANCE_WELL = 104;

    private static final int CODE_TO_PLAY_DISTANCE_TOO_CLOSE = 105;

    private static final int CODE_TO_PLAY_DISTANCE_TOO_FAR = 106;

    /**
     * Message ids for the delayed photo capture, the posted distance result and the delayed
     * navigation.
     */
    private static final int CODE_CAPTURE_FOR_35MM = 100;

    private static final int CODE_HANDLE_DISTANCE_RESULT = 101;

    private static final int CODE_TO_NEXT_FRAGMENT = 103;

    /**
     * Holds the prompt texts and visibilities; each show*View method updates it before
     * showDistanceStatus copies it into the views.
     */
    private final DistanceStatus mDistanceStatus = new DistanceStatus();

    /**
     * Main-looper handler that runs all delayed and posted work by message code. Returning true
     * marks a code as handled, and false leaves an unknown code to the handler's default dispatch.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final Handler mHandler = new Handler(Looper.getMainLooper(),
            msg -> {
                // After onDestroyView mBinding is null, so any message still queued is consumed
                // without touching views or navigating.
                if (StrabismusCameraFragment.this.mBinding == null) return true;
                final int what = msg.what;
                if (CODE_CAPTURE_FOR_35MM == what) {
                    captureImageFor35mm();
                    return true;
                }
                if (CODE_HANDLE_DISTANCE_RESULT == what) {
                    // The object may be null when the view model publishes no result;
                    // updateDepthResult handles that case.
                    FaceDistanceResult faceDistanceResult = (FaceDistanceResult) msg.obj;
                    updateDepthResult(faceDistanceResult);
                    return true;
                }
                if (CODE_TO_NEXT_FRAGMENT == what) {
                    toNextFragment();
                    return true;
                }
                if (CODE_TO_PLAY_DISTANCE_WELL == what) {
                    if (StrabismusCameraFragment.this.mDistanceVoice != null) StrabismusCameraFragment.this.mDistanceVoice.playDistanceMatching();
                    return true;
                }
                if (CODE_TO_PLAY_DISTANCE_TOO_CLOSE == what) {
                    if (StrabismusCameraFragment.this.mDistanceVoice != null) StrabismusCameraFragment.this.mDistanceVoice.playDistanceTooClose();
                    return true;
                }
                if (CODE_TO_PLAY_DISTANCE_TOO_FAR == what) {
                    if (StrabismusCameraFragment.this.mDistanceVoice != null) StrabismusCameraFragment.this.mDistanceVoice.playDistanceTooFar();
                    return true;
                }
                return false;
            });

    /**
     * Inclusive range in which a measured distance counts as suitable. mMinDistance below 1000
     * also selects keep33cm in onViewCreated.
     */
    protected int mMinDistance = 330;

    protected int mMaxDistance = 400;

    /**
     * Divisor that turns an out-of-range distance into a progress percentage in updateDepthResult.
     */
    protected int mBaseDistance = 330;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private FragmentStrabismusCameraBinding mBinding;

    private ProcessCameraProvider mCameraProvider;

    /**
     * Front lens; mCameraSelector is built from it in onViewCreated, and bindPreviewUseCase builds
     * its own selector from the same lens.
     */
    private final int mLensFacing = CameraSelector.LENS_FACING_FRONT;

    private CameraSelector mCameraSelector;

    private Preview mPreviewUseCase;

    private ImageCapture mImageCaptureUseCase;

    private ImageAnalysis mImageAnalysisUseCase;

    /**
     * True between onPause and onResume; DistanceBitmapHandler drops frames while it is set.
     */
    private boolean mStop = false;

    private boolean mDistanceMode = true;

    private Executor mExecutor;

    private BitmapHandler mBitmapHandler;

    private CameraParams mCameraParams;

    private ListenableFuture<ProcessCameraProvider> mCameraProviderFuture;

    private AnimatorListenerAdapter mListener;

    private ObjectAnimator mObjectAnimator;

    private StrabismusViewModel mStrabismusViewModel;

    private VoiceMediaPlayerViewModel mDistanceVoice;

    /**
     * Receives the activity-scoped provider from onViewCreated, so the view model is the one
     * shared by fragments of the same activity.
     */
    protected void createViewModel(ViewModelProvider viewModelProvider) {
        mStrabismusViewModel = viewModelProvider.get(StrabismusViewModel.class);
    }

    /**
     * Must be called after createViewModel, because it reads the view model field.
     */
    protected Executor getWorkExecutor() {
        return mStrabismusViewModel.getExecutors();
    }

    @SuppressLint("RestrictedApi")
    private void bindAllCameraUseCases() {
        if (mCameraProvider == null) {
            Log.e(TAG, "bindAllCameraUseCases: mCameraProvider == null ");
            return;
        }
        // Unbinding everything first means a repeated call does not stack a second preview or
        // analysis on the camera.
        mCameraProvider.unbindAll();
        bindPreviewUseCase();
        if (mCameraParams == null) return;
        // Float.MIN_VALUE marks an unknown 35 mm focal length. In that case a photo is taken two
        // seconds later, its EXIF is read, and analysis is bound only after that in
        // load35mmFocalLengthFromPhotoFile.
        if (mCameraParams.getFocalLength35mm() == Float.MIN_VALUE) {
            bindCaptureUseCase();
            mHandler.sendEmptyMessageDelayed(CODE_CAPTURE_FOR_35MM, TimeUnit.SECONDS.toMillis(2));
            ToastUtil.showLong(requireContext(), "正在初始化相机参数...");
        } else {
            bindAnalysisUseCase();
        }
    }

    @SuppressLint("RestrictedApi")
    private void bindAnalysisUseCase() {
        Log.d(TAG, "bindAnalysisUseCase: ");
        if (mCameraProvider == null) {
            Log.d(TAG, "bindAnalysisUseCase: mCameraProvider == null");
            ToastUtil.showToast("无法设置 相机数据分析");
            return;
        }
        // Clearing and unbinding the old analysis keeps exactly one analyzer feeding frames.
        if (mImageAnalysisUseCase != null) {
            mImageAnalysisUseCase.clearAnalyzer();
            mCameraProvider.unbind(mImageAnalysisUseCase);
        }
        // With keep-only-latest, frames that arrive while handleImageProxy is busy are dropped
        // rather than queued.
        ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
        // Precondition: mCameraParams is non-null here, because both callers reach this only after
        // it has been set.
        if (mCameraParams.mMaxWidth > 0 && mCameraParams.mMaxHeight > 0) {
            analysisBuilder.setTargetResolution(new Size(mCameraParams.mMaxHeight, mCameraParams.mMaxWidth));
        } else {
            analysisBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
        }
        mImageAnalysisUseCase = analysisBuilder.build();
        // Frames are analysed on the view model's executor, not the main thread.
        mImageAnalysisUseCase.setAnalyzer(mExecutor, mAnalyzer);
        mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageAnalysisUseCase);
    }

    @SuppressLint("RestrictedApi")
    private void bindCaptureUseCase() {
        Log.d(TAG, "bindCaptureUseCase: ");
        if (mCameraProvider == null) return;
        if (mImageCaptureUseCase != null) {
            mCameraProvider.unbind(mImageCaptureUseCase);
        }
        // Rotation comes from the preview's display, which is attached because camera start is
        // posted to the preview view.
        ImageCapture.Builder captureBuilder = new ImageCapture.Builder().setTargetRotation(mBinding.preview.getDisplay().getRotation());
        mImageCaptureUseCase = captureBuilder.build();
        try {
            // A bind failure is only printed; the delayed capture message is still scheduled by
            // the caller.
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCaptureUseCase);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @SuppressLint("RestrictedApi")
    private void bindPreviewUseCase() {
        Log.d(TAG, "bindPreviewUseCase: ");
        if (mCameraProvider == null) return;
        if (mPreviewUseCase != null) {
            mCameraProvider.unbind(mPreviewUseCase);
        }
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(mLensFacing)
                .build();
        mPreviewUseCase = new Preview.Builder()
                .build();
        // The PreviewView supplies the surface the camera draws into.
        mPreviewUseCase.setSurfaceProvider(mBinding.preview.getSurfaceProvider());
        try {
            Camera camera = mCameraProvider.bindToLifecycle(this, cameraSelector, mPreviewUseCase);
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraInfo());
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraControl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 拍照以获取等效35mm焦距
    private void captureImageFor35mm() {
        // Returns quietly if the capture use case was already cleared, for example after the focal
        // length was loaded.
        if (mCameraProvider == null || mImageCaptureUseCase == null) return;
        // A fixed cache file is reused; deleting it first ensures the EXIF read afterwards comes
        // from this shot.
        final File photoFile = new File(requireContext().getCacheDir(), "mm35.jpg");
        if (photoFile.exists()) {
            photoFile.delete();
        }
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        metadata.setReversedHorizontal(true); // 是否翻转
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build();
        // Both callbacks run on mExecutor, so they post to mHandler to touch the camera provider
        // and show toasts on the main thread.
        mImageCaptureUseCase.takePicture(
                options,
                mExecutor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onError(@NonNull ImageCaptureException e) {
                        Log.e(TAG, "onError: ", e);
                        mHandler.post(() -> {
                            mCameraProvider.unbind(mImageCaptureUseCase);
                            ToastUtil.showToast("拍照失败");
                        });
                    }

                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        mHandler.post(() -> load35mmFocalLengthFromPhotoFile(photoFile));
                    }
                });
    }

    /**
     * @param imageProxy 相机数据，需要在当前线程中关闭
     */
    @WorkerThread
    @SuppressLint({"UnsafeExperimentalUsageError", "UnsafeOptInUsageError"})
    @ExperimentalGetImage
    private void handleImageProxy(@NonNull final ImageProxy imageProxy) {
        // Cheap checks come first. The proxy is not closed here, because mAnalyzer closes it in
        // its finally block.
        if(mBinding == null)  return;
        if (mCameraParams == null) return;
        if (imageProxy.getImage() == null) return;
        if(mSkipImageProxy)return;
        Bitmap bitmap = BitmapUtils.getBitmap(imageProxy);
        if (bitmap == null) {
            Log.e(TAG, "handleImageProxy: 预览数据无法生成bitmap");
            return ;
        }
        if (getContext() == null) return;
        // Checked again after the bitmap conversion, since onDestroy may have set the flag while
        // the conversion ran.
        if(mSkipImageProxy)return;
        if (mDistanceMode) {
            mBitmapHandler.handleBitmap(bitmap);
        }
    }

    /**
     * Builds a breathing pulse on the ring view behind the distance progress view, started by
     * showSuitableView.
     */
    private void initAnimator() {
        final EyeDistanceLayoutContainerBinding layoutContainerBinding = mBinding.distanceLayout;
        final RingView waveView = layoutContainerBinding.waveBgView;
        final CustomProgressView progressView = layoutContainerBinding.distanceViewProgress;
        if (mObjectAnimator == null) {
            // 1. 同时设置 RingView的 scaleX scaleY和alpha
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.2f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.2f);
            //透明度从 1.0f 到 0.8f 到 0f
            PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe("alpha",
                    Keyframe.ofFloat(0f, 1.0f),
                    Keyframe.ofFloat(0.5f, 0.8f),
                    Keyframe.ofFloat(1.0f, 0.0f)
            );
            // Over 1000 ms the ring scales from 1.0 to 1.2 while alpha goes 1.0, then 0.8 at the
            // halfway point, then 0.0.
            mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(waveView, scaleX, scaleY, alpha);
            mObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mObjectAnimator.setDuration(1000);
            // A fresh animator starts with no listeners, and the single listener is added at the
            // end of this method.
            mObjectAnimator.removeAllListeners();
        }
        // 2. 设置 mListener 在动画开始和动画结束时，永远设定一个大小
        if (mListener == null) {
            // Resets the ring to the progress view's size at both start and end, so each pulse
            // grows from the progress view's outline and the ring ends hidden.
            mListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    //动画结束，表示自然地一次呼吸轮回结束
                    // 结束后，应该永远是进度条的初始形态
                    //调整RingView的大小 为进度View大小
                    waveView.setVisibility(View.INVISIBLE);
                    waveView.setAlpha(0f);
                    ViewGroup.LayoutParams layoutParams = waveView.getLayoutParams();
                    layoutParams.height = progressView.getHeight();
                    layoutParams.width = progressView.getWidth();
                    waveView.setLayoutParams(layoutParams);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    //每一次动画开始时，永远设置为初始状态
                    waveView.setVisibility(View.VISIBLE);
                    waveView.setAlpha(1f);
                    ViewGroup.LayoutParams layoutParams = waveView.getLayoutParams();
                    layoutParams.height = progressView.getHeight();
                    layoutParams.width = progressView.getWidth();
                    waveView.setLayoutParams(layoutParams);
                }
            };
        }
        // onDestroyView nulls both the animator and the listener, and onViewCreated calls this
        // once per view, so each animator carries one listener.
        mObjectAnimator.addListener(mListener);
    }

    /**
     * Precondition: mCameraProvider is set, which startCamera does before calling this.
     */
    private void intiCamera() {
        // 尝试是否可以打开这个摄像头
        try {
            if (!mCameraProvider.hasCamera(mCameraSelector)) {
                ToastUtil.showToast("相机不可用");
                return;
            }
        } catch (CameraInfoUnavailableException e) {
            ToastUtil.showToast("相机不可用");
            return;
        }

        //获取相机参数
        Disposable disposable = Single.create((SingleOnSubscribe<CameraParams>) emitter -> {
            try {
                CameraParams cameraParams = CameraParamsUtils.createCameraParams(requireContext());
                emitter.onSuccess(cameraParams);
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cameraParams -> {
                            if (mBinding == null) {
                                return;
                            }
                            mCameraParams = cameraParams;
                            bindAllCameraUseCases();
                        }
                        , throwable -> ToastUtil.showToast("无法获取相机参数，请稍候重试"));
        // Added to mDisposable so the lifecycle observer's onDestroy cancels it.
        mDisposable.add(disposable);
    }

    // 从照片文件中读取等效35mm焦距
    private void load35mmFocalLengthFromPhotoFile(@NonNull final File photoFile) {
        // A missing or non-numeric tag yields 0, which is still stored and applied. Because 0 is
        // not the sentinel, these params then go straight to analysis. Example: tag "26" gives
        // 26.0f.
        Disposable disposable = Single.create((SingleOnSubscribe<Float>) emitter -> {
            // If the file cannot be read, the exception reaches the error consumer below, a toast
            // is shown, and analysis is not bound.
            ExifInterface exif = new ExifInterface(photoFile.getAbsoluteFile());
            String focalLength = exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM);
            float focal35mm = 0;
            if (!TextUtils.isEmpty(focalLength)) {
                try {
                    focal35mm = Float.parseFloat(focalLength);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "subscribe: 无法获取相机的等价35mm焦距 ", e);
                }
            }
            emitter.onSuccess(focal35mm);
        }).doAfterSuccess((Consumer<Float>) mm35
                        -> SharedPreferencesConfig.getInstance().setFrontCamera35mmFocalLength(mm35))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mm35 -> {
                    // The focal length is set before analysis is bound, so DistanceBitmapHandler
                    // sees a known value on the first frame.
                    mCameraParams.setFocalLength35mm(mm35);
                    // Clearing the field makes any later captureImageFor35mm return at its guard.
                    mCameraProvider.unbind(mImageCaptureUseCase);
                    mImageCaptureUseCase = null;
                    //从拍照切换为图像分析
                    bindAnalysisUseCase();
                }, throwable -> {
                    Log.e(TAG, "accept: ", throwable);
                    ToastUtil.showToast("获取图片的35mm焦距失败");
                });
        mDisposable.add(disposable);
    }

    @ExperimentalGetImage
    private final ImageAnalysis.Analyzer mAnalyzer = imageProxy -> {
        try {
            handleImageProxy(imageProxy);
        } catch (Exception e) {
            Log.e(TAG, "analyze: ", e);
        } finally {
            imageProxy.close();
        }
    };

    /**
     * Schedules only if the same voice is not already pending, so repeated frames do not push it
     * back. Example: first too-close frame at 0 s schedules the prompt for 1.5 s; further
     * too-close frames at 0.1 s and 0.2 s change nothing.
     */
    private void setDelayPlayTask(final int voiceType) {
        if (!mHandler.hasMessages(voiceType)) {
            mHandler.sendEmptyMessageDelayed(voiceType, 1500);
        }
    }


    private void showSuitableView(float depth) {
        if (mBinding == null) return;
        // Depth is divided by ten and rounded for display; 352 gives 35.2, shown as 35.
        int distance = Math.round(depth / 10);
        mDistanceStatus.onDistanceOk(distance);
        showDistanceStatus();
        updateVoice(CODE_TO_PLAY_DISTANCE_WELL);
        if (mBinding.distanceLayout.distanceViewProgress.startAnimation(100)) {
            //100% 才会执行动画
            if (!mObjectAnimator.isRunning()) {
                //没有运行中才会开启动画
                mObjectAnimator.start();
            }
        }
        // Navigation fires 3 s after the first in-range frame. Later in-range frames do not reset
        // it; only a too-close, too-far or null result cancels it.
        if (!mHandler.hasMessages(CODE_TO_NEXT_FRAGMENT)) {
            mHandler.sendEmptyMessageDelayed(CODE_TO_NEXT_FRAGMENT, TimeUnit.SECONDS.toMillis(3));
        }
    }

    private void showTooCloseView(float depth, int progress) {
        if (mBinding == null) return;
        // An out-of-range frame cancels pending navigation, so the 3 s wait starts over on the
        // next in-range frame.
        mHandler.removeMessages(CODE_TO_NEXT_FRAGMENT);
        int distance = Math.round(depth / 10);
        mDistanceStatus.onTooClose(distance);
        showDistanceStatus();
        // Progress below 100 fills the progress view partly; the ring pulse starts only from
        // showSuitableView.
        mBinding.distanceLayout.distanceViewProgress.startAnimation(progress);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
    }

    private void showTooFarView(float depth, int progress) {
        if (mBinding == null) return;
        // Same cancellation as the too-close case; here progress is above 100.
        mHandler.removeMessages(CODE_TO_NEXT_FRAGMENT);
        int distance = Math.round(depth / 10);
        mDistanceStatus.onTooFaraway(distance);
        showDistanceStatus();
        mBinding.distanceLayout.distanceViewProgress.startAnimation(progress);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_FAR);
    }

    /** Hands the distance prompts on to the views of the included distance layout. */
    private void showDistanceStatus() {
        // Callers check mBinding before calling, and onViewCreated calls it once to show the
        // initial prompts.
        final EyeDistanceLayoutContainerBinding distance = mBinding.distanceLayout;
        distance.tvTipDistance.setText(mDistanceStatus.getKeepDistance());
        distance.keepTipView.setVisibility(mDistanceStatus.getKeepDistanceViewVisible());
        distance.distanceViewContainer.setVisibility(mDistanceStatus.getDistanceTipViewVisible());
        distance.textViewDistance.setText(mDistanceStatus.getCurrentDistance());
        distance.distanceTipTitle.setText(mDistanceStatus.getDistanceTitle());
        distance.distanceTipDetail.setText(mDistanceStatus.getDistanceDetail());
    }

    private void startCamera() {
        // The listener runs on the main executor, so the provider, intiCamera and its toasts all
        // run on the main thread. A failed future is only printed and the camera stays unbound.
        mCameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = mCameraProviderFuture.get();
                intiCamera();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(requireContext())); // 在当前主线程执行
    }

    /**
     * Each status cancels the other two pending prompts, so only the latest status speaks.
     * Example: too close, then in range within 1.5 s, cancels the too-close prompt and schedules
     * the in-range one.
     */
    private void updateVoice(final int voiceType) {
        switch (voiceType) {
            case CODE_TO_PLAY_DISTANCE_WELL: {
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(voiceType);
                break;
            }
            case CODE_TO_PLAY_DISTANCE_TOO_CLOSE: {
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(voiceType);
                break;
            }
            case CODE_TO_PLAY_DISTANCE_TOO_FAR: {
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                setDelayPlayTask(voiceType);
                break;
            }
        }
    }

    /**
     * Runs on the analysis thread. focalLength is Float.MIN_VALUE when neither the 35 mm focal
     * length nor the sensor width is known.
     */
    protected void handleBitmap(@NonNull Bitmap bitmap, float focalLength) {
        if (mBinding == null) return;
        mStrabismusViewModel.handleFaceDistance(bitmap, focalLength);
    }

    @Override
    public void initImmersionBar() {
        initImmersionBar(R.color.ai_eye_preview_toolbar, R.color.ai_eye_preview_toolbar);
    }

    /**
     * Caches the focal length for the current bitmap size, so CameraParams.getCameraFocalLength
     * runs only on the first usable frame or after a size change.
     */
    private class DistanceBitmapHandler implements BitmapHandler {

        float focalLength = Float.MIN_VALUE;
        int bitmapWidth = 0;
        int bitmapHeight = 0;

        @Override
        public void handleBitmap(@NonNull Bitmap bitmap) {
            if(mBinding == null)  return;
            if (mStop) return;
            // Example: frames at 1280x720 reuse the cached value, and a switch to 720x1280 forces
            // a recompute.
            boolean isFlagsChanged = ((focalLength == Float.MIN_VALUE) || (bitmapWidth != bitmap.getWidth()) || (bitmapHeight != bitmap.getHeight()));
            if (isFlagsChanged) {
                // If both inputs are unknown, the cache keeps its sentinel and the next frame
                // tries again.
                if ((mCameraParams.mFocalLength35mm != Float.MIN_VALUE) || (mCameraParams.mSensorWidth != Float.MIN_VALUE)) {
                    bitmapWidth = bitmap.getWidth();
                    bitmapHeight = bitmap.getHeight();
                    focalLength = CameraParams.getCameraFocalLength(mCameraParams, bitmapWidth, bitmapHeight);
                }
            }
            // Checked again because the view may be destroyed while the focal length is being
            // computed.
            if(mBinding == null)  return;
            StrabismusCameraFragment.this.handleBitmap(bitmap, focalLength);
        }
    }

    /**
     * Implementations are called on the analysis thread with one converted frame.
     */
    private interface BitmapHandler {
        @WorkerThread
        void handleBitmap(@NonNull Bitmap bitmap);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mBinding is created here and nulled in onDestroyView. The handler, callbacks and frame
        // path all use its null state as the sign that the view is gone.
        mBinding = FragmentStrabismusCameraBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView: ");
        // Order matters: unbinding stops new frames, clearing mHandler drops pending capture,
        // voice and navigation, and cancelling the animator before removing listeners lets the end
        // listener reset the ring.
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
        mPreviewUseCase = null;
        mHandler.removeCallbacksAndMessages(null);
        mBinding = null;
        mObjectAnimator.cancel();
        mObjectAnimator.removeAllListeners();
        mListener = null;
        mObjectAnimator = null;
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mLifecycleObserver);
        // The provider is requested early; startCamera attaches the listener that consumes it.
        mCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        mBitmapHandler = new DistanceBitmapHandler();
    }
    /**
     * Set in onDestroy and never cleared, so frame handling stops for good after destroy.
     */
    private boolean mSkipImageProxy = false;
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // A disposed CompositeDisposable also disposes anything added later, so
            // camera-parameter or EXIF work started after this is cancelled at once.
            mDisposable.dispose();
            mSkipImageProxy = true;
        }


        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            // Resumes frame handling in DistanceBitmapHandler after a pause.
            mStop = false;
        }
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            mStop = true;
        }

    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //audio
        ViewModelProvider viewModelProvider = ViewModelProviders.of(requireActivity());
        // View models come first, because getWorkExecutor and the LiveData observer below depend
        // on them.
        createViewModel(viewModelProvider);
        mStrabismusViewModel.init();
        mDistanceVoice = viewModelProvider.get(VoiceMediaPlayerViewModel.class);

        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setStrabismusStatus(new StrabismusStatus());
        // With the default 330 this picks keep33cm.
        if (mMinDistance < 1000) {
            mDistanceStatus.keep33cm();
        } else {
            mDistanceStatus.keep2m();
        }
        mBinding.executePendingBindings();
        showDistanceStatus();
        // The analysis use case and the capture callbacks both run on this executor.
        mExecutor = getWorkExecutor();

        mBinding.backBtn.setOnClickListener(backButtonView -> pop());

        // Must run before any result can arrive, because showSuitableView uses mObjectAnimator
        // without a null check.
        initAnimator();

        // Bound to the view lifecycle, so results stop being observed when the view is destroyed.
        mStrabismusViewModel.getFaceDistanceResultLiveData().observe(getViewLifecycleOwner(), new Observer<FaceDistanceResult>() {
            @Override
            public void onChanged(FaceDistanceResult faceDistanceResult) {
                handleFaceDistanceResult(faceDistanceResult);
            }
        });

        mCameraSelector = new CameraSelector.Builder()
                .requireLensFacing(mLensFacing)
                .build();

        // Posting defers camera start until the preview view is attached, which bindCaptureUseCase
        // needs for the display rotation.
        mBinding.preview.post(new Runnable() {
            @Override
            public void run() {
                mBinding.preview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                startCamera();
            }
        });
    }

    /**
     * Runs on the main thread through mHandler. A null result cancels pending navigation and
     * changes nothing else.
     */
    protected void updateDepthResult(@Nullable FaceDistanceResult faceDistanceResult) {
        if (mBinding == null) return;
        //测距结果空
        if (faceDistanceResult == null) {
            mHandler.removeMessages(CODE_TO_NEXT_FRAGMENT);
            return;
        }
        final float distance = faceDistanceResult.distance;
        int progress = 0;
        //测距结果非空
        if (distance == Float.MIN_VALUE) {
            ToastUtil.showToast("没有识别到人脸");
            return;
        }
        if (distance >= mMinDistance && distance <= mMaxDistance) {
            progress = 100;
        } else {
            // Examples: 300 gives 30000/330 = 90, too close; 420 gives 127, too far. Any value
            // from 330 to 400 is forced to 100 above.
            progress = (int) (distance * 100 / mBaseDistance);
        }

        if (progress == 100) {
            showSuitableView(distance);
        } else if (progress > 100) {
            showTooFarView(distance, progress);
        } else {
            showTooCloseView(distance, progress);
        }
    }




    private void handleFaceDistanceResult(@Nullable FaceDistanceResult faceDistanceResult) {
        // Routing through mHandler runs the result behind the handler's mBinding check, in queue
        // order with the other messages.
        mHandler.obtainMessage(CODE_HANDLE_DISTANCE_RESULT, faceDistanceResult).sendToTarget();
    }

    protected void toNextFragment() {
        // Called from the handler's next-fragment message, which fires only while the view exists.
        NavHostFragment.findNavController(StrabismusCameraFragment.this)
                .navigate(StrabismusFaceDistanceFragmentDirections.actionDistanceToNext());
    }

}
