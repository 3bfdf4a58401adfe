/*
 * Runs the front camera for a two-phase sight test. In the distance phase each analysis frame is
 * turned into a bitmap, its face distance is measured, and the screen and voice prompts tell the
 * user to move closer or farther. Once the distance stays in range for two seconds, the sight
 * phase starts. In that phase the covered-eye state and hand gestures from the same frames are
 * forwarded to an ISightOptometry object, whose callback resizes or turns the chart and prompts
 * which eye to cover. Timing runs through delayed messages on one main-looper Handler.
 * mDistanceMode and mBinding are shared between the analysis thread and the main thread, and every
 * async path checks that mBinding is non-null before touching the view.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.camera.core.AspectRatio;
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

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentSightCameraBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseSoundFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.CameraParams;
import com.lannevan.eyehealthcare.ui.activity.pupil.VoiceMediaPlayerViewModel;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.BitmapUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.CameraParamsUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.FrameMetadata;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.formats.proto.ClassificationProto;
import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.solutions.hands.HandsResult;
import com.drasavan.ai.CoveredEyeResult;
import com.drasavan.ai.FaceDistanceResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class SightCameraFragment extends BaseSoundFragment {
    public static final String TAG = "SightCameraFragment";
    /**
     * These bounds are in the unit of FaceDistanceResult.distance, which is divided by 10 to get
     * the displayed centimetre value. A distance inside [mMinDistance, mMaxDistance] counts as
     * suitable. Outside that range, the percentage is taken against mBaseDistance.
     */
    protected int mMinDistance = 1800;
    protected int mMaxDistance = 2200;
    protected int mBaseDistance = 1800;
    /**
     * The front lens is why hand frames are built with flipX and the covered-eye x is mirrored in
     * getFixLocation.
     */
    private final int mLensFacing = CameraSelector.LENS_FACING_FRONT;
    private CameraSelector mCameraSelector;

    /**
     * 判断手的遮挡状态
     */
    private static final int minX = 0;
    /**
     * minY, maxX and maxY are indices into the four-element bounding box returned by
     * getHandMarkLocation.
     */
    private static final int minY = 1;
    private static final int maxX = 2;
    private static final int maxY = 3;


    private VoiceMediaPlayerViewModel mVoiceViewModel;
    /**
     * Holds the last direction given to putDirection. It is -1 until the first direction arrives,
     * and nothing in the fragment sets it back to -1.
     */
    private int mCurrentHandDirection = -1;

    /**
     * 手势停留至少1.5s
     */
    private static final int ACTION_CODE_PUT_HAND_DIRECTION = 101;
    /**
     * ACTION_CODE_DELAY_NEXT_HAND_DIRECTION has no case in handleMessage. Only its pending
     * presence matters: while it is queued, handleImageProxy skips hand marking, giving a
     * one-second cooldown after each accepted gesture or eye prompt.
     */
    private static final int ACTION_CODE_DELAY_NEXT_HAND_DIRECTION = 102;
    /**
     * A gesture must be seen for 1500 ms before it is delivered. The same delay is reused for the
     * distance voice prompts.
     */
    private static final long HAND_DIRECTION_KEEP_TIME = 1500;
    private static final long HAND_DIRECTION_DELAY_TIME = TimeUnit.SECONDS.toMillis(1);


    /**
     * Sent two seconds after a suitable distance is seen. It is removed by any too-close, too-far
     * or null reading that comes before it fires.
     */
    private static final int CODE_TO_TOGGLE_SIGHT = 103;

    /**
     * Sent two seconds after the capture use case is bound, so that a photo can supply the 35 mm
     * focal length.
     */
    private static final int CODE_CAPTURE_FOCAL_LENGTH = 100;
    private static final int CODE_TO_PLAY_DISTANCE_WELL = 104;
    private static final int CODE_TO_PLAY_DISTANCE_TOO_CLOSE = 105;
    private static final int CODE_TO_PLAY_DISTANCE_TOO_FAR = 106;
    /**
     * Once handled, this message reposts itself every five seconds, so the unknown-direction
     * prompt repeats until something removes it.
     */
    private static final int CODE_TO_TIP_UN_KNOW = 107;


    private FragmentSightCameraBinding mBinding;
    /**
     * Bound to the layout. Each change is followed by executePendingBindings so the view updates
     * at once instead of on the next frame.
     */
    private final SightStatus mSightStatus = new SightStatus();
    private SightResultBean mSightResultBean;
    private HandDirectionTools mHandDirectionTools;

    /**
     * While a message with this code is pending, handleImageProxy drops every frame.
     */
    private static final int CODE_SKIP_ANALYZER = 113;

    /**
     * Normalised x,y of the covered eye's centre, with x mirrored by getFixLocation. isCoverEye
     * uses it to drop a hand that lies over that eye.
     */
    @Nullable // 固定后的坐标
    private float[] mCoverEyeLocation;


    /**
     * Volatile because handleImageProxy reads it on the analysis executor while the main thread
     * writes it in toggleToSight and onDestroyView.
     */
    private volatile boolean mDistanceMode = true;

    private static final int CODE_TO_RESULT = 112;

    private BitmapHandler mBitmapHandler;

    /**
     * 是否忽略被遮挡状态
     */
    private boolean mIgnoreEyeCover = false;
    /**
     * Tells which eye the user was last asked to cover. handleHandsMarkerResult uses it to ignore
     * the hand on that side.
     */
    private boolean mCoverLeftEye = true;
    private ISightOptometry mSightOptometry;

    /**
     * Callbacks from mSightOptometry. Each one that touches the view returns early when mBinding
     * is null, because results can arrive after the view is destroyed.
     */
    private final SightOptometryCallback mOptometryCallback = new SightOptometryCallback() {

        @Override
        public void onComplete(@NonNull SightResultBean result) {
            // The result is stored and the countdown starts. The repeating unknown-direction
            // prompt is stopped so it does not play over the countdown.
            toLoadingView(result);
            mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
        }

        @Override
        public void changeEyeVewLevel(final int level) {
            if (mBinding == null) {
                return;
            }
            // Restarts the five-second timer, so the unknown-direction prompt plays only after
            // five seconds with no new level, direction or gesture.
            resetDelayUnKnowTask();
            // While the chart is shown, cover-status results are not forwarded to mSightOptometry
            // (see handleCoveredEyeResult).
            mIgnoreEyeCover = true;
            changeEViewSize(level);
        }

        @Override
        public void changeEyeViewDirection(final int direction) {
            if (mBinding == null) {
                return;
            }
            resetDelayUnKnowTask();
            mIgnoreEyeCover = true;
            changeDirection(direction);

        }

        @Override
        public void showCoverLeftEye() {
            // Set before the binding check, so the hand filter still follows the requested eye
            // even when no view exists.
            mCoverLeftEye = true;
            if (mBinding == null) {
                return;
            }
            // A cover prompt stops the unknown prompt and resumes forwarding cover status. It also
            // starts the one-second gesture cooldown so a hand raised to cover the eye is not read
            // as a direction.
            mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
            mIgnoreEyeCover = false;
            resetDelayNextHandDirectionTask();
            showCoverLeftView();
        }

        @Override
        public void showCoverRightEye() {
            mCoverLeftEye = false;
            if (mBinding == null) {
                return;
            }
            mIgnoreEyeCover = false;
            mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
            resetDelayNextHandDirectionTask();
            showCoverRightView();

        }
    };


    /**
     * Runs on the main looper, so every delayed task here touches views on the UI thread. When the
     * view is gone, messages are consumed with no action.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (mBinding == null) {
                return true;
            }
            int what = msg.what;
            switch (what) {
                case ACTION_CODE_PUT_HAND_DIRECTION: {
                    // A gesture held for 1.5 s is delivered to mSightOptometry and confirmed by
                    // sound. The cooldown then blocks the next gesture for one second, and the
                    // unknown-direction timer restarts.
                    resetDelayUnKnowTask();
                    int direction = msg.arg1;
                    if (mSightOptometry != null) {
                        mSightOptometry.receiveHandDirection(direction);
                    }
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playHandIdentifyCompleted();
                    }
                    resetDelayNextHandDirectionTask();
                    return true;
                }
                case CODE_TO_TOGGLE_SIGHT: {
                    // A pending "distance ok" voice prompt is dropped, because the screen is about
                    // to leave the distance phase.
                    mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                    toggleToSight();
                    return true;
                }
                case CODE_CAPTURE_FOCAL_LENGTH: {
                    captureImage();
                    return true;
                }
                case CODE_TO_PLAY_DISTANCE_WELL: {
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playDistanceMatching();
                    }
                }
                return true;
                case CODE_TO_PLAY_DISTANCE_TOO_CLOSE: {
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playDistanceTooClose();
                    }
                }
                return true;
                case CODE_TO_PLAY_DISTANCE_TOO_FAR: {
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playDistanceTooFar();
                    }
                }
                return true;
                case CODE_TO_TIP_UN_KNOW: {
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playUnKnowDirection();
                    }
                    // Reposting here turns this case into a five-second loop.
                    // resetDelayUnKnowTask, onComplete and the cover callbacks break or restart it
                    // by removing the message.
                    mHandler.sendEmptyMessageDelayed(CODE_TO_TIP_UN_KNOW, TimeUnit.SECONDS.toMillis(5));
                }
                return true;
                case CODE_TO_RESULT: {
                    // arg1 carries the seconds left. updateCountdownView schedules the next tick
                    // itself.
                    int countdown = msg.arg1;
                    updateCountdownView(countdown);
                    return true;
                }
            }


            // Codes with no case, including the cooldown marker, are reported as unhandled.
            return false;
        }
    });

    /**
     * Removes the cooldown and sends it again, so the one-second window always counts from now
     * instead of from an earlier gesture.
     */
    private void resetDelayNextHandDirectionTask() {
        Log.d(TAG, "resetDelayNextHandDirectionTask: ");
        if (mHandler.hasMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION)) {
            mHandler.removeMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION);
        }
        mHandler.sendEmptyMessageDelayed(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION, HAND_DIRECTION_DELAY_TIME);
    }

    public SightCameraFragment() {
    }

    /**
     * Assumes mBinding is non-null; the caller checks it. The bar colour is recomputed because a
     * status change can change whether directionViewRoot is visible.
     */
    private void changeEViewSize(final int level) {
        mSightStatus.setEyeLevel(level);
        mBinding.executePendingBindings();
        initImmersionBar();
    }

    ProcessCameraProvider mCameraProvider;
    private Preview mPreviewUseCase;
    private ImageAnalysis mImageAnalysisUseCase;
    private FrameMetadata mMetadata;

    ImageCapture mImageCaptureUseCase;


    /**
     * The bar is white while the direction chart is visible and uses the preview toolbar colour
     * otherwise. With no view, it falls back to the light bar.
     */
    @Override
    protected void initImmersionBar() {
        if (mBinding == null) {
            initLightImmersionBar();
        } else {
            if (mBinding.directionViewRoot.getVisibility() == View.VISIBLE) {
                initImmersionBar(R.color.white,
                        R.color.white);
            } else {
                initImmersionBar(R.color.ai_eye_preview_toolbar,
                        R.color.ai_eye_preview_toolbar);
            }
        }
    }

    private CameraParams mCameraParams;

    /**
     * The camera provider future is requested early, and the optometry object is created once per
     * fragment instance. Both outlive any one view. The lifecycle observer is attached to the
     * fragment lifecycle, not the view lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mLifecycleObserver);
        mCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        mBitmapHandler = new DistanceBitmapHandler();
        mSightOptometry = new SightOptometry();
        mSightOptometry.setCallback(mOptometryCallback);
    }

    private ListenableFuture<ProcessCameraProvider> mCameraProviderFuture;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSightCameraBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * All messages and posted runnables are removed so no delayed task runs against a dead view.
     * mDistanceMode is reset so a recreated view starts again with the distance phase.
     */
    @Override
    public void onDestroyView() {
        mObjectAnimator.cancel();
        mObjectAnimator.removeAllListeners();
        mListener = null;
        mObjectAnimator = null;
        mPreviewUseCase = null;
        mHandler.removeCallbacksAndMessages(null);
        mBinding = null;
        mDistanceMode = true;
        super.onDestroyView();
    }

    /**
     * Once mDistanceMode is false, frames go to hand marking and updateFaceDistanceResult ignores
     * distance results.
     */
    @UiThread
    private void toggleToSight() {
        if (mBinding == null) {
            return;
        }
        mDistanceMode = false;
        mSightStatus.showCoverView();
        mBinding.executePendingBindings();
    }

    private void startCamera() {
        // The listener runs on the main executor after the future completes, so get() returns
        // without blocking.
        mCameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = mCameraProviderFuture.get();
                intiCamera();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Camera parameters are computed on an io thread and applied on the main thread. A result that
     * arrives after the view is destroyed is dropped, and a failure only shows a toast.
     */
    private void intiCamera() {
        Single.create(new SingleOnSubscribe<CameraParams>() {
            @Override
            public void subscribe(SingleEmitter<CameraParams> emitter) throws Exception {
                try {
                    emitter.onSuccess(CameraParamsUtils.createCameraParams(requireContext()));
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CameraParams>() {
                    @Override
                    public void accept(CameraParams cameraParams) throws Exception {
                        if (mBinding == null) {
                            return;
                        }
                        mCameraParams = cameraParams;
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
     * Unbinds everything, then always binds the preview. When the 35 mm focal length is the
     * Float.MIN_VALUE "unknown" value, a capture use case is bound and a photo is taken two
     * seconds later; captureImage and load35mmFocalLengthFromPhotoFile then bind analysis.
     * Otherwise analysis is bound directly.
     */
    private void bindAllCameraUseCases() {
        if (mCameraProvider == null) {
            Log.e(TAG, "bindAllCameraUseCases: mCameraProvider == null ");
            return;
        }
        mCameraProvider.unbindAll();
        bindPreviewUseCase();
        float focalLength35mm = mCameraParams.getFocalLength35mm();
        if (focalLength35mm == Float.MIN_VALUE) {
            // 需要拍照后，再更新分辨率
            bindCaptureUseCase();
            mHandler.sendEmptyMessageDelayed(CODE_CAPTURE_FOCAL_LENGTH, TimeUnit.SECONDS.toMillis(2));
            ToastUtil.showLong(requireContext(), "正在初始化相机参数...");
        } else {
            bindAnalysisUseCase();
        }
    }


    /**
     * The image is closed in finally even when handling throws. Under KEEP_ONLY_LATEST an unclosed
     * ImageProxy stops CameraX from delivering further frames. Exceptions are only logged, so one
     * bad frame does not end analysis.
     */
    final ImageAnalysis.Analyzer imageAnalyzer = new ImageAnalysis.Analyzer() {
        @Override
        @ExperimentalGetImage
        public void analyze(@NonNull ImageProxy image) {
            try {
                handleImageProxy(image);
            } catch (Exception e) {
                Log.e(TAG, "analyze: ", e);
            } finally {
                image.close();
            }
        }
    };

    /**
     * Taken from SightViewModel. It runs both the analyzer and the capture callbacks.
     */
    private ExecutorService mExecutor;

    private void bindAnalysisUseCase() {
        Log.d(TAG, "bindAnalysisUseCase: ");
        if (mCameraProvider == null) {
            Log.d(TAG, "bindAnalysisUseCase: mCameraProvider == null");
            ToastUtil.showToast("无法设置 相机数据分析");
            return;
        }

        // The previous analyzer is cleared and unbound first, so a rebind after the focal-length
        // photo does not leave two analysis use cases.
        if (mImageAnalysisUseCase != null) {
            mImageAnalysisUseCase.clearAnalyzer();
            mCameraProvider.unbind(mImageAnalysisUseCase);
        }
        ImageAnalysis.Builder builder = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);

        // The Size is built as width = mMaxHeight and height = mMaxWidth. For example, mMaxWidth
        // 1920 and mMaxHeight 1080 give 1080x1920. If either value is not positive, a 16:9 aspect
        // ratio is requested instead.
        if (mCameraParams.mMaxWidth > 0 && mCameraParams.mMaxHeight > 0) {
            builder.setTargetResolution(new Size(mCameraParams.mMaxHeight, mCameraParams.mMaxWidth));
        } else {
            builder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
        }
        mImageAnalysisUseCase = builder.build();
        mImageAnalysisUseCase.setAnalyzer(mExecutor, imageAnalyzer);

        mCameraProvider.bindToLifecycle(this,
                mCameraSelector,
                mImageAnalysisUseCase
        );
    }

    private void bindCaptureUseCase() {
        Log.d(TAG, "bindCaptureUseCase: ");
        if (mCameraProvider == null) {
            return;
        }

        if (mImageCaptureUseCase != null) {
            mCameraProvider.unbind(mImageCaptureUseCase);
        }

        // Rotation is taken from the preview's display. This call chain starts from a runnable
        // posted to the preview view.
        mImageCaptureUseCase = new ImageCapture.Builder()
                .setTargetRotation(mBinding.preview.getDisplay().getRotation())
                .build();
        try {
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCaptureUseCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindPreviewUseCase() {
        Log.d(TAG, "bindPreviewUseCase: ");
        if (mCameraProvider == null) {
            return;
        }

        if (mPreviewUseCase != null) {
            mCameraProvider.unbind(mPreviewUseCase);
        }

        mPreviewUseCase = new Preview.Builder()
                .build();
        // The surface provider is set after the implementation mode was chosen in onViewCreated's
        // posted runnable.
        mPreviewUseCase.setSurfaceProvider(mBinding.preview.getSurfaceProvider());
        try {
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreviewUseCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    @ExperimentalGetImage
    private void handleImageProxy(@NonNull ImageProxy imageProxy) {
        // Checks run in order. Each bail-out returns without closing the image, because the
        // analyzer closes it.
        if (mHandler.hasMessages(CODE_SKIP_ANALYZER)) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (mCameraParams == null) {
            return;
        }
        Image image = imageProxy.getImage();
        if (image == null) {
            return;
        }
        // Created once, from the first frame's height/width ratio. For example, a 640x480 frame
        // gives 480/640 = 0.75. A zero dimension falls back to 1.
        if (mHandDirectionTools == null) {
            int width = imageProxy.getWidth();
            int height = imageProxy.getHeight();
            if (width == 0 || height == 0) {
                mHandDirectionTools = new HandDirectionTools(1);
            } else {
                mHandDirectionTools = new HandDirectionTools(height * 1.0f / width);
            }
        }
        Bitmap bitmap = BitmapUtils.getBitmap(imageProxy);
        if (bitmap == null) {
            Log.e(TAG, "handleImageProxy: 预览数据无法生成bitmap");
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }


        // In the distance phase each frame feeds both distance measurement and cover detection.
        // Cover detection runs here so mCoverEyeLocation is ready before the sight phase starts.
        if (mDistanceMode) {
            mBitmapHandler.handleBitmap(bitmap);
            mSightViewModel.checkEyeCover(bitmap);
            return;
        }

        mSightViewModel.checkEyeCover(bitmap);
        // Rechecked because the main thread can null the binding while this frame is being
        // processed.
        if (mBinding == null) {
            cancelHandDirectionTask();
            return;
        }
        // Without the direction chart on screen, no gesture is read, and any gesture waiting to be
        // delivered is dropped.
        if (mBinding.directionViewRoot.getVisibility() != View.VISIBLE) {
            cancelHandDirectionTask();
            return;
        }
        // Hand marking runs only outside the one-second cooldown. During the cooldown a pending
        // gesture is cancelled, so the user must hold a fresh gesture afterwards.
        if (!mHandler.hasMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION)) {
            if (mMetadata == null) {
                mMetadata = new FrameMetadata.Builder()
                        .setFlipY(false)
                        .setFlipX(true)
                        .setWidth(imageProxy.getWidth())
                        .setHeight(imageProxy.getHeight())
                        .setRotation(imageProxy.getImageInfo().getRotationDegrees())
                        .build();
            }

            Bitmap bitmap2 = BitmapUtils.getBitmap(imageProxy, mMetadata);
            if (bitmap2 != null) {
                // The mirrored bitmap2 is passed on, matching the flipped eye location.
                // mMetadata is built once from the first frame, so a later change in frame size or
                // rotation is not picked up.
                mSightViewModel.markerHands(bitmap2);
            }
        } else {
            cancelHandDirectionTask();
        }
    }

    /**
     * 手在屏幕上停留时间需要大于 HAND_DIRECTION_KEEP_TIME
     */
    private void postDelayHandDirection(int direction) {
        // The direction travels in arg1. It reaches mSightOptometry after HAND_DIRECTION_KEEP_TIME
        // unless cancelHandDirectionTask removes it first.
        Message message = mHandler.obtainMessage(ACTION_CODE_PUT_HAND_DIRECTION);
        message.arg1 = direction;
        mHandler.sendMessageDelayed(message, HAND_DIRECTION_KEEP_TIME);
    }

    private void cancelHandDirectionTask() {
        // Removes only the pending gesture. The cooldown marker and mCurrentHandDirection are left
        // as they are.
        mHandler.removeMessages(ACTION_CODE_PUT_HAND_DIRECTION);
    }

    private static boolean isCoverEye(List<LandmarkProto.NormalizedLandmark> landmarkList, float[] coverEyeLocation) {
        // With no eye location yet, or one not of length two, no hand counts as covering the eye.
        if (coverEyeLocation == null) {
            return false;
        }
        if (coverEyeLocation.length != 2) {
            return false;
        }
        float[] handMarkLocation = getHandMarkLocation(landmarkList);
        float coverEyeLocationX = coverEyeLocation[0];
        float coverEyeLocationY = coverEyeLocation[1];
        // True only when the eye point lies strictly inside the hand's bounding box. For example,
        // a box with x 0.2–0.5 and y 0.3–0.6 contains eye (0.35, 0.4), so the hand is treated as
        // covering it.
        return handMarkLocation[minX] < coverEyeLocationX
                && handMarkLocation[maxX] > coverEyeLocationX
                && handMarkLocation[minY] < coverEyeLocationY
                && handMarkLocation[maxY] > coverEyeLocationY;
    }

    @Nullable
    private static float[] getFixLocation(@Nullable float[] location) {
        if (location == null) {
            return null;
        }
        if (location.length != 2) {
            return null;
        }
        // Mirrors x across the centre in normalised coordinates and keeps y. For example, (0.3,
        // 0.4) becomes (0.7, 0.4). Null or a length other than two gives null.
        float[] result = new float[2];
        result[0] = 1 - location[0];
        result[1] = location[1];
        return result;
    }

    @NonNull
    private static float[] getHandMarkLocation(@NonNull final List<LandmarkProto.NormalizedLandmark> landmarkList) {
        // 返回手部包围盒：minX, minY, maxX, maxY
        float[] result = new float[4];
        // Needs a non-empty list; the only caller passes exactly 21 landmarks. Because every bound
        // starts at the first point, a coordinate cannot be both below the minimum and above the
        // maximum, so else-if misses nothing.
        LandmarkProto.NormalizedLandmark firstLandmark = landmarkList.get(0);
        result[minX] = firstLandmark.getX();
        result[minY] = firstLandmark.getY();
        result[maxX] = firstLandmark.getX();
        result[maxY] = firstLandmark.getY();

        for (LandmarkProto.NormalizedLandmark landmark : landmarkList) {
            float x = landmark.getX();
            float y = landmark.getY();
            if (x < result[minX]) {
                result[minX] = x;
            } else if (x > result[maxX]) {
                result[maxX] = x;
            }
            if (y < result[minY]) {
                result[minY] = y;
            } else if (y > result[maxY]) {
                result[maxY] = y;
            }
        }
        return result;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status starts on "keep distance" and is pushed to the view before any camera frame
        // arrives.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setSightStatus(mSightStatus);
        mBinding.successView.setSuccessStatus(mSightStatus);
        mSightStatus.showKeepDistance();
        mBinding.executePendingBindings();


        // Both view models are scoped to the activity, so this fragment shares them with other
        // fragments of the same activity.
        ViewModelProvider applicationViewModelProvider = new ViewModelProvider(requireActivity());

        mSightViewModel = applicationViewModelProvider.get(SightViewModel.class);
        mVoiceViewModel = applicationViewModelProvider.get(VoiceMediaPlayerViewModel.class);

        mExecutor = mSightViewModel.getExecutors();
        mBinding.backBtn.setOnClickListener(v -> pop());
        mBinding.successView.buttonToResult.setOnClickListener(v -> {
            toResultFragment();
        });
        mCameraSelector = new CameraSelector.Builder()
                .requireLensFacing(mLensFacing)
                .build();
        initAnimator();


        // Observers use the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        mSightViewModel.getHandsResultLiveData().observe(getViewLifecycleOwner(), this::handleHandsMarkerResult);
        mSightViewModel.getFaceDistanceResultLiveData().observe(getViewLifecycleOwner(), this::updateFaceDistanceResult);
        mSightViewModel.getCoveredEyeResultLiveData().observe(getViewLifecycleOwner(), this::handleCoveredEyeResult);
        // Posted so it runs after the preview view is attached. COMPATIBLE mode must be set before
        // bindPreviewUseCase asks for its surface provider.
        mBinding.preview.post(new Runnable() {
            @Override
            public void run() {
                mBinding.preview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                startCamera();
            }
        });
    }

    private void toResultFragment() {
        if (mSightResultBean == null) {
            return;
        }
    }


    private void updateFaceDistanceResult(@Nullable FaceDistanceResult result) {
        if (!mDistanceMode) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        // A null result cancels a pending switch to the sight phase. The user therefore has to
        // stay in range for the full two seconds.
        if (result == null) {
            mHandler.removeMessages(CODE_TO_TOGGLE_SIGHT);
            return;
        }
        float distance = result.distance;
        // Float.MIN_VALUE marks "no face". It shows a toast on each such frame and leaves any
        // pending phase switch in place.
        if (distance == Float.MIN_VALUE) {
            ToastUtil.showToast("没有识别到人脸");
            return;
        }

        // For example, 2000 lies in [1800, 2200] and gives 100, which is suitable. 1500 gives
        // (int)(100*1500/1800) = 83, which is too close. 2500 gives 138, which is too far. 1799
        // gives 99 and 2201 gives 122, so the edges fall on the expected sides.
        int analysisPercent;
        if (distance >= mMinDistance && distance <= mMaxDistance) {
            analysisPercent = 100;
        } else {
            analysisPercent = (int) (100 * distance / mBaseDistance);
        }

        if (analysisPercent == 100) {
            // 展示合适的数据
            showSuitableView(distance);
        } else if (analysisPercent > 100) {
            // 展示偏远的布局，偏小
            showTooFarView(distance, analysisPercent);
        } else {
            // 展示偏近的布局，偏大
            showTooCloseView(distance, analysisPercent);
        }
    }

    private ObjectAnimator mObjectAnimator;
    private AnimatorListenerAdapter mListener;

    /**
     * Builds a one-second ripple on the ring view: scale goes from 1 to 1.2, and alpha goes 1 →
     * 0.8 → 0. The listener sizes the ring to the distance view at start and end, and hides it
     * when the ripple ends. Both objects are nulled in onDestroyView, so a new view gets fresh
     * ones.
     */
    private void initAnimator() {
        RingView waveBgView = mBinding.waveBgView;
        CustomProgressView distanceView = mBinding.distanceView;

        if (mObjectAnimator == null) {
            PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofKeyframe("alpha",
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.5f, 0.8f),
                    Keyframe.ofFloat(1f, 0f)
            );
            mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    waveBgView,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f),
                    propertyValuesHolder);
            mObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mObjectAnimator.setDuration(1000);
            mObjectAnimator.removeAllListeners();

        }
        if (mListener == null) {
            mListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    waveBgView.setVisibility(View.INVISIBLE);
                    waveBgView.setAlpha(0);

                    ViewGroup.LayoutParams layoutParams = waveBgView.getLayoutParams();
                    layoutParams.height = distanceView.getHeight();
                    layoutParams.width = distanceView.getWidth();
                    waveBgView.setLayoutParams(layoutParams);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    waveBgView.setVisibility(View.VISIBLE);
                    waveBgView.setAlpha(1);
                    ViewGroup.LayoutParams layoutParams = waveBgView.getLayoutParams();
                    layoutParams.height = distanceView.getHeight();
                    layoutParams.width = distanceView.getWidth();
                    waveBgView.setLayoutParams(layoutParams);
                }
            };
        }
        mObjectAnimator.addListener(mListener);
    }

    private void showSuitableView(float distance) {
        if (mBinding == null) {
            return;
        }
        // The rounded value is shown, e.g. 2004 becomes 200.
        int distanceCm = Math.round(distance / 10);
        mSightStatus.onDistanceOk(distanceCm);
        mBinding.executePendingBindings();
        updateVoice(CODE_TO_PLAY_DISTANCE_WELL);
        // The ripple starts only when the progress view reports that it animated and the ripple is
        // not already running.
        boolean result = mBinding.distanceView.startAnimation(100);
        if (result) {
            if (!mObjectAnimator.isRunning()) {
                mObjectAnimator.start();
            }
        }
        // Scheduled only when none is pending, so repeated suitable frames do not keep pushing the
        // switch back. The switch fires two seconds after the first frame of an unbroken suitable
        // run.
        if (!mHandler.hasMessages(CODE_TO_TOGGLE_SIGHT)) {
            mHandler.sendEmptyMessageDelayed(CODE_TO_TOGGLE_SIGHT, TimeUnit.SECONDS.toMillis(2));
        }
    }

    private interface BitmapHandler {
        @WorkerThread
        void handleBitmap(@NonNull Bitmap bitmap);
    }


    /**
     * Runs on the analysis thread. The computed focal length is cached per frame size and
     * recomputed when the size changes or is still unknown. It is computed only if the camera
     * parameters give either a 35 mm focal length or a sensor width; otherwise Float.MIN_VALUE is
     * passed on.
     */
    private class DistanceBitmapHandler implements BitmapHandler {
        float focalLength = Float.MIN_VALUE;
        int width = 0;
        int height = 0;

        @Override
        public void handleBitmap(@NonNull Bitmap bitmap) {
            if (mBinding == null) {
                return;
            }
            if (focalLength == Float.MIN_VALUE
                    || width != bitmap.getWidth()
                    || height != bitmap.getHeight()) {
                if (mCameraParams.mFocalLength35mm != Float.MIN_VALUE
                        || (mCameraParams.mSensorWidth != Float.MIN_VALUE)) {
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();
                    focalLength = CameraParams.getCameraFocalLength(
                            mCameraParams,
                            width,
                            height);
                }
            }
            // Rechecked after the computation because the view can be destroyed on the main thread
            // in the meantime.
            if (mBinding == null) {
                return;
            }
            SightCameraFragment.this.handleBitmap(bitmap, focalLength);
        }
    }

    private void handleBitmap(Bitmap bitmap,
                              float focalLength) {
        mSightViewModel.handleFaceDistance(bitmap, focalLength);
    }

    private void showTooCloseView(float distance, int progress) {
        if (mBinding == null) {
            return;
        }
        // A too-close reading cancels the pending phase switch, so the two-second run in range
        // starts again.
        mHandler.removeMessages(CODE_TO_TOGGLE_SIGHT);
        int distanceCm = Math.round(distance / 10);
        mSightStatus.onTooClose(distanceCm);
        mBinding.executePendingBindings();
        mBinding.distanceView.startAnimation(progress);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
    }

    /**
     * Removes the other two distance prompts and queues this one, so only the newest category can
     * play. setDelayPlayTask keeps an already-pending prompt of the same category, so a steady run
     * of too-close frames plays the prompt 1.5 s after the first frame, not never.
     */
    private void updateVoice(final int voiceType) {
        switch (voiceType) {
            case CODE_TO_PLAY_DISTANCE_WELL: {
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(voiceType);
            }
            break;
            case CODE_TO_PLAY_DISTANCE_TOO_CLOSE: {
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(voiceType);
            }
            break;
            case CODE_TO_PLAY_DISTANCE_TOO_FAR: {
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                setDelayPlayTask(voiceType);
            }
            break;
        }
    }

    private void setDelayPlayTask(final int msgWhat) {
        if (!mHandler.hasMessages(msgWhat)) {
            mHandler.sendEmptyMessageDelayed(msgWhat, HAND_DIRECTION_KEEP_TIME);
        }
    }

    private void showTooFarView(float distance, int progress) {
        if (mBinding == null) {
            return;
        }
        // A too-far reading cancels the pending phase switch.
        mHandler.removeMessages(CODE_TO_TOGGLE_SIGHT);
        int distanceCm = Math.round(distance / 10);
        mSightStatus.onTooFaraway(distanceCm);
        mBinding.executePendingBindings();
        mBinding.distanceView.startAnimation(progress);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_FAR);
    }

    /**
     * Each hand's handedness is read at the same index as its landmarks. A hand is skipped if it
     * is on the side of the eye being covered, does not have 21 landmarks, or lies over the
     * covered eye. Only hands labelled Left or Right give a direction. When several hands pass,
     * the later one's direction replaces the earlier one's in putDirection.
     */
    @UiThread
    private void handleHandsMarkerResult(@Nullable HandsResult result) {
        if (result == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (mDistanceMode) {
            return;
        }

        ImmutableList<LandmarkProto.NormalizedLandmarkList> multiHandLandmarks = result.multiHandLandmarks();
        boolean isContainValidHand = false;
        if (multiHandLandmarks.isEmpty()) {
            // 如果没有手势就重置
            cancelHandDirectionTask();
            Log.d(TAG, "handleHandsMarkerResult: 没有检测到手");
        } else {
            int size = multiHandLandmarks.size();
            for (int i = 0; i < size; i++) {
                ClassificationProto.Classification classification = result.multiHandedness().get(i);
                String label = classification.getLabel();
                boolean isLeftHand = label.equals("Left");
                boolean isRightHand = label.equals("Right");
                if (mCoverLeftEye) {
                    if (isLeftHand) {
                        Log.d(TAG, "handleHandsMarkerResult: 遮盖左眼的时候，忽略左手的手势");
                        continue;
                    }
                } else {
                    if (isRightHand) {
                        Log.d(TAG, "handleHandsMarkerResult: 遮盖右眼的时候，忽略右手的手势");
                        continue;
                    }
                }
                Log.d(TAG, "handleHandsMarkerResult: mCoverLeftEye = " + mCoverLeftEye);
                Log.d(TAG, "handleHandsMarkerResult: isRightHand = " + isRightHand);
                Log.d(TAG, "handleHandsMarkerResult: isLeftHand = " + isLeftHand);
                final LandmarkProto.NormalizedLandmarkList oneLandmarkList = multiHandLandmarks.get(i);
                final List<LandmarkProto.NormalizedLandmark> landmarkList = oneLandmarkList.getLandmarkList();
                if (landmarkList == null || landmarkList.size() != 21) {
                    // 不在监听范围内
                    continue;
                }
                boolean coverEye = isCoverEye(landmarkList, mCoverEyeLocation);
                if (coverEye) {
                    // 如果遮住了眼球，就不处理该手势了
                    Log.d(TAG, "handleHandsMarkerResult:如果遮住了眼球，就不处理该手势了 ");
                    continue;
                }
                if (isLeftHand || isRightHand) {

                    if (mHandDirectionTools == null) {
                        mHandDirectionTools = new HandDirectionTools(1);
                    }
                    int direction = mHandDirectionTools.getDirection(landmarkList, false);
                    putDirection(direction);
                    isContainValidHand = true;
                }
            }
        }
        // With no usable hand, any gesture waiting to be delivered is dropped, once a direction
        // has ever been recorded.
        if (!isContainValidHand) {
            if (mCurrentHandDirection != -1) {
                cancelHandDirectionTask();
            }
        }
    }

    /**
     * A new direction restarts the 1.5 s timer. Repeating the same direction keeps the existing
     * timer, so a hand held still from t=0 is delivered at t=1.5 s. If that timer already fired or
     * was cancelled, a new one is posted so the same direction can be delivered again.
     */
    @UiThread
    private void putDirection(int direction) {
        if (mCurrentHandDirection != direction) {
            // 新的方向
            cancelHandDirectionTask();
            mCurrentHandDirection = direction;
            postDelayHandDirection(direction);
            return;
        }
        // 这是同一个方向，此时如果队列中没有任务，也是要再指定一次，否则无法进行下一步
        if (!mHandler.hasMessages(ACTION_CODE_PUT_HAND_DIRECTION)) {
            postDelayHandDirection(direction);
            return;
        }
    }

    /**
     * Shows the current value, then schedules the next value one second later: 3, 2, 1, 0,
     * starting immediately at 3. Removing pending ticks first stops two chains from running at
     * once.
     */
    private void updateCountdownView(int countdown) {
        if (mBinding == null) {
            return;
        }
        mSightStatus.onSuccess(countdown);
        mBinding.executePendingBindings();
        mHandler.removeMessages(CODE_TO_RESULT);
        if (countdown == 0) {
            toResultFragment();
        } else {
            Message message = mHandler.obtainMessage(CODE_TO_RESULT);
            message.arg1 = countdown - 1;
            mHandler.sendMessageDelayed(message, TimeUnit.SECONDS.toMillis(1));
        }
    }

    /**
     * Bound to the fragment lifecycle. The screen is forced to full brightness while resumed and
     * returned to the system setting on pause.
     */
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        private void setBrightness(float brightness) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp == null) {
                return;
            }
            lp.screenBrightness = brightness;
            window.setAttributes(lp);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        }
    };


    /**
     * Reads the 35 mm focal-length EXIF tag on an io thread. A missing or unparsable tag gives 0.
     * The value is saved to preferences before the main thread stores it in mCameraParams and
     * binds analysis. An exception from opening the file is delivered to the error consumer by
     * Single.create.
     */
    final void load35mmFocalLengthFromPhotoFile(@NonNull File file) {
        Single.create(new SingleOnSubscribe<Float>() {
            @Override
            public void subscribe(SingleEmitter<Float> emitter) throws Exception {
                ExifInterface exifInterface = new ExifInterface(file.getAbsoluteFile());
                String attribute = exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM);
                float mm35 = 0F;
                if (!TextUtils.isEmpty(attribute)) {
                    try {
                        mm35 = Float.parseFloat(attribute);
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "subscribe: 无法获取相机的等价35mm焦距 ", e);
                    }
                }
                emitter.onSuccess(mm35);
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
                    public void accept(Float mm35) throws Exception {
                        mCameraParams.setFocalLength35mm(mm35);
                        mImageCaptureUseCase = null;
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

    private void captureImage() {
        if (mCameraProvider == null) {
            return;
        }
        if (mImageCaptureUseCase == null) {
            return;
        }

        // A fixed file in the cache directory is deleted first so the EXIF read sees only the new
        // photo.
        final File file = new File(requireContext().getCacheDir(), "pupil.jpg");
        if (file.exists()) {
            file.delete();
        }
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        metadata.setReversedHorizontal(true);// 前置反转问题
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions
                .Builder(file)
                .setMetadata(metadata)
                .build();
        // Callbacks run on mExecutor and are posted back through mHandler. This keeps camera and
        // view work on the main thread and lets onDestroyView drop them.
        mImageCaptureUseCase.takePicture(
                outputFileOptions,
                mExecutor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        Log.d(TAG, "onImageSaved: " + Thread.currentThread().getName());
                        mHandler.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        load35mmFocalLengthFromPhotoFile(file);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        Log.e(TAG, "onError: ", exception);
                        mHandler.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        mCameraProvider.unbind(mImageCaptureUseCase);
                                        ToastUtil.showToast("拍照失败");
                                    }
                                });
                    }
                }
        );
    }

    /**
     * The countdown starts from 3 unless one is already running, so a repeated onComplete does not
     * restart it.
     */
    private void toLoadingView(@NonNull SightResultBean resultBean) {
        this.mSightResultBean = resultBean;
        if (!mHandler.hasMessages(CODE_TO_RESULT)) {
            Message message = mHandler.obtainMessage(CODE_TO_RESULT);
            message.arg1 = 3;
            mHandler.sendMessage(message);
        }
    }

    private SightViewModel mSightViewModel;

    @UiThread
    private void handleCoveredEyeResult(@Nullable CoveredEyeResult eyeResult) {
        if (mBinding == null) {
            return;
        }
        if (eyeResult == null) {
            return;
        }
        // The eye location is updated in both phases; the left eye is checked first. When neither
        // eye is covered, the previous location is kept.
        if (eyeResult.isLeftCovered()) {
            mCoverEyeLocation = getFixLocation(eyeResult.leftCenter);
        } else if (eyeResult.isRightCovered()) {
            mCoverEyeLocation = getFixLocation(eyeResult.rightCenter);
        }
        if (mDistanceMode) {
            return;
        }
        // While the chart is shown, cover changes are not forwarded until a cover-eye callback
        // clears mIgnoreEyeCover.
        if (mIgnoreEyeCover) {
            return;
        }
        mSightOptometry.receiveCoverStatus(eyeResult.isLeftCovered(), eyeResult.isRightCovered());
    }

    private void showCoverLeftView() {
        if (mBinding == null) {
            return;
        }
        mSightStatus.showCoverLeftEye();
        mVoiceViewModel.playCoverLeftEye();
        mBinding.executePendingBindings();
        initImmersionBar();
    }

    private void showCoverRightView() {
        if (mBinding == null) {
            return;
        }
        mSightStatus.showCoverRightEye();
        mVoiceViewModel.playCoverRightEye();
        mBinding.executePendingBindings();
        initImmersionBar();
    }

    /**
     * Assumes mBinding is non-null; the callback that calls it checks first.
     */
    private void changeDirection(final int direction) {
        mSightStatus.setEyeViewDirection(direction);
        mBinding.executePendingBindings();
        initImmersionBar();
    }

    /**
     * Removing the message before sending it again keeps at most one prompt timer queued and
     * counts the five seconds from now.
     */
    private void resetDelayUnKnowTask() {
        mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
        mHandler.sendEmptyMessageDelayed(CODE_TO_TIP_UN_KNOW, TimeUnit.SECONDS.toMillis(5));
    }
}
