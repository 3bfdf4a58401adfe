/*
 * Runs a camera-driven vision test screen. A front-camera preview and an image analyzer on a
 * single-thread executor turn each frame into bitmaps for eye-cover detection and hand-landmark
 * detection through the shared SightViewModel, whose LiveData results come back on the main
 * thread. Cover results feed mSightOptometry, and hand landmarks become a direction that must stay
 * unchanged for 1.5 seconds before a main-looper Handler delivers it; after each delivery a
 * one-second pause blocks further hand analysis. The same Handler repeats an
 * unrecognised-direction voice prompt every five seconds and runs a three-second countdown once
 * the test completes. The test callback switches between covering the left and right eye, and
 * changes the chart size or direction; while the chart changes, cover events are ignored.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentSightOptometryBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.CameraParams;
import com.lannevan.eyehealthcare.ui.activity.pupil.VoiceMediaPlayerViewModel;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.BitmapUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.CameraParamsUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.FrameMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.solutions.hands.HandsResult;
import com.drasavan.ai.CoveredEyeResult;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SightOptometryFragment extends BaseAiFragment {

    private static final String TAG = "SightOptometryFragment";
    /**
     * Length of the pause after a delivery or an eye switch, during which the analyzer skips hand
     * detection; the pause exists only as a pending Handler message.
     */
    private static final long HAND_DIRECTION_DELAY_TIME = TimeUnit.SECONDS.toMillis(1);
    /**
     * How long a detected direction must stay the same across frames before it is delivered.
     */
    private static final long HAND_DIRECTION_KEEP_TIME = 1500;

    /**
     * Handler message codes. One delivers a stable direction (arg1 = direction). One marks the
     * post-delivery pause; it is never handled and is only queried with hasMessages. One is a
     * countdown tick (arg1 = seconds left), and one is the repeating unrecognised-direction
     * prompt.
     */
    private static final int ACTION_CODE_PUT_HAND_DIRECTION = 100;
    private static final int ACTION_CODE_DELAY_NEXT_HAND_DIRECTION = 101;
    private static final int CODE_TO_RESULT = 102;
    private static final int CODE_TO_TIP_UN_KNOW = 103;

    /**
     * Fixed to the front lens, so mBackCamera computed in onCreate is false and HandDirectionTools
     * always receives false.
     */
    private final int mLensFacing = CameraSelector.LENS_FACING_FRONT;

    private FragmentSightOptometryBinding mBinding;
    private SightViewModel mSightViewModel;
    /**
     * Created directly instead of through ViewModelProvider, so it lives with this fragment
     * instance; it is bound into the layout in onViewCreated.
     */
    private final SightStatusViewModel mStatusViewModel = new SightStatusViewModel();
    private ISightOptometry mSightOptometry;
    private ISightVoice mSightVoice;

    /**
     * Single thread that runs mAnalyzer; created in onCreate and shut down in onDestroy.
     */
    private ExecutorService mExecutor;

    private boolean mBackCamera = false;

    private Preview mPreviewUseCase;
    private ImageAnalysis mImageAnalysisUseCase;
    private ListenableFuture<ProcessCameraProvider> mCameraProviderFuture;
    private ProcessCameraProvider mCameraProvider;
    private CameraSelector mCameraSelector;

    /**
     * Set while the chart changes size or direction, so cover results stop reaching
     * mSightOptometry; cleared when the test asks for an eye to be covered.
     */
    private boolean mIgnoreEyeCover = false;
    /**
     * Which eye the test currently asks to cover; it decides which hand label is rejected in
     * handleHandsMarkerResult.
     */
    private boolean mCoverLeftEye = true;

    /**
     * Last direction passed to putDirection. It is -1 before any hand is seen, so the first real
     * direction differs and starts a fresh 1.5-second wait.
     */
    private int mCurrentHandDirection = -1;
    /**
     * Created lazily, either by the analyzer with the frame's height/width ratio or with 1.0 by
     * handleHandsMarkerResult if that runs first.
     */
    private HandDirectionTools mHandDirectionTools;

    /**
     * Result of the finished test; toResultFragment returns early while it is null.
     */
    private SightResultBean mSightResultBean;

    /**
     * Normalised x,y of the covered eye centre, mirrored in x by getFixLocation. It keeps the last
     * covered position when a later result shows no covered eye.
     */
    @Nullable
    private float[] mCoverEyeLocation;

    /**
     * Runs on the main looper, so message handling touches the views and the test logic on the UI
     * thread. Every message is swallowed once mBinding is cleared.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (mBinding == null) {
                return true;
            }
            int what = msg.what;
            if (what == ACTION_CODE_PUT_HAND_DIRECTION) {
                // A direction is being delivered, so the unrecognised-direction prompt is pushed
                // back another five seconds.
                resetDelayUnKnowTask();
                int direction = msg.arg1;
                if (mSightOptometry != null) {
                    mSightOptometry.receiveHandDirection(direction);
                }
                if (mSightVoice != null) {
                    mSightVoice.playHandIdentifyCompleted();
                }
                // Starts the one-second pause in which the analyzer skips hand detection, so the
                // same held pose is not delivered again right away.
                resetDelayNextHandDirectionTask();
                return true;
            } else if (what == CODE_TO_RESULT) {
                int count = msg.arg1;
                updateCountdownView(count);
                return true;
            } else if (what == CODE_TO_TIP_UN_KNOW) {
                if (mSightVoice != null) {
                    mSightVoice.playUnKnowDirection();
                }
                //5秒后继续提示
                mHandler.sendEmptyMessageDelayed(CODE_TO_TIP_UN_KNOW, TimeUnit.SECONDS.toMillis(5));
                return true;
            }
            // Other codes, including the pause marker, are left unhandled.
            return false;
        }
    });

    /**
     * Receives the test logic's events. Each view-changing method returns early once the view is
     * gone, but the eye choice is recorded before that check.
     */
    private final SightOptometryCallback mOptometryCallback = new SightOptometryCallback() {

        @Override
        public void onComplete(@NonNull SightResultBean bean) {
            // The countdown starts only if one is not already queued, and the
            // unrecognised-direction prompt stops once the result is in.
            toLoadingView(bean);
            mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
        }

        @Override
        public void showCoverLeftEye() {
            mCoverLeftEye = true;
            if (mBinding == null) {
                return;
            }
            //取消提醒左手遮眼
            mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
            // Re-enables cover handling and starts the one-second pause, so a hand left over from
            // the previous step is not read as a direction at once.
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

        @Override
        public void changeEyeVewLevel(final int level) {
            if (mBinding == null) {
                return;
            }
            // Each chart change postpones the unrecognised-direction prompt and suspends cover
            // handling until the next eye switch.
            resetDelayUnKnowTask();
            mIgnoreEyeCover = true;
            //先停止识别遮眼
            changeEViewSize(level);
        }

        @Override
        public void changeEyeViewDirection(final int direction) {
            if (mBinding == null) {
                return;
            }
            // Same handling as a size change: the prompt is postponed and cover events are
            // suspended.
            resetDelayUnKnowTask();
            mIgnoreEyeCover = true;
            //先停止识别遮眼
            changeDirection(direction);
        }

    };

    public SightOptometryFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to the fragment lifecycle, not the view lifecycle, so brightness is set on every
        // resume and pause of the fragment.
        getLifecycle().addObserver(mBrightnessLifecycleObserver);
        // The provider future is requested early and consumed in startCamera after the preview
        // view is laid out.
        mCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        mExecutor = Executors.newSingleThreadExecutor();
        mBackCamera = mLensFacing == CameraSelector.LENS_FACING_BACK;
        // The callback is attached before any LiveData observer can feed results into
        // mSightOptometry.
        mSightOptometry = new SightOptometry();
        mSightOptometry.setCallback(mOptometryCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSightOptometryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops the analysis thread only when the fragment itself is destroyed; onDestroyView has
        // already unbound the camera use cases.
        mExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinding the camera and clearing every pending Handler message stops prompts,
        // deliveries and countdown ticks from firing after the binding is nulled.
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
        mPreviewUseCase = null;
        mBinding = null;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Status bar colours follow the visible panel: white while the direction chart is shown, the
     * preview toolbar colour otherwise, and the light default when there is no view.
     */
    @Override
    public void initImmersionBar() {
        if (mBinding == null) {
            initLightImmersionBar();
            return;
        }

        if (mBinding.directionViewRoot.getVisibility() == View.VISIBLE) {
            initImmersionBar(R.color.white, R.color.white);
        } else {
            initImmersionBar(R.color.ai_eye_preview_toolbar, R.color.ai_eye_preview_toolbar);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setViewModel(mStatusViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Both view models come from the activity scope, so the voice player and the detection
        // results are shared with other fragments of the same activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        mSightVoice = viewModelProvider.get(VoiceMediaPlayerViewModel.class);
        mSightViewModel = viewModelProvider.get(SightViewModel.class);
        mBinding.backBtn.setOnClickListener(v -> pop());

        // Detection results produced on the analysis thread reach these handlers on the main
        // thread, through LiveData tied to the view lifecycle.
        mSightViewModel.getCoveredEyeResultLiveData().observe(getViewLifecycleOwner(), this::handleCoveredEyeResult);
        mSightViewModel.getHandsResultLiveData().observe(getViewLifecycleOwner(), this::handleHandsMarkerResult);

        mBinding.successView.buttonToResult.setOnClickListener(v -> {
            toResultFragment();
        });

        // Posted so the PreviewView is attached and laid out before its surface provider is
        // requested; COMPATIBLE mode renders through a TextureView.
        mBinding.preview.post(new Runnable() {
            @Override
            public void run() {
                mBinding.preview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                startCamera();
            }
        });

    }

    /**
     * Waits for the provider on the main executor, then binds preview and analysis only if a front
     * camera exists; any failure is only logged.
     */
    private void startCamera() {
        mCameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = mCameraProviderFuture.get();
                mCameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                if (mCameraProvider.hasCamera(mCameraSelector)) {
                    bindAllCameraUseCases();
                }
            } catch (Exception e) {
                Log.e(TAG, "run: ", e);
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void bindAllCameraUseCases() {
        if (mCameraProvider == null) {
            return;
        }
        // Clears earlier bindings so a repeated call does not leave stale use cases attached to
        // the camera.
        mCameraProvider.unbindAll();
        //预览视图
        bindPreviewUseCase();
        //数据分析
        bindAnalysisUseCase();
    }

    private void bindAnalysisUseCase() {
        if (mCameraProvider == null) {
            return;
        }
        if (mImageAnalysisUseCase != null) {
            mCameraProvider.unbind(mImageAnalysisUseCase);
        }
        // When the parameters cannot be read, cameraParams stays null and the builder keeps
        // CameraX's default resolution and aspect ratio.
        CameraParams cameraParams = null;
        try {
            cameraParams = CameraParamsUtils.createCameraParams(requireContext());
        } catch (Exception e) {
            // 获取失败时使用默认参数
        }
        ImageAnalysis.Builder builder = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);

        if (cameraParams != null) {
            if (cameraParams.mMaxWidth > 0 && cameraParams.mMaxHeight > 0) {
                // Width and height are swapped, so a maximum of 1920x1080 requests a 1080x1920
                // portrait target.
                builder.setTargetResolution(new Size(cameraParams.mMaxHeight, cameraParams.mMaxWidth));
            } else {
                builder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
            }
        }

        mImageAnalysisUseCase = builder.build();

        mImageAnalysisUseCase.setAnalyzer(mExecutor, mAnalyzer);
        // Bound in a separate call from the preview but with the same owner and selector, so both
        // use cases share one camera.
        mCameraProvider.bindToLifecycle(/* lifecycleOwner= */ getViewLifecycleOwner(),
                                        mCameraSelector,
                                        mImageAnalysisUseCase);
    }

    private void bindPreviewUseCase() {
        Log.d(TAG, "bindPreviewUseCase: ");
        if (mCameraProvider == null) {
            return;
        }
        if (mPreviewUseCase != null) {
            mCameraProvider.unbind(mPreviewUseCase);
        }

        // A new Preview replaces any earlier one and renders into the layout's PreviewView; a
        // binding failure is only printed.
        mPreviewUseCase = new Preview.Builder().build();
        mPreviewUseCase.setSurfaceProvider(mBinding.preview.getSurfaceProvider());
        try {
            Camera camera = mCameraProvider.bindToLifecycle(/* lifecycleOwner= */ getViewLifecycleOwner(),
                                                            mCameraSelector,
                                                            mPreviewUseCase);
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraInfo());
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraControl());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @WorkerThread
    private void checkCoverStatus(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        mSightViewModel.checkEyeCover(bitmap);
    }


    @WorkerThread
    private void checkHandMarkResult(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        mSightViewModel.markerHands(bitmap);
    }

    /**
     * 取消将手的位置发送到游戏的任务
     */
    private void cancelHandDirectionTask() {
        mHandler.removeMessages(ACTION_CODE_PUT_HAND_DIRECTION);
    }

    /**
     * executePendingBindings applies the status change at once, so initImmersionBar reads the new
     * visibility of directionViewRoot.
     */
    private void changeDirection(int direction) {
        mStatusViewModel.setEyeViewDirection(direction);
        mBinding.executePendingBindings();
        initImmersionBar();
    }


    private void changeEViewSize(int level) {
        mStatusViewModel.setEyeLevel(level);
        mBinding.executePendingBindings();
        initImmersionBar();
    }

    /**
     * 将未识别方向的提示任务延后，5秒后再执行
     */
    private void resetDelayUnKnowTask() {
        // Removing first keeps at most one prompt queued.
        mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
        mHandler.sendEmptyMessageDelayed(CODE_TO_TIP_UN_KNOW, TimeUnit.SECONDS.toMillis(5));
    }

    /**
     * Restarts the full one-second pause from now, even if one was already running.
     */
    private void resetDelayNextHandDirectionTask() {
        if (mHandler.hasMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION)) {
            mHandler.removeMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION);
        }
        mHandler.sendEmptyMessageDelayed(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION, HAND_DIRECTION_DELAY_TIME);
    }

    /**
     * Updates the status model and plays the spoken instruction; it relies on mSightVoice, which
     * is set in onViewCreated.
     */
    private void showCoverLeftView() {
        if (mBinding == null) {
            return;
        }
        mStatusViewModel.showCoverLeftEye();
        mSightVoice.playCoverLeftEye();
        mBinding.executePendingBindings();
        initImmersionBar();
    }


    private void showCoverRightView() {
        if (mBinding == null) {
            return;
        }
        mStatusViewModel.showCoverRightEye();
        mSightVoice.playCoverRightEye();
        mBinding.executePendingBindings();
        initImmersionBar();

    }

    @UiThread
    private void handleCoveredEyeResult(@Nullable CoveredEyeResult result) {
        if (mBinding == null) {
            return;
        }

        if (result == null) {
            return;
        }
        if (result.isLeftCovered()) {
            mCoverEyeLocation = getFixLocation(result.leftCenter);
        } else if (result.isRightCovered()) {
            mCoverEyeLocation = getFixLocation(result.rightCenter);
        }

        if (mIgnoreEyeCover) {
            //调节清晰度或者方向的时候忽略遮眼事件
            return;
        }
        // Both flags are passed through unchanged.
        mSightOptometry.receiveCoverStatus(result.isLeftCovered(), result.isRightCovered());
    }

    @UiThread
    private void handleHandsMarkerResult(@Nullable HandsResult handsResult) {
        if (handsResult == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        ImmutableList<LandmarkProto.NormalizedLandmarkList> multiHandLandmarks = handsResult.multiHandLandmarks();
        if (multiHandLandmarks.isEmpty()) {
            Log.d(TAG, "handleHandsMarkerResult: 没有检测到手");
            return;
        }
        int numHands = multiHandLandmarks.size();
        boolean handValid = false;
        for (int index = 0; index < numHands; ++index) {
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = multiHandLandmarks.get(index);
            String handedness = handsResult.multiHandedness().get(index).getLabel();
            Log.d(TAG, "handleHandsResult: label = " + handedness);

            boolean isLeft = handedness.equals("Left");
            boolean isRight = handedness.equals("Right");
            // While the left eye is to be covered, hands labelled Left are skipped; while the
            // right eye is to be covered, Right ones are skipped.
            boolean invalidLeft = mCoverLeftEye && isLeft;
            boolean invalidRight = !mCoverLeftEye && isRight;

            if (invalidLeft || invalidRight) {
                continue;
            }
            // 获取手的坐标位置
            List<LandmarkProto.NormalizedLandmark> landmarkList = normalizedLandmarkList.getLandmarkList();
            // MediaPipe hands report 21 landmarks; partial or missing lists are skipped.
            if (landmarkList == null || landmarkList.size() != 21) {
                continue;
            }

            //判断遮眼点是否在手的所有坐标点围成的矩形内
            if (isCoverEye(landmarkList, mCoverEyeLocation)) {
                // A hand whose landmark box encloses the covered eye is treated as the covering
                // hand and skipped.
                continue;
            }

            // Labels other than Left or Right are ignored. If two hands qualify with different
            // directions, each call cancels the other's pending delivery.
            if (isLeft || isRight) {
                if (mHandDirectionTools == null) {
                    // Falls back to ratio 1.0 when no frame has set up the tools yet.
                    mHandDirectionTools = new HandDirectionTools(1.0F);
                }
                int direction = mHandDirectionTools.getDirection(landmarkList, mBackCamera);
                putDirection(direction);
                handValid = true;
            }
        }
        //没有检测到有效的手，移除等待中的方向任务
        if (!handValid) {
            cancelHandDirectionTask();
        }
    }

    /**
     * Strict inside test. For example, a box with x 0.30–0.60 and y 0.20–0.50 and an eye at (0.45,
     * 0.35) returns true; a point on an edge, or a null or wrong-length location, returns false.
     */
    private static boolean isCoverEye(List<LandmarkProto.NormalizedLandmark> landmarkList, float[] mCoverEyeLocation) {
        boolean coverEye = false;
        if (mCoverEyeLocation != null && mCoverEyeLocation.length == 2) {
            float maxX;
            float maxY;
            float minX;
            float minY;
            float[] handMarkLocation = getHandMarkLocation(landmarkList);

            maxX = handMarkLocation[2];
            minX = handMarkLocation[0];
            maxY = handMarkLocation[3];
            minY = handMarkLocation[1];

            float x = mCoverEyeLocation[0];
            float y = mCoverEyeLocation[1];

            if (minX < x && maxX > x && minY < y && maxY > y) {
                coverEye = true;
            }
        }
        return coverEye;
    }

    @NonNull
    private static float[] getHandMarkLocation(@NonNull final List<LandmarkProto.NormalizedLandmark> landmarkList) {
        // 0:x1;1:y1;2:x2;3:y2;
        float[] handMarkLocation = new float[4];
        LandmarkProto.NormalizedLandmark normalizedLandmark = landmarkList.get(0);
        handMarkLocation[0] = normalizedLandmark.getX();
        handMarkLocation[1] = normalizedLandmark.getY();
        handMarkLocation[2] = normalizedLandmark.getX();
        handMarkLocation[3] = normalizedLandmark.getY();
        for (LandmarkProto.NormalizedLandmark landmark : landmarkList) {
            float x = landmark.getX();
            float y = landmark.getY();

            if (x < handMarkLocation[0]) {
                handMarkLocation[0] = x;
            } else if (x > handMarkLocation[2]) {
                handMarkLocation[2] = x;
            }

            if (y < handMarkLocation[1]) {
                handMarkLocation[1] = y;
            } else if (y > handMarkLocation[3]) {
                handMarkLocation[3] = y;
            }
        }
        return handMarkLocation;
    }

    @Nullable
    private static float[] getFixLocation(@Nullable float[] location) {
        if (location == null || location.length != 2) {
            return null;
        }
        //因为图像的反转导致X轴镜像翻转
        return new float[]{1 - location[0], location[1]};
    }

    /**
     * Runs on mExecutor for every frame kept by the backpressure policy; the finally block closes
     * the ImageProxy on every path, including the early return.
     */
    private final ImageAnalysis.Analyzer mAnalyzer = new ImageAnalysis.Analyzer() {

        // Built from the first frame that reaches hand detection; later frames reuse its size and
        // rotation.
        private FrameMetadata mMetadata;

        @WorkerThread
        @Override
        @SuppressLint("UnsafeOptInUsageError")
        public void analyze(@NonNull ImageProxy image) {

            // 检查是否初始化手的识别
            if (mHandDirectionTools == null) {
                int width = image.getWidth();
                int height = image.getHeight();

                if (width != 0 && height != 0) {
                    // The ratio is height over width, so a frame 640 wide and 480 high gives 0.75.
                    mHandDirectionTools = new HandDirectionTools(height * 1.0F / width);
                } else {
                    mHandDirectionTools = new HandDirectionTools(1.0F);
                }
            }

            // 获取并检查图片
            try {
                // Cover detection runs on every frame, before the checks that gate hand detection.
                Bitmap bitmap = BitmapUtils.getBitmap(image);
                // 识别遮眼
                checkCoverStatus(bitmap);

                // Hand detection runs only while the direction chart is visible and no
                // post-delivery pause is pending. Otherwise the pending delivery is cancelled, so
                // a direction held through a pause must be held the full 1.5 seconds again.
                boolean handleEvent = mBinding != null
                        && mBinding.directionViewRoot.getVisibility() == View.VISIBLE
                        && !mHandler.hasMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION);

                // 检查屏幕状态和时间控制（有些时候处于等待状态不需要执行）
                if (!handleEvent) {
                    //不符合条件，结束任务
                    cancelHandDirectionTask();
                    return;
                }

                if (mMetadata == null) {

                    // Requests an x flip, no y flip, and the frame's reported rotation.
                    mMetadata = new FrameMetadata.Builder().setFlipY(false)
                                                           .setFlipX(true)
                                                           .setWidth(image.getWidth())
                                                           .setHeight(image.getHeight())
                                                           .setRotation(image.getImageInfo().getRotationDegrees())
                                                           .build();
                }
                bitmap = BitmapUtils.getBitmap(image, mMetadata);
                //识别手的位置分析
                checkHandMarkResult(bitmap);
            } finally {
                image.close();
            }
        }

    };


    /**
     * 将手的方向传递到游戏
     *
     * @param direction 手的方向
     */
    @UiThread
    private void putDirection(int direction) {
        // Example: if direction A arrives at 0 ms and keeps arriving, it is delivered at 1500 ms.
        // If B arrives at 800 ms, the wait restarts and B is delivered at 2300 ms if it holds.
        if (mCurrentHandDirection != direction) {
            //方向不一致，需要重新检测这个方向
            cancelHandDirectionTask();
            //记录当前识别到的方向
            mCurrentHandDirection = direction;
            //发生所有方向改变需要被延后执行，以便于检测这个方向是稳定
            postDelayHandDirection(direction);
        } else if (!mHandler.hasMessages(ACTION_CODE_PUT_HAND_DIRECTION)) {
            //方向一致，也可能一直维持着上次的识别方向
            postDelayHandDirection(direction);
        }
    }

    /**
     * arg1 carries the direction to handleMessage, which hands it to mSightOptometry.
     */
    private void postDelayHandDirection(int direction) {
        Message message = mHandler.obtainMessage(ACTION_CODE_PUT_HAND_DIRECTION);
        message.arg1 = direction;
        mHandler.sendMessageDelayed(message, HAND_DIRECTION_KEEP_TIME);
    }


    /**
     * Forces full window brightness while the fragment is resumed, and returns control to the
     * system setting on pause.
     */
    private final LifecycleObserver mBrightnessLifecycleObserver = new DefaultLifecycleObserver() {

        // Does nothing when the fragment is detached or the window or its attributes are missing.
        private void setBrightness(float scale) {
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            final Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (attrs == null) {
                return;
            }
            attrs.screenBrightness = scale;
            window.setAttributes(attrs);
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
     * 加载页面将展示3秒钟再跳转到结果页
     *
     * @param bean 测试结果
     */
    private void toLoadingView(@NonNull SightResultBean bean) {
        mSightResultBean = bean;
        // Only the first completion starts the countdown at 3; a repeated completion just replaces
        // the stored result.
        if (!mHandler.hasMessages(CODE_TO_RESULT)) {
            Message obtain = mHandler.obtainMessage(CODE_TO_RESULT);
            obtain.arg1 = 3;
            obtain.sendToTarget();
        }
    }


    /**
     * Each tick shows the success panel, labels the button with the seconds left, and reschedules
     * itself one second later with count minus one. From 3 it runs 3, 2, 1, then 0 three seconds
     * later, which calls toResultFragment.
     */
    private void updateCountdownView(int count) {
        if (mBinding == null) {
            return;
        }

        // Removing first keeps only one tick queued.
        mHandler.removeMessages(CODE_TO_RESULT);
        mBinding.successView.successViewRoot.setVisibility(View.VISIBLE);
        mBinding.successView.buttonToResult.setEnabled(true);
        mBinding.successView.textViewPupilSuccess.setText("完成测量!");
        if (count == 0) {
            mBinding.successView.buttonToResult.setText("查看报告");
        } else {
            mBinding.successView.buttonToResult.setText(String.format(Locale.CHINA, "查看报告（%dS）", count));
        }

        if (count == 0) {
            toResultFragment();
        } else {
            Message obtain = mHandler.obtainMessage(CODE_TO_RESULT);
            obtain.arg1 = count - 1;
            mHandler.sendMessageDelayed(obtain, TimeUnit.SECONDS.toMillis(1));
        }
    }


    /**
     * Reached from the countdown or the success button; returns at once while onComplete has not
     * stored a result.
     */
    private void toResultFragment() {
        if (mSightResultBean == null) {
            return;
        }
    }

}
