/*
 * Drives a front-camera pupil measurement in three phases: hold the face at a suitable distance,
 * pass a glasses and head-pose check, then take a still photo and wait for a pupil distance result
 * before counting down to the result screen. CameraX preview and capture are bound first, and
 * frame analysis is bound only once a 35mm-equivalent focal length is known, either from the
 * camera parameters or from the EXIF of a test photo. Analysis frames are turned into bitmaps for
 * the activity-scoped PupilViewModel, whose LiveData results come back on the main thread to
 * update PupilStatus, voice prompts and the next phase. A main-looper Handler carries delayed
 * messages that serve as timers and flags, while mPoseMode, mMode and mCaptured decide where each
 * frame and each result is routed.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentPupilCameraBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.face.FaceDetectorProcessor;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.BitmapUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.CameraParamsUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.PhotoUtils;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.face.Face;
import com.drasavan.ai.FaceDistanceResult;
import com.drasavan.ai.GlassesResult;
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
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the camera use cases, the phase flags and the Handler timers. Most callbacks check
 * mBinding for null because onDestroyView clears it while camera, Rx and LiveData callbacks can
 * still arrive afterwards.
 */
public class PupilCameraFragment extends BaseSoundFragment {


    public static final String TAG = "PupilCameraFragment";
    /**
     * A measured distance from mMinDistance to mMaxDistance inclusive maps to depth 100
     * (suitable). Outside that range depth is distance * 100 / mBaseDistance, truncated: 250 gives
     * 75 (too close) and 700 gives 212 (too far).
     */
    protected int mMinDistance = 330;
    protected int mMaxDistance = 600;
    protected int mBaseDistance = 330;
    /**
     * Voice codes are sent 1.5 s after a distance state is entered, and any switch to another
     * state cancels them, so a prompt plays only if no other distance state arrives in the
     * meantime.
     */
    private static final int CODE_TO_PLAY_DISTANCE_WELL = 104;
    private static final int CODE_TO_PLAY_DISTANCE_TOO_CLOSE = 105;
    private static final int CODE_TO_PLAY_DISTANCE_TOO_FAR = 106;
    /**
     * CODE_TOGGLE_ANALYSIS moves the glasses check to the pose check. CODE_CAPTURE_PUPIL takes the
     * pupil photo 100 ms after a correct pose.
     */
    private static final int CODE_TOGGLE_ANALYSIS = 107;
    private static final int CODE_CAPTURE_PUPIL = 108;

    private static final int CODE_CAPTURE_FOCAL_LENGTH = 100;
    private static final int CODE_TO_TOGGLE_POSE = 103;
    private static final int CODE_TO_RESULT = 112;
    private static final int CODE_FIND_NOTHING = 111;
    /**
     * When handled, CODE_SKIP_ANALYZER does nothing. While it is still pending, handleImageProxy
     * drops frames, so it acts as a 10-second flag after a pupil capture starts.
     */
    private static final int CODE_SKIP_ANALYZER = 113;
    /**
     * Bound to the main looper, so every delayed message and every posted Runnable runs on the
     * main thread.
     */
    final Handler mHandler;
    /**
     * False during the distance phase. togglePose sets it to true, and frames then go to the
     * glasses check or the face detector, depending on mMode.
     */
    private boolean mPoseMode = false;

    public static final int MODE_GLASSES = 1;
    public static final int MODE_POSE = 2;
    /**
     * Starts as MODE_GLASSES. The CODE_TOGGLE_ANALYSIS message switches it to MODE_POSE, and
     * nothing here sets it back.
     */
    private int mMode = MODE_GLASSES;

    /**
     * True while a pupil photo is being taken, which stops captureImageForPupil from starting a
     * second one. It is cleared in both capture callbacks.
     */
    boolean mCapturing = false;
    /**
     * Set when the first pupil capture starts. Until then, handlePupilDistanceResult ignores every
     * result.
     */
    private boolean mCaptured = false;
    /**
     * Bound into the layout. Each of its on/show calls changes what the binding displays, which is
     * why the calls are followed by executePendingBindings.
     */
    private final PupilStatus mPupilStatus = new PupilStatus();
    private final int mLensFacing = CameraSelector.LENS_FACING_FRONT;
    private FragmentPupilCameraBinding mBinding;
    private CameraParams mCameraParams;
    private CameraSelector mCameraSelector;
    /**
     * Converts each analysis frame's bitmap and adds a focal length matched to the frame size
     * before routing it through handleBitmap.
     */
    private BitmapHandler mBitmapHandler;
    private PupilViewModel mPupilViewModel;
    private VoiceMediaPlayerViewModel mVoiceViewModel;

    private ListenableFuture<ProcessCameraProvider> mCameraProviderFuture;
    ProcessCameraProvider mCameraProvider;
    private Preview mPreviewUseCase; // cameraX 预览模块
    private ImageAnalysis mImageAnalysisUseCase; // cameraX 图片解析模块
    ImageCapture mImageCaptureUseCase; // cameraX 图片捕捉模块
    private Executor mExecutor; // 在子线程执行任务的执行器


    /**
     * Cache subfolder that holds the pupil photos. It is created in onCreate if it is missing.
     */
    private File mOutputDirectory;

    /**
     * Subscription of the current handleCaptureFile pipeline. While it is not disposed, further
     * capture files are ignored.
     */
    private Disposable mDisposable;
    private ObjectAnimator mObjectAnimator;
    private AnimatorListenerAdapter mListener;
    private FaceDetectorProcessor mFaceDetectorProcessor;

    /**
     * Receives glasses results through updateGlassesResult and reports through mAnalyzerCallback.
     * The callback is attached only between onResume and onPause.
     */
    private final GlassesAnalyzer mGlassesAnalyzer = new GlassesAnalyzer();
    private final GlassesAnalyzer.AnalyzerCallback mAnalyzerCallback = new GlassesAnalyzer.AnalyzerCallback() {

        @Override
        public void onNotFoundFace() {
            Log.d(TAG, "onNotFoundFace: ");
            if (mBinding == null) {
                return;
            }
            // Cancels a pending switch to the pose check, so the glasses phase continues until a
            // face is found again.
            mHandler.removeMessages(CODE_TOGGLE_ANALYSIS);
            mPupilStatus.onPoseFail();
            if (mVoiceViewModel != null) {
                mVoiceViewModel.playActionError();
            }
        }

        @Override
        public void onNotFoundGlasses() {
            Log.d(TAG, "onNotFoundGlasses: ");
            if (mBinding == null) {
                return;
            }
            // Schedules the switch to the pose check 500 ms later. If a switch is already pending
            // it is left alone, so repeated "no glasses" reports do not push it back.
            mHandler.removeMessages(CODE_FIND_NOTHING);
            mPupilStatus.onPoseOk();
            if (!mHandler.hasMessages(CODE_TOGGLE_ANALYSIS)) {
                mHandler.sendEmptyMessageDelayed(CODE_TOGGLE_ANALYSIS, 500);
            }

        }

        @Override
        public void onFoundGlasses() {
            Log.d(TAG, "onFoundGlasses: ");
            if (mBinding == null) {
                return;
            }

            if (mVoiceViewModel != null) {
                mVoiceViewModel.playTakeOffEyeGlasses();
            }
            // The status shows the glasses warning. mMode stays MODE_GLASSES, so the check repeats
            // on later frames.
            mPupilStatus.onFoundClasses();
        }
    };

    /**
     * Face detector results for the pose check. Every onPose report either schedules or cancels
     * the pupil capture.
     */
    private final FaceDetectorProcessor.FaceDetectorCallback mFaceDetectorCallback = new CustomFaceDetectorProcessor() {
        @Override
        public void onPose(boolean pose) {
            super.onPose(pose);
            if (pose) {
                onPoseOk();
            } else {
                onPoseFail();
            }
        }

        @Override
        public void onSuccess(@NonNull List<Face> faces) {
            // An empty face list is dropped here and never reaches the pose logic in the
            // superclass.
            if (faces.isEmpty()) {
                Log.d("CameraPreviewFragment", "onSuccess: 没有检测到人脸");
                return;
            }
            // 只有要检测人脸的时候,才弹出提示
            if (mMode != MODE_POSE) {
                return;
            }
            super.onSuccess(faces);
        }

        private void onPoseFail() {
            // Cancels a pending capture, so the photo is taken only when no failing pose arrives
            // within 100 ms of a correct one.
            if (mHandler.hasMessages(CODE_CAPTURE_PUPIL)) {
                mHandler.removeMessages(CODE_CAPTURE_PUPIL);
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.playActionError();
            }
            mPupilStatus.onPoseFail();
        }

        private void onPoseOk() {
            // Schedules the capture only if none is pending, so a stream of correct poses does not
            // keep postponing it.
            if (!mHandler.hasMessages(CODE_CAPTURE_PUPIL)) {
                mHandler.sendEmptyMessageDelayed(CODE_CAPTURE_PUPIL, 100);
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.playActionWell();
            }
            mPupilStatus.onPoseOk();
            Log.d("CameraPreviewFragment", "onPoseOk: 姿势正确");
        }

    };
    /**
     * Ties the analyzer callback to resume/pause and the face detector to start/stop of the
     * fragment lifecycle.
     */
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            mGlassesAnalyzer.setCallback(mAnalyzerCallback);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            // A new detector is created on each start because onStop stops the previous one.
            mFaceDetectorProcessor = new FaceDetectorProcessor(requireContext());
            mFaceDetectorProcessor.setDetectorCallback(mFaceDetectorCallback);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            if (mFaceDetectorProcessor != null) {
                mFaceDetectorProcessor.setDetectorCallback(null);
                mFaceDetectorProcessor.stop();
            }
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            mGlassesAnalyzer.setCallback(null);
        }
    };


    public PupilCameraFragment() {
        // Routes every timer and flag message. Returning true marks a message as handled; unknown
        // codes return false.
        mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // After onDestroyView the binding is null, so late messages are consumed without
                // touching views.
                if (mBinding == null) {
                    return true;
                }
                switch (msg.what) {
                    case CODE_TO_TOGGLE_POSE:
                        togglePose();
                        break;
                    case CODE_TOGGLE_ANALYSIS: {
                        // Only flips the routing flags. The next analysis frame goes to the face
                        // detector instead of the glasses check.
                        mPoseMode = true;
                        mMode = MODE_POSE;
                        break;
                    }
                    case CODE_CAPTURE_PUPIL: {
                        captureImageForPupil();
                        break;
                    }
                    case CODE_CAPTURE_FOCAL_LENGTH: {
                        captureImageFocalLength();
                        break;
                    }
                    case CODE_TO_PLAY_DISTANCE_WELL: {
                        if (mVoiceViewModel != null) {
                            mVoiceViewModel.playDistanceMatching();
                        }
                        break;
                    }
                    case CODE_TO_PLAY_DISTANCE_TOO_CLOSE: {
                        if (mVoiceViewModel != null) {
                            mVoiceViewModel.playDistanceTooClose();
                        }
                        break;
                    }
                    case CODE_TO_PLAY_DISTANCE_TOO_FAR: {
                        if (mVoiceViewModel != null) {
                            mVoiceViewModel.playDistanceTooFar();
                        }
                        break;
                    }
                    case CODE_TO_RESULT: {
                        // arg1 carries the countdown number, starting at 3 from
                        // handlePupilDistanceResult.
                        int arg1 = msg.arg1;
                        updateCountdownView(arg1);
                        break;
                    }
                    case CODE_SKIP_ANALYZER: {
                        // Handled as a no-op; only its pending state matters, in handleImageProxy.
                        return true;
                    }
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    @Override
    public void initImmersionBar() {
        this.initImmersionBar(R.color.ai_eye_preview_toolbar, R.color.ai_eye_preview_toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Photos are kept in the app cache, so no storage permission is needed for them.
        mOutputDirectory = new File(requireContext().getCacheDir(), "pupil_image");
        if (!mOutputDirectory.exists()) {
            mOutputDirectory.mkdirs();
        }
        getLifecycle().addObserver(mLifecycleObserver);
        mBitmapHandler = new DistanceBitmapHandler();
        // Only a future is requested here; startCamera waits for it with a listener.
        mCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPupilCameraBinding binding = FragmentPupilCameraBinding.inflate(inflater, container, false);
        mBinding = binding;
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Unbinding all use cases stops frames and captures for this view. mObjectAnimator must
        // exist, which onViewCreated guarantees through initAnimator.
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
        mObjectAnimator.cancel();
        mObjectAnimator.removeAllListeners();
        mListener = null;
        mObjectAnimator = null;
        mPreviewUseCase = null;
        // Clears every pending timer, so no countdown, capture or voice prompt fires after the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Nulling the binding is the signal that the callbacks above and below check before
        // touching the UI.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ViewModels are scoped to the activity, so their state and executor outlive this
        // fragment's view.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        mPupilViewModel = provider.get(PupilViewModel.class);
        // This executor runs the analyzer and receives the capture callbacks, so work there is off
        // the main thread.
        mExecutor = mPupilViewModel.getExecutors();
        mVoiceViewModel = provider.get(VoiceMediaPlayerViewModel.class);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setPupilStatus(mPupilStatus);
        mBinding.successView.setSuccessStatus(mPupilStatus);
        // Every visit begins in the distance phase.
        mPupilStatus.showKeepDistance();
        // 必须调用这个方法执行ui更新.不然不会显示送显示.
        mBinding.executePendingBindings();
        mBinding.backBtn.setOnClickListener(v -> pop());
        mCameraSelector = new CameraSelector.Builder().requireLensFacing(mLensFacing).build();
        mBinding.successView.buttonToResult.setOnClickListener(v -> toResultFragment());
        // initAnimator reads views from mBinding, so it must run after the binding is set.
        initAnimator();

        // These observers use the view lifecycle, so results stop arriving after onDestroyView and
        // are delivered on the main thread.
        mPupilViewModel.getFaceDistanceResultLiveData().observe(getViewLifecycleOwner(), (result) -> {
            updateDepthResult(result);
        });
        mPupilViewModel.getGlassesResultLiveData().observe(getViewLifecycleOwner(), (result) -> {
            updateGlassesResult(result);
        });
        mPupilViewModel.getPupilDistanceResultLiveData().observe(getViewLifecycleOwner(), (result) -> {
            handlePupilDistanceResult(result);
        });

        // Posting defers camera start until the preview view is attached, which bindCaptureUseCase
        // relies on when it reads the preview's display rotation.
        mBinding.preview.post(new Runnable() {
            @Override
            public void run() {
                mBinding.preview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                startCamera();
            }
        });
    }

    private void updateGlassesResult(GlassesResult result) {
        // Glasses results count only in the pose phase while the glasses check is active. Results
        // still in flight after the switch to MODE_POSE are dropped.
        if (!mPoseMode) {
            return;
        }
        if (mMode != MODE_GLASSES) {
            return;
        }

        if (result == null) {
            return;
        }
        mGlassesAnalyzer.updateGlassesResult(result);
    }

    private void updateDepthResult(@Nullable FaceDistanceResult result) {
        // Once the pose phase has started, late distance results are ignored so they cannot
        // restart distance prompts.
        if (mPoseMode) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (result == null) {
            // A null result cancels the pending switch to the pose phase, so the user must be
            // measured in range again.
            mHandler.removeMessages(CODE_TO_TOGGLE_POSE);
            return;
        }
        float distance = result.distance;
        // Float.MIN_VALUE marks "no face found" in the distance result.
        if (distance == Float.MIN_VALUE) {
            ToastUtil.showToast("没有识别到人脸");
            return;
        }
        int depth;
        // Example: distance 329 gives 32900 / 330 = 99, too close; distance 601 gives 182, too
        // far; 330 and 600 both count as suitable.
        if (distance < mMinDistance || distance > mMaxDistance) {
            depth = (int) (distance * 100 / mBaseDistance);
        } else depth = 100;

        if (depth == 100) {
            showSuitableView(distance);
        } else if (depth > 100) {
            showTooFarView(distance, depth);
        } else {
            showTooCloseView(distance, depth);
        }

    }


    private void startCamera() {
        // The listener runs on the main executor after the provider future completes. A failed
        // future is only logged, and the camera stays unbound.
        mCameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraProvider = mCameraProviderFuture.get();
                    // 初始化相机设备参数
                    intiCamera();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void intiCamera() {
        // Camera parameters are read on the io scheduler and delivered on the main thread, where
        // use cases must be bound.
        Single.create(new SingleOnSubscribe<CameraParams>() {
                    @Override
                    public void subscribe(SingleEmitter<CameraParams> emitter) throws Exception {
                        try {
                            CameraParams cameraParam = CameraParamsUtils.createCameraParams(requireContext());
                            emitter.onSuccess(cameraParam);
                        } catch (Exception exception) {
                            emitter.onError(exception);
                        }

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CameraParams>() {
                    @Override
                    public void accept(CameraParams cameraParams) throws Exception {
                        mCameraParams = cameraParams;
                        // The view may have been destroyed while the parameters were being read;
                        // in that case nothing is bound.
                        if (mBinding == null) {
                            return;
                        }
                        bindAllCameraUseCases();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast("无法获取相机参数，请稍候重试");
                    }
                });
    }

    /**
     * Needs mCameraParams set by intiCamera. It rebinds from scratch, so it can be called again
     * after an error.
     */
    private void bindAllCameraUseCases() {
        if (mCameraProvider == null) {
            Log.e(TAG, "bindAllCameraUseCases: mCameraProvider == null ");
            return;
        }
        mCameraProvider.unbindAll();
        bindPreviewUseCase();
        bindCaptureUseCase();
        // Float.MIN_VALUE means the 35mm focal length is unknown. A test photo is taken after 2 s,
        // and its EXIF value is what finally binds the analysis use case.
        if (mCameraParams.getFocalLength35mm() == Float.MIN_VALUE) {
            mHandler.sendEmptyMessageDelayed(CODE_CAPTURE_FOCAL_LENGTH, TimeUnit.SECONDS.toMillis(2));
            ToastUtil.showLong(requireContext(), "正在初始化相机参数...");
            return;
        }
        bindAnalysisUseCase();
    }


    private void bindPreviewUseCase() {
        Log.d(TAG, "bindPreviewUseCase: ");
        if (mCameraProvider == null) {
            return;
        }

        // Unbinds any earlier preview before a new one replaces it, so only one preview is bound
        // to this lifecycle.
        if (mPreviewUseCase != null) {
            mCameraProvider.unbind(mPreviewUseCase);
        }
        // Builds its own front-facing selector rather than using mCameraSelector; both require the
        // front lens.
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
        mPreviewUseCase = new Preview.Builder().build();
        mPreviewUseCase.setSurfaceProvider(mBinding.preview.getSurfaceProvider());
        try {
            Camera camera = mCameraProvider.bindToLifecycle(this, cameraSelector, mPreviewUseCase);
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraInfo());
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraControl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindCaptureUseCase() {
        Log.d(TAG, "bindCaptureUseCase: ");
        if (mCameraProvider == null) {
            return;
        }

        if (mImageCaptureUseCase != null) {
            mCameraProvider.unbind(mImageCaptureUseCase);
        }

        // The target rotation comes from the preview's display, so the saved photo matches the
        // current screen orientation.
        mImageCaptureUseCase = new ImageCapture.Builder()
                .setTargetRotation(mBinding.preview.getDisplay().getRotation())
                .build();
        try {
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCaptureUseCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAnalysisUseCase() {
        Log.d(TAG, "bindAnalysisUseCase: ");
        if (mCameraProvider == null) {
            Log.d(TAG, "bindAnalysisUseCase: mCameraProvider == null");
            ToastUtil.showToast("无法设置 相机数据分析");
            return;
        }
        // Clears the old analyzer and unbinds before rebuilding, because this runs again after
        // each failed pupil measurement.
        if (mImageAnalysisUseCase != null) {
            mImageAnalysisUseCase.clearAnalyzer();
            mCameraProvider.unbind(mImageAnalysisUseCase);
        }
        // Keep-only-latest drops frames that arrive while the analyzer is busy, so analysis works
        // on the newest frame and no queue builds up.
        ImageAnalysis.Builder tempBuilder = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
        // When both maxima are positive, they become the target resolution (mMaxHeight is passed
        // first). Otherwise a 16:9 aspect ratio is requested.
        if (mCameraParams.mMaxWidth > 0 && mCameraParams.mMaxHeight > 0) {
            tempBuilder.setTargetResolution(new Size(mCameraParams.mMaxHeight, mCameraParams.mMaxWidth));
        } else {
            tempBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
        }
        mImageAnalysisUseCase = tempBuilder.build();

        // Frames are analysed on mExecutor. The finally block closes each ImageProxy, which
        // CameraX needs before it delivers the next frame, even when handling throws.
        mImageAnalysisUseCase.setAnalyzer(mExecutor, new ImageAnalysis.Analyzer() {
            @ExperimentalGetImage
            @Override
            public void analyze(@NonNull ImageProxy image) {
                try {
                    handleImageProxy(image);
                } catch (Exception e) {
                    Log.e(TAG, "analyze: ", e);
                } finally {
                    image.close();
                }
            }
        });
        mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageAnalysisUseCase);
    }


    @WorkerThread
    @ExperimentalGetImage
    private void handleImageProxy(@NonNull ImageProxy imageProxy) {
        // Frames are dropped while a pupil photo is being processed, for up to 10 s after the
        // capture starts.
        if (mHandler.hasMessages(CODE_SKIP_ANALYZER)) {
            imageProxy.close();
            return;
        }

        if (mBinding == null) {
            return;
        }
        // Frames that arrive before the camera parameters are set are skipped.
        if (mCameraParams == null) {
            return;
        }

        if (imageProxy.getImage() == null) {
            return;
        }
        Bitmap bitmap = BitmapUtils.getBitmap(imageProxy);
        if (bitmap == null) {
            Log.e(TAG, "handleImageProxy: 预览数据无法生成bitmap");
            return;
        }
        if (getContext() == null) {
            return;
        }
        // Hands the bitmap to DistanceBitmapHandler, which adds the focal length and routes it by
        // phase.
        mBitmapHandler.handleBitmap(bitmap);
    }


    private void handlePupilDistanceResult(PupilDistanceResult result) {
        // Ignores results that arrive before any pupil capture has started.
        if (!mCaptured) {
            return;
        }
        if (result == null) {
            // A null result means the measurement failed. Clearing the skip flag, returning to the
            // pose view and rebinding the analysis (unbound at capture) restarts the pose check;
            // mMode is still MODE_POSE, so frames go straight to the face detector.
            mHandler.removeMessages(CODE_SKIP_ANALYZER);
            togglePose();
            bindAnalysisUseCase();
        } else {
            // Repeated results while the countdown is running do not restart it or replay the
            // success sound.
            if (!mHandler.hasMessages(CODE_TO_RESULT)) {
                mVoiceViewModel.playSuccessful();
                // Starts the countdown at 3. updateCountdownView then ticks once per second down
                // to 0 and navigates.
                Message message = mHandler.obtainMessage(CODE_TO_RESULT);
                message.arg1 = 3;
                message.sendToTarget();
            }
        }

    }

    final void handleCaptureFile(@NonNull File file) {
        // Only one photo is decoded at a time; a file that arrives while a pipeline is active is
        // dropped.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        CameraParams cameraParams;
        Log.d(TAG, "toResultFragment: " + file.getAbsolutePath());
        try {
            // Fresh parameters are read synchronously on the main thread. If they fail, the photo
            // is not measured and the skip flag expires on its own.
            cameraParams = CameraParamsUtils.createCameraParams(requireContext());
        } catch (Exception e) {
            Log.e(TAG, "toResultFragment: ", e);
            return;
        }
        // Decoding and rotation run on the computation scheduler. A null bitmap throws, and
        // Single.create turns that into the error path.
        mDisposable = Single.create(new SingleOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(SingleEmitter<Bitmap> emitter) throws Exception {
                        try {
                            Bitmap bitmap = BitmapUtils.fileToBitmap(file);
                            if (bitmap == null) {
                                throw new Exception("bitmap==null");
                            }
                            emitter.onSuccess(bitmap);
                        } catch (IOException e) {
                            emitter.onError(e);
                        }
                    }
                }).map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) throws Exception {
                        // Applies the EXIF orientation written by the capture, so the bitmap is
                        // upright before measurement.
                        int exifOrientation = PhotoUtils.getExifOrientation(file);
                        return PhotoUtils.updateBitmap(bitmap, exifOrientation);
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                               @Override
                               public void accept(Bitmap bitmap) throws Exception {
                                   if (mBinding == null) {
                                       return;
                                   }
                                   bitmapToPupil(bitmap, cameraParams);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mBinding == null) {
                                    return;
                                }
                                // Any decode or rotation error shows a failure text in the success
                                // view instead of a result.
                                mBinding.successView.textViewPupilSuccess.setText("测量失败");
                            }
                        });
    }

    private void bitmapToPupil(@NonNull Bitmap bitmap, CameraParams cameraParam) {
        // The focal length is derived from this photo's own size, which can differ from the
        // analysis frames cached in DistanceBitmapHandler.
        float cameraFocalLength = CameraParams.getCameraFocalLength(cameraParam, bitmap.getWidth(), bitmap.getHeight());
        mPupilViewModel.handlePupilDistance(bitmap, cameraFocalLength);
    }


    @WorkerThread
    private void handleBitmap(@NonNull Bitmap bitmap, float focalLength) {
        // Routes each frame by phase. The distance phase uses the focal length; the glasses check
        // and the face detector only need the bitmap.
        if (mPoseMode) {
            if (mMode == MODE_GLASSES) {
                mPupilViewModel.checkGlasses(bitmap);
            } else {
                mFaceDetectorProcessor.processBitmap(bitmap);
            }
        } else {
            mPupilViewModel.handleFaceDistance(bitmap, focalLength);
        }
    }


    final void load35mmFocalLengthFromPhotoFile(@NonNull File file) {
        Single.create(new SingleOnSubscribe<Float>() {
            @Override
            public void subscribe(SingleEmitter<Float> emitter) throws Exception {
                // An unreadable file makes the ExifInterface constructor throw, which ends in the
                // error toast below, and analysis stays unbound.
                ExifInterface exifInterface = new ExifInterface(file.getAbsoluteFile());
                String imageLength = exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM);
                // A missing or unparsable EXIF tag yields 0.0f, still delivered as success. That
                // value differs from Float.MIN_VALUE, so later frames treat the focal length as
                // known.
                float result = 0.0f;
                if (!TextUtils.isEmpty(imageLength)) {
                    try {
                        result = Float.parseFloat(imageLength);
                    } catch (NumberFormatException exception) {
                        Log.e(TAG, "subscribe: 无法获取相机的等价35mm焦距 ", exception);
                    }
                }
                emitter.onSuccess(result);
            }
        }).doAfterSuccess(new Consumer<Float>() {
                    @Override
                    public void accept(Float aFloat) throws Exception {
                        SharedPreferencesConfig.getInstance().setFrontCamera35mmFocalLength(aFloat);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Float>() {
                    @Override
                    public void accept(Float aFloat) throws Exception {
                        // Once the focal length is known, analysis can be bound. This is the
                        // continuation of the early return in bindAllCameraUseCases.
                        mCameraParams.setFocalLength35mm(aFloat);
                        // 绑定分析模块并设置回调
                        bindAnalysisUseCase();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: ", throwable);
                        ToastUtil.showToast("获取图片的35mm焦距失败");
                    }
                });

    }

    /**
     * Example: the user is too close, so TOO_CLOSE is queued for 1.5 s. If the user moves into
     * range within that time, WELL removes it and queues itself, so only the prompt for the state
     * that lasts is played.
     */
    private void updateVoice(int code) {
        switch (code) {
            case CODE_TO_PLAY_DISTANCE_TOO_CLOSE:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(code);
                break;
            case CODE_TO_PLAY_DISTANCE_TOO_FAR:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                setDelayPlayTask(code);
                break;
            case CODE_TO_PLAY_DISTANCE_WELL:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                setDelayPlayTask(code);
                break;

        }
    }

    private void setDelayPlayTask(final int action) {
        // Does not restart a prompt that is already pending. Continuous frames in the same state
        // therefore play the prompt once per 1.5 s window rather than never.
        if (!mHandler.hasMessages(action)) {
            mHandler.sendEmptyMessageDelayed(action, 1500);
        }
    }


    private void showTooFarView(float currentValue, int value) {
        if (mBinding == null) {
            return;
        }
        // Leaving the range cancels the 2-second pose timer, so the user has to stay within range
        // continuously for the whole 2 s.
        mHandler.removeMessages(CODE_TO_TOGGLE_POSE);
        // The status shows the distance divided by ten and rounded, e.g. 612 becomes 61.
        mPupilStatus.onTooFaraway(Math.round(currentValue / 10));
        mBinding.executePendingBindings();
        mBinding.distanceView.startAnimation(value);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_FAR);
    }

    private void showTooCloseView(float currentValue, int value) {
        if (mBinding == null) {
            return;
        }
        mHandler.removeMessages(CODE_TO_TOGGLE_POSE);
        mPupilStatus.onTooClose(Math.round(currentValue / 10));
        mBinding.executePendingBindings();
        mBinding.distanceView.startAnimation(value);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
    }

    private void showSuitableView(float currentValue) {
        if (mBinding == null) {
            return;
        }
        // Example: a distance of 455 shows as 46.
        mPupilStatus.onDistanceOk(Math.round(currentValue / 10));
        mBinding.executePendingBindings();
        updateVoice(CODE_TO_PLAY_DISTANCE_WELL);
        // The pulse animation starts only when the distance view's startAnimation returns true and
        // no pulse is running, so successive frames do not restart it.
        if (mBinding.distanceView.startAnimation(100)) {
            if (!mObjectAnimator.isRunning()) {
                mObjectAnimator.start();
            }
        }

        // A pending timer is left alone, so frames in range do not keep postponing the switch to
        // the pose phase.
        if (mHandler.hasMessages(CODE_TO_TOGGLE_POSE)) {
            return;
        }
        mHandler.sendEmptyMessageDelayed(CODE_TO_TOGGLE_POSE, TimeUnit.SECONDS.toMillis(2));

    }

    private void togglePose() {
        if (mBinding == null) {
            return;
        }
        // Only sets mPoseMode; mMode decides whether the next frames go to the glasses check or
        // the pose check.
        mPoseMode = true;
        mPupilStatus.showPoseView();
        mBinding.executePendingBindings();
    }

    private void captureImageFocalLength() {
        if (mCameraProvider == null) {
            return;
        }
        if (mImageCaptureUseCase == null) {
            return;
        }
        // One fixed cache file is reused. Deleting it first ensures the EXIF read later comes from
        // this capture.
        File file = new File(requireContext().getCacheDir(), "pupil.jpg");
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Marks the saved image as horizontally mirrored, as is usual for front-camera photos.
        metadata.setReversedHorizontal(true);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build();
        mImageCaptureUseCase.takePicture(outputFileOptions, mExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Log.d(TAG, "onImageSaved: " + Thread.currentThread().getName());
                // onImageSaved runs on mExecutor, so the follow-up is posted to the main thread,
                // where mCameraParams is set and use cases are bound.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        load35mmFocalLengthFromPhotoFile(file);
                    }
                });
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e(TAG, "onError: ", exception);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the capture use case is unbound, and analysis is never bound
                        // in this session.
                        mCameraProvider.unbind(mImageCaptureUseCase);
                        ToastUtil.showToast("拍照失败");
                    }
                });
            }
        });
    }

    private void captureImageForPupil() {
        if (mBinding == null) {
            return;
        }
        if (mCameraProvider == null) {
            return;
        }
        if (mImageCaptureUseCase == null) {
            return;
        }
        if (mCapturing) {
            return;
        }
        // Analysis is unbound so no frames are processed while the photo is taken and measured.
        // handlePupilDistanceResult rebinds it if the measurement fails.
        if (mImageAnalysisUseCase != null) {
            // 取消分析模块
            mCameraProvider.unbind(mImageAnalysisUseCase);
        }
        mHandler.removeMessages(CODE_SKIP_ANALYZER);
        // Restarts the 10-second skip window for each capture.
        mHandler.sendEmptyMessageDelayed(CODE_SKIP_ANALYZER, TimeUnit.SECONDS.toMillis(10));
        mCaptured = true;
        mCapturing = true;
        // Each pupil photo gets its own file in mOutputDirectory.
        final File file = CaptureUtils.createCaptureFileName(mOutputDirectory);
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        metadata.setReversedHorizontal(true);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build();
        mImageCaptureUseCase.takePicture(outputFileOptions, mExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Log.d(TAG, "onImageSaved: " + Thread.currentThread().getName());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The capture flag is cleared on the main thread before the file is
                        // handled, matching where it was set.
                        mCapturing = false;
                        if (file.exists()) {
                            handleCaptureFile(file);
                        }
                    }
                });
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e(TAG, "onError: ", exception);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure every use case is unbound, which also stops the preview.
                        mCameraProvider.unbindAll();
                        mCapturing = false;
                        ToastUtil.showToast("拍照失败");
                    }
                });
            }
        });
    }


    private void initAnimator() {
        FragmentPupilCameraBinding binding = mBinding;
        final RingView waveView = binding.waveBgView;
        final CustomProgressView distanceView = binding.distanceView;
        if (mObjectAnimator == null) {
            // Pulses the wave view: it scales from 1 to 1.2 while alpha goes 1, 0.8 at the
            // midpoint, then 0, over 1000 ms.
            mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    waveView, PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f),
                    PropertyValuesHolder.ofKeyframe("alpha",
                            Keyframe.ofFloat(0, 1f),
                            Keyframe.ofFloat(.5f, .8f),
                            Keyframe.ofFloat(1f, 0f)));
            mObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mObjectAnimator.setDuration(1000);
            // Clears listeners on a new animator before the single mListener is added below.
            mObjectAnimator.removeAllListeners();
        }

        // The listener is created once per view; onDestroyView nulls both fields, so the next view
        // builds new ones around its own views.
        if (mListener == null) {
            mListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // At the end the wave view is hidden and transparent again, and resized to
                    // match the distance view, whose size may have changed.
                    waveView.setVisibility(View.INVISIBLE);
                    waveView.setAlpha(0f);
                    ViewGroup.LayoutParams layoutParams = waveView.getLayoutParams();
                    layoutParams.height = distanceView.getHeight();
                    layoutParams.width = distanceView.getWidth();
                    waveView.setLayoutParams(layoutParams);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // At the start the wave view is made visible and opaque, and sized to the
                    // distance view so the pulse starts from the same outline.
                    waveView.setVisibility(View.VISIBLE);
                    waveView.setAlpha(1f);
                    ViewGroup.LayoutParams layoutParams = waveView.getLayoutParams();
                    layoutParams.height = distanceView.getHeight();
                    layoutParams.width = distanceView.getWidth();
                    waveView.setLayoutParams(layoutParams);
                }
            };
        }
        mObjectAnimator.addListener(mListener);

    }


    /**
     * Trace from 3: it shows 3 and queues 2 after 1 s, then 1, then 0; at 0 it navigates, about 3
     * s after the result arrived.
     */
    private void updateCountdownView(int i) {
        if (mBinding == null) {
            return;
        }
        mPupilStatus.onSuccess(i);
        mBinding.executePendingBindings();
        if (i == 0) {
            toResultFragment();
        } else {
            Message message = mHandler.obtainMessage(CODE_TO_RESULT);
            message.arg1 = i - 1;
            mHandler.sendMessageDelayed(message, TimeUnit.SECONDS.toMillis(1));
        }
    }

    private void toResultFragment() {
        // Disables the button for one second, so repeated taps do not navigate twice.
        disableButtonAndEnable(mBinding.successView.buttonToResult, TimeUnit.SECONDS.toMillis(1));
        // Removes the pending countdown, so a button tap and the countdown's final tick do not
        // both navigate.
        mHandler.removeMessages(CODE_TO_RESULT);
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination destination = navController.getCurrentDestination();
        // Navigates only while this fragment is the current destination, because the action is
        // defined from it and a second call after leaving would not find it.
        if (destination == null || destination.getId() != R.id.PupilCameraFragment) {
            return;
        }
        navController.navigate(PupilCameraFragmentDirections.actionPupilCameraFragmentToPupilResultFragment2());

    }


    /**
     * Per-frame processing step, called on the analysis executor for each converted bitmap.
     */
    private interface BitmapHandler {
        @WorkerThread
        void handleBitmap(@NonNull Bitmap bitmap);
    }

    /**
     * Caches the focal length for the current frame size, so it is computed only when the size
     * changes rather than for every frame.
     */
    private class DistanceBitmapHandler implements BitmapHandler {
        float cachedFocalLength = Float.MIN_VALUE;
        int cachedWidth = 0;
        int cachedHeight = 0;

        @Override
        public void handleBitmap(@NonNull Bitmap bitmap) {
            if (mBinding == null) {
                return;
            }
            // Recomputes when nothing is cached yet or the frame size changed, e.g. a first
            // 480x640 frame and every later frame of a different size.
            if (cachedFocalLength == Float.MIN_VALUE
                    || cachedWidth != bitmap.getWidth()
                    || cachedHeight != bitmap.getHeight()) {

                // Computes only when the 35mm focal length or the sensor width is known. Otherwise
                // the cache stays at Float.MIN_VALUE and that value is passed on.
                if (mCameraParams.mFocalLength35mm != Float.MIN_VALUE || mCameraParams.mSensorWidth != Float.MIN_VALUE) {
                    cachedWidth = bitmap.getWidth();
                    cachedHeight = bitmap.getHeight();
                    cachedFocalLength = CameraParams.getCameraFocalLength(mCameraParams, cachedWidth, cachedHeight);
                }

            }
            // The view can be destroyed while this runs on a worker thread, so the binding is
            // checked again before routing.
            if (mBinding == null) {
                return;
            }
            PupilCameraFragment.this.handleBitmap(bitmap, cachedFocalLength);
        }
    }


}
