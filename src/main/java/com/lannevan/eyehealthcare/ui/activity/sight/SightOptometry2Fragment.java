/*
 * Runs a two-phase eye-sight test on the front camera: a face-distance check, then an eye-cover
 * and hand-direction test. CameraX frames reach the analyzer on a single-thread executor, are
 * turned into bitmaps and handed to the shared SightViewModel, and its results come back through
 * LiveData on the main thread. The mDistanceMode flag decides which of those results are acted on.
 * Every timed step is a message on the main-looper mHandler: voice prompts, the switch out of
 * distance mode, the hold time for a hand direction, the idle prompt and the result countdown.
 * When the 35mm-equivalent focal length is unknown, a photo is taken first and its EXIF value is
 * stored before analysis is bound.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentSightCameraBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.CameraParams;
import com.lannevan.eyehealthcare.ui.activity.pupil.VoiceMediaPlayerViewModel;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.BitmapUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.CameraParamsUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.FrameMetadata;
import com.lannevan.eyehealthcare.uitls.ISharedPreferencesConfig;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Almost all runtime state lives in two places: the messages queued on mHandler and a few flags.
 * Pending timers are tested with hasMessages and cancelled with removeMessages, so adding or
 * reusing a message code changes timing for every method that checks that code.
 */
public class SightOptometry2Fragment extends BaseAiFragment {

    private static final String TAG = "SightOptometryFragment2";

    public SightOptometry2Fragment() {

    }

    /**
     * Blocking camera operations are performed using this executor
     */
    private ExecutorService mExecutor;
    /**
     * Requested in onCreate so the provider can resolve while the view is being created;
     * startCamera reads it once it completes.
     */
    private ListenableFuture<ProcessCameraProvider> mCameraProviderFuture;
    /**
     * Created lazily on the first analyzed frame with the ratio height / width, for example 0.75
     * for a 640x480 frame. It falls back to 1 when a dimension is zero, or when a hands result
     * arrives before any frame.
     */
    private HandDirectionTools mHandDirectionTools;

    private final int mLensFacing = CameraSelector.LENS_FACING_FRONT;
    /**
     * Set to false here and in onCreate, then passed to HandDirectionTools.getDirection with each
     * hand.
     */
    private boolean mBackCamera = false;
    /**
     * Set to the default front camera in startCamera before any use case is bound. Every bind call
     * in this class uses it.
     */
    private CameraSelector mCameraSelector;

    /**
     * Receives progress from mSightOptometry. A level or direction change restarts the idle prompt
     * and turns off cover forwarding. A cover prompt turns cover forwarding back on and pauses
     * hand input for HAND_DIRECTION_DELAY_TIME.
     */
    private final SightOptometryCallback mOptometryCallback = new SightOptometryCallback() {
        @Override
        public void changeEyeVewLevel(final int eyeLevel) {
            if (mBinding == null) {
                return;
            }
            // Restarts the 5 s idle timer, so the unknown-direction prompt plays only when no
            // answer follows the new optotype in time.
            resetDelayUnKnowTask();
            // With this set, handleCoveredEyeResult still updates mCoverEyeLocation for the hand
            // filter but stops passing cover status to mSightOptometry.
            mIgnoreEyeCover = true;
            changeEViewSize(eyeLevel);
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
        public void onComplete(@NonNull SightResultBean resultBean) {
            // toLoadingView queues the 3-2-1-0 countdown. Removing the idle prompt keeps it from
            // playing during the countdown.
            toLoadingView(resultBean);
            mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
        }

        @Override
        public void showCoverLeftEye() {
            // Set before the binding check, so handleHandsMarkerResult ignores the correct hand
            // side even when the view is gone.
            mCoverLeftEye = true;
            if (mBinding == null) {
                return;
            }
            mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
            mIgnoreEyeCover = false;
            // While ACTION_CODE_DELAY_NEXT_HAND_DIRECTION is pending, handleImageProxy skips hand
            // detection and cancels any held direction. No answer is therefore taken during the
            // first second after the prompt.
            resetDelayNextHandDirectionTask();
            SightOptometry2Fragment.this.showCoverLeftView();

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
            SightOptometry2Fragment.this.showCoverRightView();
        }
    };
    /**
     * Runs on mExecutor. The finally block closes every ImageProxy, even when handling throws,
     * because CameraX delivers no further frames until the current one is closed. Exceptions are
     * logged and swallowed, so one bad frame does not end analysis.
     */
    private final ImageAnalysis.Analyzer mAnalyzer = new ImageAnalysis.Analyzer() {

        @SuppressLint("UnsafeOptInUsageError")
        @WorkerThread
        @Override
        public void analyze(@NonNull ImageProxy image) {
            try {
                SightOptometry2Fragment.this.handleImageProxy(image);
            } catch (Exception ex) {
                Log.e(TAG, "analyze: ", ex);
            } finally {
                image.close();
            }
        }
    };
    /**
     * Built from the first frame that reaches hand detection, with a horizontal flip and that
     * frame's size and rotation. Later frames reuse it unchanged.
     */
    private FrameMetadata mMetadata;
    /**
     * 是否忽略眼睛的遮挡状态
     */
    private boolean mIgnoreEyeCover = false;
    /**
     * whether the left eye is the one to be covered, default is left eye
     */
    private boolean mCoverLeftEye = true;
    /**
     * Distance-mode handler. It passes each frame, together with a focal length cached per frame
     * size, to the view model's face-distance check.
     */
    private BitmapHandler mBitmapHandler = new DistanceBitmapHandler();
    /**
     * True from onViewCreated until toggleToSight. Face-distance results are processed only while
     * it is true; cover and hand results only while it is false.
     */
    private boolean mDistanceMode = true;
    /**
     * Normalized [x, y] of the covered eye's center, mirrored by getFixLocation. It stays null
     * until a cover result reports a covered eye and keeps its last value when later results
     * report neither eye covered.
     */
    @Nullable
    private float[] mCoverEyeLocation;
    /**
     * Pulse animation on waveBgView. initAnimator creates it and onDestroyView releases it, so
     * each new view gets its own.
     */
    private ObjectAnimator mObjectAnimator;
    private AnimatorListenerAdapter mListener;
    /**
     * Main-looper handler behind every timer in this class. Messages that arrive after the binding
     * is gone are consumed and ignored.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (mBinding == null) {
                return true;
            }
            switch (msg.what) {
                case ACTION_CODE_PUT_HAND_DIRECTION:
                    // A recognized direction counts as an answer, so the idle prompt is pushed
                    // back another 5 s.
                    resetDelayUnKnowTask();
                    int direction = msg.arg1;
                    if (mSightOptometry != null) {
                        // The direction reaches this point only after postDelayHandDirection has
                        // held it for HAND_DIRECTION_KEEP_TIME without a change.
                        mSightOptometry.receiveHandDirection(direction);
                    }
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playHandIdentifyCompleted();
                    }
                    // Pauses hand detection for one second after each accepted answer, so a hand
                    // held still is not counted again at once.
                    resetDelayNextHandDirectionTask();
                    return true;
                case CODE_TO_RESULT:
                    // arg1 carries the seconds left in the countdown; updateCountdownView queues
                    // the next tick.
                    int current = msg.arg1;
                    updateCountdownView(current);
                    return true;
                case CODE_TO_TIP_UN_KNOW:
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playUnKnowDirection();
                    }
                    // Re-arms itself, so the prompt repeats every 5 s until a callback or the
                    // result removes it.
                    mHandler.sendEmptyMessageDelayed(CODE_TO_TIP_UN_KNOW, TimeUnit.SECONDS.toMillis(5));
                    return true;
                case CODE_CAPTURE_FOCAL_LENGTH:
                    // Sent 2 s after the capture use case is bound in bindAllCameraUseCases.
                    captureImageFor35mm();
                    return true;
                case CODE_TO_TOGGLE_SIGHT:
                    // A distance-ok prompt still pending would play after the test has started, so
                    // it is dropped here.
                    mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                    toggleToSight();
                    return true;
                case CODE_TO_PLAY_DISTANCE_TOO_CLOSE:
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playDistanceTooClose();
                    }
                    return true;
                case CODE_TO_PLAY_DISTANCE_TOO_FAR:
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playDistanceTooFar();
                    }
                    return true;
                case CODE_TO_PLAY_DISTANCE_WELL:
                    if (mVoiceViewModel != null) {
                        mVoiceViewModel.playDistanceMatching();
                    }
                    return true;
            }
            // Codes with no case return false. ACTION_CODE_DELAY_NEXT_HAND_DIRECTION and
            // CODE_SKIP_ANALYZER are only ever tested with hasMessages; they work as timed flags,
            // not as actions.
            return false;
        }
    });

    /**
     * 每个方向保持的时间, 也相当于每个方向延迟的时间
     */
    private static final long HAND_DIRECTION_KEEP_TIME = 1500L;

    /**
     * 识别完一个方向后, 到接受下一个方向前的等待时间
     */
    private static final long HAND_DIRECTION_DELAY_TIME = TimeUnit.SECONDS.toMillis(1);
    /**
     * Created in onCreate. It receives cover status and hand directions and answers through
     * mOptometryCallback.
     */
    private ISightOptometry mSightOptometry;

    /**
     * Codes for mHandler messages. Each value has to stay distinct, because hasMessages and
     * removeMessages select messages only by code.
     */
    private static final int CODE_TO_PLAY_DISTANCE_WELL = 107;
    private static final int ACTION_CODE_PUT_HAND_DIRECTION = 100;
    private static final int ACTION_CODE_DELAY_NEXT_HAND_DIRECTION = 101;
    private static final int CODE_CAPTURE_FOCAL_LENGTH = 104;
    private static final int CODE_TO_PLAY_DISTANCE_TOO_CLOSE = 108;
    private static final int CODE_TO_PLAY_DISTANCE_TOO_FAR = 109;
    /**
     * distance is ok, switch from the distance check to the sight test
     */
    private static final int CODE_TO_TOGGLE_SIGHT = 106;
    /**
     * countdown to the result page
     */
    private static final int CODE_TO_RESULT = 102;
    /**
     * Repeating idle prompt, armed for 5 s by resetDelayUnKnowTask.
     */
    private static final int CODE_TO_TIP_UN_KNOW = 103;
    /**
     * When a message with this code is pending, handleImageProxy drops frames.
     */
    private static final int CODE_SKIP_ANALYZER = 105;
    /**
     * Last direction given to putDirection, -1 before any. cancelHandDirectionTask does not reset
     * it, so after a cancel the same direction re-arms through putDirection's else branch.
     */
    private int mCurrentHandDirection = -1;

    private VoiceMediaPlayerViewModel mVoiceViewModel;
    private ImageAnalysis mImageAnalysisUseCase;
    ImageCapture mImageCaptureUseCase;
    ProcessCameraProvider mCameraProvider;
    private Preview mPreviewUseCase;
    private SightViewModel mSightViewModel;
    private SightResultBean mSightResultBean;
    /**
     * Loaded on an io thread in initCamera. bindAllCameraUseCases and DistanceBitmapHandler both
     * read it; it must be set before either runs.
     */
    private CameraParams mCameraParams;
    private FragmentSightCameraBinding mBinding;
    /**
     * Compared with FaceDistanceResult.distance, which is shown divided by 10. Readings from 1800
     * to 2200 inclusive count as 100%. Others become distance * 100 / 1800: 2500 gives 138 (too
     * far), 1500 gives 83 and 1799 gives 99 (both too close).
     */
    protected int mMinDistance = 1800;
    protected int mMaxDistance = 2200;
    protected int mBaseDistance = 1800;
    /**
     * Bound into the layout. Each change is followed by executePendingBindings, so the views
     * update at once rather than on the next frame.
     */
    private final SightStatus mSightStatus = new SightStatus();
    /**
     * Sets full brightness while resumed. On pause it sets -1, which is WindowManager's value for
     * using the user's own brightness again.
     */
    private final LifecycleObserver mBrightnessLifecycleObserver = new DefaultLifecycleObserver() {
        private void setBrightness(float v) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes == null) {
                return;
            }
            attributes.screenBrightness = v;
            window.setAttributes(attributes);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            setBrightness(-1);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            setBrightness(1f);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The camera-provider request starts here, before the view exists. The single executor is
        // shared by frame analysis and the photo callback.
        super.onCreate(savedInstanceState);
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(mBrightnessLifecycleObserver);
        mCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        // Initialize our background executor
        mExecutor = Executors.newSingleThreadExecutor();
        mBackCamera = false;
        mSightOptometry = new SightOptometry();
        mSightOptometry.setCallback(mOptometryCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mBinding until onDestroyView nulls it. Most methods return early on null so that
        // late callbacks do nothing.
        mBinding = FragmentSightCameraBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new tasks; a frame already running on it may still finish.
        mExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (mCameraProvider != null) {
            // Unbinding stops frames and the preview before the binding is dropped. Clearing
            // mHandler afterwards removes every pending prompt, timer and countdown step.
            mCameraProvider.unbindAll();
        }
        mObjectAnimator.cancel();
        mObjectAnimator.removeAllListeners();
        mListener = null;
        mObjectAnimator = null;
        mPreviewUseCase = null;
        mBinding = null;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts again from the distance check.
        mDistanceMode = true;
        mBinding.setSightStatus(mSightStatus);
        mBinding.successView.setSuccessStatus(mSightStatus);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mSightStatus.showKeepDistance();
        mBinding.executePendingBindings();
        // Needs mBinding, because the animator and its listener capture this view's ring and
        // progress views.
        initAnimator();
        // Scoped to the activity, so these view models outlive this fragment's view and are shared
        // with other fragments of the same activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        mVoiceViewModel = viewModelProvider.get(VoiceMediaPlayerViewModel.class);
        mSightViewModel = viewModelProvider.get(SightViewModel.class);
        mBinding.backBtn.setOnClickListener(v -> pop());

        // Observe the analysis results
        mSightViewModel.getFaceDistanceResultLiveData().observe(getViewLifecycleOwner(), result -> {
            updateFaceDistanceResult(result);
        });
        mSightViewModel.getCoveredEyeResultLiveData().observe(getViewLifecycleOwner(), result -> {
            handleCoveredEyeResult(result);
        });

        mSightViewModel.getHandsResultLiveData().observe(getViewLifecycleOwner(), hands -> {
            handleHandsMarkerResult(hands);
        });

        mBinding.successView.buttonToResult.setOnClickListener((v) -> {
            toResultFragment();
        });

        // Wait for the views to be properly laid out
        mBinding.preview.post(new Runnable() {
            @Override
            public void run() {
                // Set up the camera and its use cases
                mBinding.preview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                startCamera();
            }
        });
    }

    private void updateFaceDistanceResult(@Nullable FaceDistanceResult faceDistanceResult) {
        // A null result cancels the pending switch to sight mode, so the 2 s in-range wait starts
        // over from the next in-range reading.
        if (!mDistanceMode) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (faceDistanceResult == null) {
            mHandler.removeMessages(CODE_TO_TOGGLE_SIGHT);
            return;
        }
        float distance = faceDistanceResult.distance;
        // Float.MIN_VALUE marks a frame with no face. It shows a toast and leaves any pending
        // switch untouched.
        if (distance == Float.MIN_VALUE) {
            ToastUtil.showToast("没有识别到人脸");
            return;

        }
        int percentage;
        if (distance >= mMinDistance && distance <= mMaxDistance) {
            percentage = 100;
        } else {
            percentage = (int) ((distance * 100) / mBaseDistance);
        }
        if (percentage == 100) {
            showSuitableView(distance);
        } else if (percentage > 100) {
            showTooFarView(distance, percentage);
        } else {
            showTooCloseView(distance, percentage);
        }

    }

    /**
     * the current distance has met our expectations
     *
     * @param distance 当前测量的距离
     */
    private void showSuitableView(float distance) {
        if (mBinding == null) {
            return;
        }
        mSightStatus.onDistanceOk(Math.round(distance / 10));
        mBinding.executePendingBindings();
        updateVoice(CODE_TO_PLAY_DISTANCE_WELL);
        // The ring pulse starts only when the progress view reports that its animation started and
        // the pulse is not already running.
        boolean isStarted = mBinding.distanceView.startAnimation(100);
        if (isStarted && !mObjectAnimator.isRunning()) {
            mObjectAnimator.start();
        }

        if (!mHandler.hasMessages(CODE_TO_TOGGLE_SIGHT)) {
            mHandler.sendEmptyMessageDelayed(CODE_TO_TOGGLE_SIGHT, TimeUnit.SECONDS.toMillis(2));
        }
    }

    /**
     * the current distance is too far, and update the distance value displayed on the screen
     *
     * @param distance 当前测量的距离
     */
    private void showTooFarView(float distance, int percentage) {
        // Cancels the pending switch and feeds the progress view a percentage above 100, for
        // example 138 for a reading of 2500.
        if (mBinding == null) {
            return;
        }
        mHandler.removeMessages(CODE_TO_TOGGLE_SIGHT);
        mSightStatus.onTooFaraway(Math.round(distance / 10));
        mBinding.executePendingBindings();
        mBinding.distanceView.startAnimation(percentage);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_FAR);
    }

    /**
     * 距离太近
     *
     * @param distance   当前测量的距离
     * @param percentage 当前进度
     */
    private void showTooCloseView(float distance, int percentage) {
        // Cancels the pending switch and feeds the progress view a percentage below 100, for
        // example 83 for a reading of 1500.
        if (mBinding == null) {
            return;
        }
        mHandler.removeMessages(CODE_TO_TOGGLE_SIGHT);
        mSightStatus.onTooClose(Math.round(distance / 10));
        mBinding.executePendingBindings();
        mBinding.distanceView.startAnimation(percentage);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
    }

    /**
     * Each state cancels the other two prompts and arms its own. A state must therefore last 1.5 s
     * without a change before its prompt plays, and repeated frames in the same state never delay
     * it.
     */
    private void updateVoice(final int playType) {
        switch (playType) {
            case CODE_TO_PLAY_DISTANCE_TOO_CLOSE:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(playType);
                break;
            case CODE_TO_PLAY_DISTANCE_TOO_FAR:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                setDelayPlayTask(playType);
                break;
            case CODE_TO_PLAY_DISTANCE_WELL:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(playType);
                break;

        }
    }

    /**
     * The pulse scales the ring from 1 to 1.2 while alpha runs 1, then 0.8 at the halfway point,
     * then 0, over 1000 ms. On both start and end the listener sizes the ring to match the
     * progress view, and it hides the ring on end.
     */
    private void initAnimator() {
        FragmentSightCameraBinding finalBinding = mBinding;
        RingView ringView = finalBinding.waveBgView;
        CustomProgressView progressView = finalBinding.distanceView;
        // Both the animator and the listener are built once per view; onDestroyView nulls them, so
        // a recreated view gets new ones bound to its new views.
        if (mObjectAnimator == null) {

            final PropertyValuesHolder pScaleX = PropertyValuesHolder
                    .ofFloat("scaleX", 1f, 1.2f);
            final PropertyValuesHolder pScaleY = PropertyValuesHolder
                    .ofFloat("scaleY", 1f, 1.2f);
            Keyframe k0 = Keyframe.ofFloat(0f, 1.0f);
            Keyframe k1 = Keyframe.ofFloat(0.5f, 0.8f);
            Keyframe k2 = Keyframe.ofFloat(1.0f, 0f);
            PropertyValuesHolder pa = PropertyValuesHolder.ofKeyframe("alpha", k0, k1, k2);
            mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(ringView, pScaleX, pScaleY, pa);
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
                    // Hides the ring and resets its alpha and size once the pulse ends, so the
                    // next pulse starts from the same state.
                    ringView.setVisibility(View.INVISIBLE);
                    ringView.setAlpha(0f);
                    ViewGroup.LayoutParams layoutParams = ringView.getLayoutParams();
                    layoutParams.height = progressView.getHeight();
                    layoutParams.width = progressView.getWidth();
                    ringView.setLayoutParams(layoutParams);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ringView.setVisibility(View.VISIBLE);
                    ringView.setAlpha(1f);
                    ViewGroup.LayoutParams layoutParams = ringView.getLayoutParams();
                    layoutParams.height = progressView.getHeight();
                    layoutParams.width = progressView.getWidth();
                    ringView.setLayoutParams(layoutParams);
                }
            };
        }
        mObjectAnimator.addListener(mListener);

    }

    /**
     * Posts after 1500 ms only when no message with this code is pending, so the first request
     * sets the time.
     */
    private void setDelayPlayTask(final int playType) {
        if (!mHandler.hasMessages(playType)) {
            mHandler.sendEmptyMessageDelayed(playType, 1500L);
        }

    }

    private void startCamera() {
        // The listener runs on the main executor after the future completes, so get() returns
        // without blocking.
        mCameraProviderFuture.addListener(() -> {
            try {
                // Camera provider is now guaranteed to be available
                mCameraProvider = mCameraProviderFuture.get();
                mCameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                initCamera();
            } catch (Exception ex) {
                Log.e(TAG, "run: ", ex);
            }

        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void initCamera() {
        // createCameraParams runs on an io thread and the result is delivered on the main thread.
        // On error only a toast is shown and no use case is bound.
        Single.create(new SingleOnSubscribe<CameraParams>() {
                    @Override
                    public void subscribe(SingleEmitter<CameraParams> emitter) throws Exception {
                        try {
                            CameraParams params = CameraParamsUtils.createCameraParams(requireContext());
                            emitter.onSuccess(params);
                        } catch (Exception ex) {
                            emitter.onError(ex);
                        }

                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CameraParams>() {
                    @Override
                    public void accept(CameraParams cameraParams) throws Exception {
                        // Stored before the binding check, so the parameters are kept even when
                        // the view is already gone.
                        mCameraParams = cameraParams;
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
     * Declare and bind preview, capture and analysis use cases
     */
    private void bindAllCameraUseCases() {
        if (mCameraProvider == null) {
            return;
        }
        mCameraProvider.unbindAll();
        bindPreviewUseCase();
        float focalLength35mm = mCameraParams.getFocalLength35mm();
        if (focalLength35mm == Float.MIN_VALUE) {
            bindCaptureUseCase();
            if (!mHandler.hasMessages(CODE_CAPTURE_FOCAL_LENGTH)) {
                mHandler.sendEmptyMessageDelayed(CODE_CAPTURE_FOCAL_LENGTH, TimeUnit.SECONDS.toMillis(2));
            }
            ToastUtil.showLong(requireContext(), "正在初始化相机参数...");
        } else {
            bindAnalysisUseCase();
        }


    }

    /**
     * Declare and bind the analysis use case
     */
    private void bindAnalysisUseCase() {


        if (mCameraProvider == null) {
            return;
        }
        // Unbinds the earlier analysis use case first, so binding again does not leave two
        // analyzers attached.
        if (mImageAnalysisUseCase != null) {
            mCameraProvider.unbind(mImageAnalysisUseCase);
        }


        CameraParams cameraParams = null;
        // Parameters are read again here, not taken from mCameraParams.
        try {
            cameraParams = CameraParamsUtils.createCameraParams(requireContext());
        } catch (Exception ex) {
            // without camera parameters the default resolution is used
        }

        ImageAnalysis.Builder builder = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
        if (cameraParams != null) {
            // Passed as (height, width): maxWidth 1920 and maxHeight 1080 ask for a 1080x1920
            // target. If either value is not positive, a 16:9 ratio is requested instead.
            if (cameraParams.mMaxWidth > 0 && cameraParams.mMaxHeight > 0) {
                builder.setTargetResolution(new Size(cameraParams.mMaxHeight, cameraParams.mMaxWidth));
            } else {
                builder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
            }
        }
        mImageAnalysisUseCase = builder.build();

        // Frames are analyzed on mExecutor, so handleImageProxy runs off the main thread.
        mImageAnalysisUseCase.setAnalyzer(mExecutor, mAnalyzer);

        // Bound to the view lifecycle, so analysis stops when the view is destroyed.
        mCameraProvider.bindToLifecycle(getViewLifecycleOwner(), mCameraSelector, mImageAnalysisUseCase);
    }

    /**
     * Declare and bind the capture use case
     */
    private void bindCaptureUseCase() {
        Log.d(TAG, "bindCaptureUseCase: ");
        if (mCameraProvider == null) {
            return;
        }

        if (mImageCaptureUseCase != null) {
            mCameraProvider.unbind(mImageCaptureUseCase);
        }

        ImageCapture.Builder builder = new ImageCapture.Builder();
        // Rotation comes from the preview's display, which is why camera setup waits for
        // preview.post.
        builder.setTargetRotation(mBinding.preview.getDisplay().getRotation());

        mImageCaptureUseCase = builder.build();
        try {
            // Bound to the fragment lifecycle, not the view lifecycle like preview and analysis.
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCaptureUseCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declare and bind the preview use case
     */
    private void bindPreviewUseCase() {
        Log.d(TAG, "bindPreviewUseCase: ");
        if (mCameraProvider == null) {
            return;
        }

        if (mPreviewUseCase != null) {
            mCameraProvider.unbind(mPreviewUseCase);
        }

        Preview.Builder previewBuilder = new Preview.Builder();

        mPreviewUseCase = previewBuilder.build();

        // The surface comes from this view's PreviewView. Binding to the view lifecycle stops the
        // preview together with the view.
        mPreviewUseCase.setSurfaceProvider(mBinding.preview.getSurfaceProvider());

        try {
            Camera camera = mCameraProvider.bindToLifecycle(getViewLifecycleOwner(), mCameraSelector, mPreviewUseCase);
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraInfo());
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraControl());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes a photo to read the 35mm equivalent focal length from its EXIF data
     */
    private void captureImageFor35mm() {
        // Deletes any earlier file so the EXIF data read later comes from this shot. The save
        // callback runs on mExecutor and posts back to the main handler. On failure it unbinds
        // capture and shows a toast.
        if (mCameraProvider == null || mImageCaptureUseCase == null) {
            return;
        }
        File file = new File(requireContext().getCacheDir(), "camera_35mm.jpg");
        if (file.exists()) {
            file.delete();
        }
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        metadata.setReversedHorizontal(true);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file)
                .setMetadata(metadata)
                .build();
        mImageCaptureUseCase.takePicture(outputFileOptions, mExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Log.d(TAG, "onImageSaved: " + Thread.currentThread().getName());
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
                        mCameraProvider.unbind(mImageCaptureUseCase);
                        ToastUtil.showToast("拍照失败");
                    }
                });
            }
        });
    }

    @WorkerThread
    @ExperimentalGetImage
    private void handleImageProxy(@NonNull ImageProxy imageProxy) {
        if (mBinding == null) {
            return;
        }
        // No frame is analyzed while a CODE_SKIP_ANALYZER message is pending.
        if (mHandler.hasMessages(CODE_SKIP_ANALYZER)) {
            return;
        }
        if (mHandDirectionTools == null) {
            int imageWidth = imageProxy.getWidth();
            int imageHeight = imageProxy.getHeight();
            if (imageWidth == 0 || imageHeight == 0) {
                mHandDirectionTools = new HandDirectionTools(1);
            } else {
                mHandDirectionTools = new HandDirectionTools(imageHeight * 1.0f / imageWidth);
            }

        }
        // Unflipped bitmap of the frame. In distance mode it goes to both the distance handler and
        // the cover check; in sight mode only to the cover check.
        Bitmap bitmap = BitmapUtils.getBitmap(imageProxy);
        if (getContext() == null) {
            return;
        }

        if (mDistanceMode) {
            if (bitmap != null) {
                mBitmapHandler.handleBitmap(bitmap);
            }

            checkCoverStatus(bitmap);
        } else {
            try {
                checkCoverStatus(bitmap);
                // Hand detection runs only while the direction view is visible and no post-answer
                // pause is pending. Otherwise any held direction is cancelled, so the user must
                // hold it again.
                if (mBinding != null && mBinding.directionViewRoot.getVisibility() == View.VISIBLE && !mHandler.hasMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION)) {
                    if (mMetadata == null) {
                        mMetadata = new FrameMetadata.Builder()
                                .setFlipY(false)
                                .setFlipX(true)
                                .setWidth(imageProxy.getWidth())
                                .setHeight(imageProxy.getHeight())
                                .setRotation(imageProxy.getImageInfo().getRotationDegrees())
                                .build();
                    }
                    // Second bitmap built with the flipped metadata; hand landmarks come from this
                    // one.
                    Bitmap frame = BitmapUtils.getBitmap(imageProxy, mMetadata);
                    if (frame == null) {
                        return;
                    }
                    checkHandMarkResult(frame);

                } else {
                    cancelHandDirectionTask();
                }

            } catch (Exception ex) {
                Log.e(TAG, "handleImageProxy: ", ex);
            }
        }


    }

    private void checkCoverStatus(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Result arrives later through getCoveredEyeResultLiveData and is handled in
        // handleCoveredEyeResult.
        mSightViewModel.checkEyeCover(bitmap);
    }

    private void checkHandMarkResult(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Result arrives later through getHandsResultLiveData and is handled in
        // handleHandsMarkerResult.
        mSightViewModel.markerHands(bitmap);
    }

    /**
     * Crops the central quarter of the bitmap
     */
    @NonNull
    private Bitmap cropBitmap(@NonNull final Bitmap originalBitmap) {
        // Keeps half the width and half the height around the center: a 640x480 bitmap gives a
        // 320x240 region starting at (160, 120).
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        return Bitmap.createBitmap(originalBitmap, width / 4, height / 4, width / 2, height / 2);
    }

    @UiThread
    private void handleHandsMarkerResult(@Nullable HandsResult handsResult) {
        if (mDistanceMode) {
            return;
        }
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
        ImmutableList<ClassificationProto.Classification> multiHandedness = handsResult.multiHandedness();
        int size = multiHandLandmarks.size();
        boolean hasDetectionHands = false;
        for (int i = 0; i < size; i++) {
            // Handedness and landmarks are read with the same index, so the two lists are treated
            // as parallel.
            ClassificationProto.Classification classification = multiHandedness.get(i);
            String label = classification.getLabel();
            boolean isLeft = label.equals("Left");
            boolean isRight = label.equals("Right");
            // 忽略遮挡眼睛那一侧的手
            boolean match = (mCoverLeftEye && isLeft) || (!mCoverLeftEye && isRight);
            if (match) {
                continue;
            }
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = multiHandLandmarks.get(i);
            List<LandmarkProto.NormalizedLandmark> normalizedLandmarkListLandmarkList = normalizedLandmarkList.getLandmarkList();
            if (normalizedLandmarkListLandmarkList != null && normalizedLandmarkListLandmarkList.size() == 21) {
                // 判断手区域是否在眼睛区域
                boolean coverEye = isCoverEye(normalizedLandmarkListLandmarkList, mCoverEyeLocation);
                if (!coverEye) {
                    if (isLeft || isRight) {
                        hasDetectionHands = true;
                        if (mHandDirectionTools == null) {
                            mHandDirectionTools = new HandDirectionTools(1);
                        }
                        int handleDirection = mHandDirectionTools.getDirection(normalizedLandmarkListLandmarkList, mBackCamera);
                        putDirection(handleDirection);
                    }

                }
            }
        }
        // Checked after the loop, so one valid hand in the frame is enough to keep the held
        // direction.
        if (!hasDetectionHands && mCurrentHandDirection != -1) {
            cancelHandDirectionTask();
        }
    }


    /**
     * Indices into the four-value box returned by getHandMarkLocation.
     */
    private static final int minX = 0;
    private static final int minY = 1;
    private static final int maxX = 2;
    private static final int maxY = 3;

    @NonNull
    private static float[] getHandMarkLocation(@NonNull final List<LandmarkProto.NormalizedLandmark> landmarkList) {
        float[] location = new float[4];
        LandmarkProto.NormalizedLandmark first = landmarkList.get(0);
        location[minX] = first.getX();
        location[minY] = first.getY();
        location[maxX] = first.getX();
        location[maxY] = first.getY();
        for (LandmarkProto.NormalizedLandmark normalizedLandmark : landmarkList) {
            float x = normalizedLandmark.getX();
            float y = normalizedLandmark.getY();
            if (x < location[minX]) {
                location[minX] = x;
            } else if (x > location[maxX]) {
                location[maxX] = x;
            }

            if (y < location[minY]) {
                location[minY] = y;
            } else if (y > location[maxY]) {
                location[maxY] = y;
            }
        }
        return location;
    }

    /**
     * The test is strict containment of the eye point in the hand's box: box [0.2, 0.3, 0.4, 0.5]
     * with point (0.3, 0.4) gives true. A null or non-pair location gives false, so no hand is
     * excluded before a covered eye is known.
     */
    private static boolean isCoverEye(@NonNull final List<LandmarkProto.NormalizedLandmark> landmarkList,
                                      @Nullable float[] coverEyeLocation) {
        if (coverEyeLocation == null || coverEyeLocation.length != 2) {
            return false;
        }
        float[] location = getHandMarkLocation(landmarkList);
        float x = coverEyeLocation[0];
        float y = coverEyeLocation[1];
        boolean xOk = location[minX] < x && location[maxX] > x;
        if (!xOk) {
            return false;
        }
        return location[minY] < y && location[maxY] > y;
    }

    @Nullable
    private static float[] getFixLocation(@Nullable float[] origin) {
        if (origin == null || origin.length != 2) {
            return null;
        }
        // 水平镜像 x 坐标
        float[] left = new float[2];
        float x = 1.0f - origin[0];
        float y = origin[1];
        left[0] = x;
        left[1] = y;
        return left;
    }

    @UiThread
    private void handleCoveredEyeResult(@Nullable CoveredEyeResult result) {
        if (mDistanceMode) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (result == null) {
            return;
        }
        boolean isLeftCovered = result.isLeftCovered();
        boolean isRightCovered = result.isRightCovered();
        if (isLeftCovered) {
            mCoverEyeLocation = getFixLocation(result.leftCenter);
        } else if (isRightCovered) {
            mCoverEyeLocation = getFixLocation(result.rightCenter);
        }
        if (mIgnoreEyeCover) {
            return;
        }
        mSightOptometry.receiveCoverStatus(result.isLeftCovered(), result.isRightCovered());

    }

    @UiThread
    private void putDirection(int direction) {
        if (mCurrentHandDirection != direction) {
            cancelHandDirectionTask();
            mCurrentHandDirection = direction;
            postDelayHandDirection(direction);
        } else {
            if (!mHandler.hasMessages(ACTION_CODE_PUT_HAND_DIRECTION)) {
                postDelayHandDirection(direction);
            }
        }
    }

    /**
     * Removing and re-sending restarts the full one-second window from now.
     */
    private void resetDelayNextHandDirectionTask() {
        if (mHandler.hasMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION)) {
            mHandler.removeMessages(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION);
        }
        mHandler.sendEmptyMessageDelayed(ACTION_CODE_DELAY_NEXT_HAND_DIRECTION, HAND_DIRECTION_DELAY_TIME);
    }

    private void postDelayHandDirection(int direction) {
        // arg1 carries the direction to the ACTION_CODE_PUT_HAND_DIRECTION case.
        Message message = mHandler.obtainMessage(ACTION_CODE_PUT_HAND_DIRECTION);
        message.arg1 = direction;
        mHandler.sendMessageDelayed(message, HAND_DIRECTION_KEEP_TIME);
    }

    private void cancelHandDirectionTask() {
        mHandler.removeMessages(ACTION_CODE_PUT_HAND_DIRECTION);
    }

    private void resetDelayUnKnowTask() {
        // Restarts the idle prompt 5 s from now, replacing any one already pending.
        mHandler.removeMessages(CODE_TO_TIP_UN_KNOW);
        mHandler.sendEmptyMessageDelayed(CODE_TO_TIP_UN_KNOW, TimeUnit.SECONDS.toMillis(5));
    }

    private void changeEViewSize(int eyeLevel) {
        if (mBinding == null) {
            return;
        }
        // The status change can alter which views are visible, and initImmersionBar picks its
        // colors from that visibility, so it runs after the bindings.
        mSightStatus.setEyeLevel(eyeLevel);
        mBinding.executePendingBindings();
        initImmersionBar();

    }

    private void changeDirection(int direction) {
        if (mBinding == null) {
            return;
        }
        // Same order as changeEViewSize: bindings first, then bar colors.
        mSightStatus.setEyeViewDirection(direction);
        mBinding.executePendingBindings();
        initImmersionBar();
    }

    private void showCoverLeftView() {
        // Ignored during the distance phase.
        if (mDistanceMode) {
            return;
        }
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
     * Stores the result and starts the countdown to the result page
     *
     * @param svrScoreResultBean the result of analysis
     */
    private void toLoadingView(@NonNull final SightResultBean svrScoreResultBean) {
        // The countdown starts at 3 and is sent without delay. A countdown already pending is left
        // alone, so a second onComplete only replaces the stored result.
        mSightResultBean = svrScoreResultBean;
        if (!mHandler.hasMessages(CODE_TO_RESULT)) {
            Message message = mHandler.obtainMessage(CODE_TO_RESULT);
            message.arg1 = 3;
            message.sendToTarget();
        }
    }

    private void updateCountdownView(int current) {
        if (mBinding == null) {
            return;
        }
        // Removes any other countdown message first, so only one chain runs. From 3 the ticks are
        // 3, 2, 1, 0 one second apart, and navigation happens on 0.
        mHandler.removeMessages(CODE_TO_RESULT);
        mSightStatus.onSuccess(current);
        mBinding.executePendingBindings();
        initImmersionBar();

        if (current == 0) {
            toResultFragment();
        } else {
            Message message = mHandler.obtainMessage(CODE_TO_RESULT);
            message.arg1 = current - 1;
            mHandler.sendMessageDelayed(message, TimeUnit.SECONDS.toMillis(1));
        }
    }

    private void toResultFragment() {
        // Does nothing until a result exists. It navigates only while this fragment is the current
        // destination, so the countdown and the button cannot both navigate.
        if (mSightResultBean == null) {
            return;
        }
        NavController controller = NavHostFragment.findNavController(this);
        NavDestination currentDestination = controller.getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.SightOptometry2Fragment) {
            controller.navigate(SightOptometry2FragmentDirections.actionSightCameraFragmentToSightResultFragment(mSightResultBean));
        }
    }

    @UiThread
    private void toggleToSight() {
        if (mBinding == null) {
            return;
        }
        mDistanceMode = false;
        mSightStatus.showCoverView();
        mBinding.executePendingBindings();
    }


    /**
     * 底栏初始化, 状态栏初始化
     */
    @Override
    public void initImmersionBar() {
        // White bars while the direction view is visible, the preview toolbar color otherwise, and
        // the light default when there is no view.
        if (mBinding == null) {
            initLightImmersionBar();
        } else {
            if (mBinding.directionViewRoot.getVisibility() == View.VISIBLE) {
                initImmersionBar(R.color.white, R.color.white);
            } else {
                initImmersionBar(R.color.ai_eye_preview_toolbar, R.color.ai_eye_preview_toolbar);
            }
        }

    }

    final void load35mmFocalLengthFromPhotoFile(@NonNull File file) {
        Single.create(new SingleOnSubscribe<Float>() {
                    @Override
                    public void subscribe(SingleEmitter<Float> emitter) throws Exception {
                        // Reads the EXIF focal length on an io thread. A missing or unparsable
                        // value becomes 0.
                        ExifInterface exifInterface = new ExifInterface(file.getAbsoluteFile());
                        String value = exifInterface.getAttribute("FocalLengthIn35mmFilm");
                        float focalLength35mm = 0;
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                focalLength35mm = Float.parseFloat(value);
                            } catch (NumberFormatException ex) {
                                Log.e(TAG, "subscribe: 无法获取相机的等价于35mm焦距 ", ex);
                            }
                        }
                        emitter.onSuccess(focalLength35mm);
                    }
                }).doAfterSuccess(new Consumer<Float>() {
                    @Override
                    public void accept(Float aFloat) throws Exception {
                        ISharedPreferencesConfig instance = SharedPreferencesConfig.getInstance();
                        instance.setFrontCamera35mmFocalLength(aFloat);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Float>() {
                    @Override
                    public void accept(Float focalLength35mm) throws Exception {
                        // 保存等效35mm焦距, 然后切换到图像分析
                        mCameraParams.setFocalLength35mm(focalLength35mm);
                        mImageCaptureUseCase = null;
                        if (mBinding == null) {
                            return;
                        }
                        bindAnalysisUseCase();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: ", throwable);
                        ToastUtil.showToast("获取图片的" + "35mm焦距失败");
                    }

                });
    }

    /**
     * Runs on the analyzer thread. The focal length is computed again only when nothing is cached
     * yet or the frame size changes, and only if the 35mm focal length or the sensor width is
     * known. Otherwise the Float.MIN_VALUE marker is passed on.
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
            // 先检查是否需要刷新
            boolean needRefreshFocalLength = cachedFocalLength == Float.MIN_VALUE || cachedWidth != bitmap.getWidth() || cachedHeight != bitmap.getHeight();
            if (needRefreshFocalLength) {
                // 35mm等价焦距或传感器宽度有效时才计算焦距
                if (mCameraParams.mFocalLength35mm != Float.MIN_VALUE || mCameraParams.mSensorWidth != Float.MIN_VALUE) {
                    cachedWidth = bitmap.getWidth();
                    cachedHeight = bitmap.getHeight();
                    cachedFocalLength = CameraParams.getCameraFocalLength(mCameraParams, cachedWidth, cachedHeight);
                }
            }
            if (mBinding == null) {
                return;
            }
            mSightViewModel.handleFaceDistance(bitmap, cachedFocalLength);
        }
    }

    /**
     * Per-frame bitmap handler, called from the analyzer thread.
     */
    private interface BitmapHandler {
        @WorkerThread
        void handleBitmap(@NonNull Bitmap bitmap);
    }
}
