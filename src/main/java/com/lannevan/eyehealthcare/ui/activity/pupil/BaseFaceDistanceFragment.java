/*
 * Runs a front-camera distance check that keeps the user's face within a set range. Once the
 * camera provider future completes, camera parameters are loaded on an io thread and a preview is
 * bound. If the 35mm-equivalent focal length is still the Float.MIN_VALUE sentinel, one photo is
 * captured first, its EXIF focal length is stored, and the capture use case is swapped for
 * analysis. Otherwise analysis is bound directly. Each analysis frame is converted to a bitmap on
 * the work executor and given, with a focal length corrected for the frame size, to the subclass
 * handleBitmap. Distances reaching updateDepthResult drive the status text, the progress view, the
 * ripple, delayed voice prompts and, after three seconds in range, toNextFragment, with UI work
 * serialized on a main-looper Handler.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentFaceDistanceBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.BitmapUtils;
import com.lannevan.eyehealthcare.ui.activity.pupil.utils.CameraParamsUtils;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;
import com.google.common.util.concurrent.ListenableFuture;
import com.drasavan.ai.FaceDistanceResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * 检测距离
 */
public abstract class BaseFaceDistanceFragment extends BaseSoundFragment {
    public static final String TAG = "FaceDistanceFragment";

    /**
     * Message codes for mHandler. The three voice codes are also passed to updateVoice and
     * setDelayPlayTask as message "what" values, so all six values must stay distinct.
     */
    private static final int CODE_CAPTURE = 100;
    private static final int CODE_HANDLE_DISTANCE_RESULT = 101;
    private static final int CODE_TO_NEXT_FRAGMENT = 103;
    private static final int CODE_TO_PLAY_DISTANCE_WELL = 104;
    private static final int CODE_TO_PLAY_DISTANCE_TOO_CLOSE = 105;
    private static final int CODE_TO_PLAY_DISTANCE_TOO_FAR = 106;

    /**
     * Bound into the layout in onViewCreated; each show*View method mutates it and then calls
     * executePendingBindings so the text updates in the same frame instead of on the next binding
     * pass.
     */
    private final DistanceStatus mDistanceStatus = new DistanceStatus();
    /**
     * Runs every message on the UI thread. Each handled code returns true; any other code returns
     * false. A message that arrives after onDestroyView has cleared the binding is consumed and
     * ignored.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            FragmentFaceDistanceBinding binding = mBinding;
            if (binding == null) {
                return true;
            }

            final int what = msg.what;
            if (CODE_CAPTURE == what) {
                // 拍照
                captureImage();
                return true;
            } else if (CODE_HANDLE_DISTANCE_RESULT == what) {
                // The cast is unchecked, so the sender must put a FaceDistanceResult or null in
                // obj; a null result cancels any pending move to the next fragment.
                FaceDistanceResult result = (FaceDistanceResult) msg.obj;
                updateDepthResult(result);
                return true;
            } else if (CODE_TO_NEXT_FRAGMENT == what) {
                toNextFragment();
                return true;
            } else if (CODE_TO_PLAY_DISTANCE_WELL == what) {

                // Null until onViewCreated fetches the view model, so a prompt that fires before
                // then is silently skipped.
                if (mDistanceVoice != null) {
                    // 语音播放
                    mDistanceVoice.playDistanceMatching();
                }
                return true;
            } else if (CODE_TO_PLAY_DISTANCE_TOO_CLOSE == what) {
                if (mDistanceVoice != null) {
                    // 语音播放
                    mDistanceVoice.playDistanceTooClose();
                }
                return true;
            } else if (CODE_TO_PLAY_DISTANCE_TOO_FAR == what) {
                if (mDistanceVoice != null) {
                    // 语音播放
                    mDistanceVoice.playDistanceTooFar();
                }
                return true;
            }
            return false;
        }
    });
    private FragmentFaceDistanceBinding mBinding;
    /**
     * Assigned on the main executor in startCamera once the provider future completes; every bind
     * method returns early while it is null.
     */
    ProcessCameraProvider mCameraProvider;
    private CameraSelector mCameraSelector;
    private Preview mPreviewUseCase;
    /**
     * Used by the capture and analysis bindings; bindPreviewUseCase builds its own selector with
     * the same front lens, so all use cases share one camera.
     */
    private final int mLensFacing = CameraSelector.LENS_FACING_FRONT;
    ImageCapture mImageCaptureUseCase;
    private ImageAnalysis mImageAnalysisUseCase;
    private ListenableFuture<ProcessCameraProvider> mCameraProviderFuture;
    /**
     * Supplied by the subclass through getWorkExecutor; the analyzer and the capture callbacks run
     * on it, off the main thread.
     */
    private Executor mExecutor;

    private BitmapHandler mBitmapHandler;
    private IDistanceVoice mDistanceVoice;
    /**
     * 是否停止分析画面显示结果
     */
    private boolean mStop = false;
    /**
     * 距离提示灯 动画监听
     */
    private AnimatorListenerAdapter mListener;

    /**
     * 波纹背景 动画对象
     */
    private ObjectAnimator mObjectAnimator;

    /**
     * 最小距离 mm
     */
    protected int mMinDistance = 330;
    /**
     * 最大距离 mm
     */
    protected int mMaxDistance = 400;
    /**
     * Divisor for progress when the depth is outside [mMinDistance, mMaxDistance]. For example,
     * 300 mm gives 90 (too close) and 450 mm gives 136 (too far).
     */
    protected int mBaseDistance = 330;

    /**
     * Resume and pause toggle mStop, which DistanceBitmapHandler checks so frames are not
     * forwarded while paused. Destroy sets mSkipImageProxy, and nothing in this class clears it
     * again, so frame conversion stops for good for this instance.
     */
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            mStop = false;
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            mStop = true;
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            mSkipImageProxy = true;
        }
    };

    @Override
    public void initImmersionBar() {
        initImmersionBar(R.color.ai_eye_preview_toolbar, R.color.ai_eye_preview_toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the fragment lifecycle rather than the view lifecycle, so mStop also
        // follows pauses that happen while the view still exists.
        getLifecycle().addObserver(mLifecycleObserver);

        // Starts obtaining the provider asynchronously; startCamera attaches the completion
        // listener later, once the preview view is ready.
        mCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        mBitmapHandler = new DistanceBitmapHandler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept until onDestroyView; the null checks on mBinding throughout the class, including on
        // the worker thread, rely on it being cleared there.
        mBinding = FragmentFaceDistanceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView: ");
        // 解除绑定
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
        mPreviewUseCase = null;

        // Drops every pending capture, result, voice and navigation message so none of them runs
        // against a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        mBinding = null;
        // Cancel runs before the listeners are removed, so a ripple that is still running gets its
        // end callback, which hides and resets the ring view.
        mObjectAnimator.cancel();
        mObjectAnimator.removeAllListeners();
        mListener = null;
        mObjectAnimator = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Activity-scoped provider, so the view models it returns are shared with the host
        // activity rather than owned by this fragment.
        ViewModelProvider provider = ViewModelProviders.of(requireActivity());
        createViewModel(provider);

        // A 1000 mm threshold on the minimum distance, as the subclass holds it at this point,
        // picks the near (33 cm) or far (2 m) status mode.
        if (mMinDistance < 1000) {
            mDistanceStatus.keep33cm();
        } else {
            mDistanceStatus.keep2m();
        }
        // 先更新一次
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setDistanceStatus(mDistanceStatus);
        mBinding.executePendingBindings();

        // Taken from the same activity-scoped provider and used only through the IDistanceVoice
        // interface.
        mDistanceVoice = provider.get(VoiceMediaPlayerViewModel.class);
        mExecutor = getWorkExecutor();

        // 返回
        mBinding.backBtn.setOnClickListener(v -> pop());
        // 动画
        initAnimator();

        mCameraSelector = new CameraSelector.Builder()
                .requireLensFacing(mLensFacing)
                .build();


        // Posting defers the start until the preview view is attached. The implementation mode is
        // set before startCamera, because the surface provider is requested only later, in
        // bindPreviewUseCase.
        mBinding.preview.post(new Runnable() {
            @Override
            public void run() {
                mBinding.preview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                startCamera();
            }
        });
    }

    /**
     * Precondition: intiCamera has stored mCameraParams. If it has not, only the preview ends up
     * bound.
     */
    private void bindAllCameraUseCases() {
        if (mCameraProvider == null) {
            Log.e(TAG, "bindAllCameraUseCases: mCameraProvider == null ");
            return;
        }

        // Clears earlier bindings so that a repeated call does not leave stale use cases attached
        // to the camera.
        mCameraProvider.unbindAll();
        bindPreviewUseCase();
        final CameraParams cameraParams = mCameraParams;
        if (cameraParams == null) {
            return;
        }
        // Float.MIN_VALUE is the "unknown focal length" sentinel. In that case a capture use case
        // is bound and CODE_CAPTURE fires after 2000 ms. captureImage then saves a photo, and
        // load35mmFocalLengthFromPhotoFile reads the photo's EXIF and finally binds analysis in
        // place of capture.
        if (cameraParams.getFocalLength35mm() == Float.MIN_VALUE) {
            // 提示，等待

            // 立即拍照，判断是否能获取焦距
            // 新增拍照用例
            bindCaptureUseCase();
            mHandler.sendEmptyMessageDelayed(CODE_CAPTURE, TimeUnit.SECONDS.toMillis(2));
            ToastUtil.showLong(requireContext(), "正在初始化相机参数...");

        } else {
            bindAnalysisUseCase();
        }
    }

    /**
     * Binds the frame analyzer alongside the already bound preview.
     */
    private void bindAnalysisUseCase() {
        Log.d(TAG, "bindAnalysisUseCase: ");
        final ProcessCameraProvider cameraProvider = mCameraProvider;
        if (cameraProvider == null) {
            Log.d(TAG, "bindAnalysisUseCase: mCameraProvider == null");
            ToastUtil.showToast("无法设置 相机数据分析");
            return;
        }

        // Clearing and unbinding the previous use case prevents two analyzers from receiving
        // frames after a rebind.
        if (mImageAnalysisUseCase != null) {
            mImageAnalysisUseCase.clearAnalyzer();
            cameraProvider.unbind(mImageAnalysisUseCase);
        }
        // KEEP_ONLY_LATEST discards frames that arrive while the analyzer is busy, so a slow
        // handleBitmap skips frames instead of building a backlog.
        final ImageAnalysis.Builder imageAnalysisBuilder = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);

        // Precondition: mCameraParams is non-null. Both callers in this class reach this point
        // only after it has been assigned.
        final CameraParams cameraParams = mCameraParams;
        // 宽和高，是横着的，所以反一下
        if (cameraParams.mMaxWidth > 0 && cameraParams.mMaxHeight > 0) {
            // For example, a maximum of 1920 by 1080 becomes a target of Size(1080, 1920).
            imageAnalysisBuilder.setTargetResolution(new Size(cameraParams.mMaxHeight, cameraParams.mMaxWidth));
        } else {
            // Used when no maximum size is known, for example when either value is zero or
            // negative.
            imageAnalysisBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
        }


        // 新增分析用例
        mImageAnalysisUseCase = imageAnalysisBuilder.build();

        // 分析图片，Analyzer 子线程(非UI线程)运行
        mImageAnalysisUseCase.setAnalyzer(mExecutor, new ImageAnalysis.Analyzer() {
            @ExperimentalGetImage
            @Override
            public void analyze(@NonNull ImageProxy image) {
                // Any exception from one frame is logged and swallowed, so the analyzer keeps
                // running for the next frame.
                try {
                    handleImageProxy(image);
                } catch (Exception exception) {
                    Log.e(TAG, "analyze: ", exception);
                } finally {
                    // 释放图像，否则管线将停止并且不提供更多图像。
                    image.close();
                }
            }
        });

        // 绑定
        cameraProvider.bindToLifecycle(this, mCameraSelector, mImageAnalysisUseCase);
    }

    /**
     * Used only to take the single focal-length photo; load35mmFocalLengthFromPhotoFile unbinds it
     * and sets it to null after a successful EXIF read.
     */
    private void bindCaptureUseCase() {
        Log.d(TAG, "bindCaptureUseCase: ");
        if (mCameraProvider == null) {
            return;
        }

        if (mImageCaptureUseCase != null) {
            mCameraProvider.unbind(mImageCaptureUseCase);
        }
        // Reads the preview's display, so it depends on the preview view being attached to a
        // window.
        final ImageCapture.Builder captureBuilder = new ImageCapture.Builder()
                .setTargetRotation(mBinding.preview.getDisplay().getRotation());

        mImageCaptureUseCase = captureBuilder.build();

        try {
            // A bind failure is only printed; mImageCaptureUseCase still holds the new, unbound
            // instance.
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCaptureUseCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 必须在{@link #bindAnalysisUseCase()} 之前使用
     */
    private void bindPreviewUseCase() {
        Log.d(TAG, "bindPreviewUseCase: ");
        if (mCameraProvider == null) {
            return;
        }
        if (mPreviewUseCase != null) {
            mCameraProvider.unbind(mPreviewUseCase);
        }
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build();

        // A new Preview is built on every call; the old one was unbound just above.
        mPreviewUseCase = new Preview.Builder().build();

        // Connects the camera output to the PreviewView surface, in the COMPATIBLE mode set
        // earlier in onViewCreated.
        mPreviewUseCase.setSurfaceProvider(mBinding.preview.getSurfaceProvider());
        try {
            Camera camera = mCameraProvider.bindToLifecycle(this, cameraSelector, mPreviewUseCase);
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraInfo());
            Log.d(TAG, "bindPreviewUseCase: " + camera.getCameraControl());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing unless bindCaptureUseCase has produced a use case and the provider exists.
     */
    private void captureImage() {
        if (mCameraProvider == null || mImageCaptureUseCase == null) {
            return;
        }
        // A fixed cache file name, so each capture replaces the previous photo. The old file is
        // deleted first.
        final File capturedPhotoFile = new File(requireContext().getCacheDir(), "pupil.jpg");
        if (capturedPhotoFile.exists()) {
            capturedPhotoFile.delete();
        }

        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Marks the saved image as mirrored, as the front preview is; only the EXIF focal length
        // is read from the file afterwards.
        metadata.setReversedHorizontal(true);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(capturedPhotoFile)
                .setMetadata(metadata)
                .build();
        // Both callbacks run on mExecutor, so each posts back to mHandler before it touches the
        // camera provider, shows a toast or starts the Rx chain.
        mImageCaptureUseCase.takePicture(outputFileOptions, mExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e(TAG, "onError: ", exception);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only the capture use case is unbound; analysis is never bound
                        // on this path, so only the preview remains.
                        mCameraProvider.unbind(mImageCaptureUseCase);
                        ToastUtil.showToast("拍照失败");
                    }
                });
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Log.d(TAG, "onImageSaved: " + Thread.currentThread().getName());
                // 获取焦距
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        load35mmFocalLengthFromPhotoFile(capturedPhotoFile);
                    }
                });
            }
        });
    }

    /**
     * 用于判断{@link #handleImageProxy(ImageProxy)}是否调用
     */
    private boolean mSkipImageProxy = false;


    /**
     * Runs on the analyzer executor and reads fields that are written on the main thread. The
     * early returns drop frames when the view is gone, the parameters are not loaded yet, or the
     * frame has no image.
     */
    @WorkerThread
    @ExperimentalGetImage
    private void handleImageProxy(@NonNull ImageProxy imageProxy) {
        if (mBinding == null) {
            return;
        }
        if (mCameraParams == null) {
            // 放弃
            return;
        }
        if (imageProxy.getImage() == null) {
            return;
        }
        if (mSkipImageProxy) {
            return;
        }

        // A null result is logged and the frame is dropped.
        final Bitmap bitmap = BitmapUtils.getBitmap(imageProxy);
        if (bitmap == null) {
            Log.e(TAG, "handleImageProxy: 预览数据无法生成bitmap");
            return;
        }
        // A null context means the fragment is detached, so the frame is dropped.
        if (getContext() == null) {
            return;
        }

        // Checked again after the conversion, because onDestroy can set the flag on the main
        // thread while the bitmap is being built.
        if (mSkipImageProxy) {
            return;
        }
        mBitmapHandler.handleBitmap(bitmap);
    }

    /**
     * Builds the ripple animator once per view. onDestroyView nulls both the animator and the
     * listener, so a recreated view gets new ones bound to its own views.
     */
    private void initAnimator() {
        final FragmentFaceDistanceBinding binding = mBinding;

        final RingView waveView = binding.waveBgView;
        final CustomProgressView distanceView = binding.distanceView;
        if (mObjectAnimator == null) {
            // x和y轴缩放
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f);

            // 透明度变化
            Keyframe f0 = Keyframe.ofFloat(0f, 1);
            Keyframe f1 = Keyframe.ofFloat(0.5f, 0.8f);
            Keyframe f2 = Keyframe.ofFloat(1f, 0f);
            PropertyValuesHolder pvhA = PropertyValuesHolder.ofKeyframe("alpha", f0, f1, f2);
            mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(waveView, pvhX, pvhY, pvhA);
            mObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mObjectAnimator.setDuration(1000);
            mObjectAnimator.removeAllListeners();
        }
        if (mListener == null) {
            // The listener captures this view's waveView and distanceView.
            mListener = new AnimatorListenerAdapter() {

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // At the end the ring is hidden and reset to the distance view's size, so the
                    // next start begins from matching bounds.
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
                    // The distance view's size is read at start, after layout, so the ring matches
                    // it even when that view was not yet measured when the animator was built.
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
     * hasCamera can throw CameraInfoUnavailableException. Both the throw and a missing camera show
     * a toast and stop before any parameters are loaded.
     */
    private void intiCamera() {
        try {
            // 检查摄像机可用性
            if (!mCameraProvider.hasCamera(mCameraSelector)) {
                ToastUtil.showToast("相机不可用");
                return;
            }

        } catch (CameraInfoUnavailableException e) {
            ToastUtil.showToast("相机不可用");
            return;
        }

        // createCameraParams runs on an io thread. Its exceptions reach onError, which only shows
        // a toast, and no use case is bound.
        Single.create(new SingleOnSubscribe<CameraParams>() {
            @Override
            public void subscribe(SingleEmitter<CameraParams> emitter) throws Exception {
                try {
                    CameraParams params = CameraParamsUtils.createCameraParams(requireContext());
                    emitter.onSuccess(params);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CameraParams>() {
                    @Override
                    public void accept(CameraParams cameraParams) throws Exception {
                        // If the view was destroyed while the parameters loaded, they are
                        // discarded and nothing is bound.
                        if (mBinding == null) {
                            return;
                        }
                        // 绑定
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
     * Written on the main thread and read on the analysis worker. Its 35mm focal length is filled
     * in after the capture path has run.
     */
    private CameraParams mCameraParams;

    /**
     * Runs on the main thread after a successful capture. It reads the EXIF focal length on an io
     * thread and switches the camera from capture to analysis.
     */
    final void load35mmFocalLengthFromPhotoFile(@NonNull final File file) {
        Single.create(new SingleOnSubscribe<Float>() {
            @Override
            public void subscribe(SingleEmitter<Float> emitter) throws Exception {
                final ExifInterface exifInterface = new ExifInterface(file.getAbsoluteFile());
                final String focalLengthIn35mmFilm = exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM);
                // Stays 0 when the tag is missing or unparsable. For example, "26" gives 26.0 and
                // a missing tag gives 0.0. Zero, not the Float.MIN_VALUE sentinel, is what gets
                // stored.
                float mm35 = 0.0F;
                if (!TextUtils.isEmpty(focalLengthIn35mmFilm)) {
                    try {
                        mm35 = Float.parseFloat(focalLengthIn35mmFilm);
                    } catch (NumberFormatException nfe) {
                        Log.e(TAG, "subscribe: 无法获取相机的等价35mm焦距 ", nfe);
                    }

                }
                emitter.onSuccess(mm35);
            }
        }).doAfterSuccess(new Consumer<Float>() {
            @Override
            public void accept(Float mm35) throws Exception {
                // 保存相机焦距
                SharedPreferencesConfig.getInstance().setFrontCamera35mmFocalLength(mm35);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Float>() {
                    // On the main thread: records the focal length, drops the capture use case and
                    // binds analysis. The preview stays bound the whole time.
                    @Override
                    public void accept(Float mm35) throws Exception {
                        // 更新相机参数
                        mCameraParams.setFocalLength35mm(mm35);

                        mCameraProvider.unbind(mImageCaptureUseCase);
                        mImageCaptureUseCase = null;
                        // 绑定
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
     * At most one message is pending per voice type, and repeated calls neither stack nor postpone
     * it. The first call schedules a prompt 1500 ms later, so a state that lasts keeps replaying
     * its prompt about every 1.5 s.
     */
    private void setDelayPlayTask(final int voiceType) {
        if (!mHandler.hasMessages(voiceType)) {
            mHandler.sendEmptyMessageDelayed(voiceType, 1500);
        }
    }

    /**
     * The depth arrives in millimetres and is rounded to centimetres; for example, 345 mm gives
     * 34.5, which Math.round turns into 35.
     */
    private void showSuitableView(float depth) {
        // 距离合适
        if (mBinding == null) {
            return;
        }
        final int depthCm = Math.round(depth / 10.0F);
        mDistanceStatus.onDistanceOk(depthCm);
        mBinding.executePendingBindings();
        // 语音
        updateVoice(CODE_TO_PLAY_DISTANCE_WELL);

        // The ripple starts only when startAnimation(100) returns true and the ripple is not
        // already running, so a steady in-range state does not restart it on every frame.
        if (mBinding.distanceView.startAnimation(100)) {
            if (!mObjectAnimator.isRunning()) {
                mObjectAnimator.start();
            }
        }

        // Scheduled only once, so later in-range frames do not reset the timer. Out-of-range
        // frames and null results remove it, which means the user must stay in range for 3
        // continuous seconds.
        if (!mHandler.hasMessages(CODE_TO_NEXT_FRAGMENT)) {
            mHandler.sendEmptyMessageDelayed(CODE_TO_NEXT_FRAGMENT, TimeUnit.SECONDS.toMillis(3));
        }
    }


    /**
     * 距离过远，需靠近手机
     */
    private void showTooFarView(float depth, int progress) {
        if (mBinding == null) {
            return;
        }
        // Leaving the range cancels the pending move to the next fragment.
        mHandler.removeMessages(CODE_TO_NEXT_FRAGMENT);
        final int depthCm = Math.round(depth / 10.0F);
        // TextView显示
        mDistanceStatus.onTooFaraway(depthCm);
        mBinding.executePendingBindings();
        // Here progress is above 100, for example 136 for 450 mm with a base of 330.
        mBinding.distanceView.startAnimation(progress);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_FAR);
    }

    /**
     * 距离过近，需远离手机
     */
    private void showTooCloseView(float depth, int progress) {
        if (mBinding == null) {
            return;
        }
        mHandler.removeMessages(CODE_TO_NEXT_FRAGMENT);
        int depthCm = Math.round(depth / 10.0F);
        // TextView显示
        mDistanceStatus.onTooClose(depthCm);
        mBinding.executePendingBindings();
        // Here progress is below 100, for example 90 for 300 mm with a base of 330.
        mBinding.distanceView.startAnimation(progress);
        updateVoice(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
    }


    /**
     * The listener runs on the main executor, so mCameraProvider is assigned and intiCamera runs
     * on the UI thread. A failed future is only printed, and the camera never starts.
     */
    private void startCamera() {
        mCameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraProvider = mCameraProviderFuture.get();
                    intiCamera();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Cancels the pending prompts for the other two states, so only the current state's prompt can
     * play, and then schedules its own. Codes other than the three voice codes are ignored.
     */
    private void updateVoice(final int voiceType) {
        switch (voiceType) {
            case CODE_TO_PLAY_DISTANCE_WELL:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(voiceType);
                break;
            case CODE_TO_PLAY_DISTANCE_TOO_CLOSE:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_FAR);
                setDelayPlayTask(voiceType);
                break;
            case CODE_TO_PLAY_DISTANCE_TOO_FAR:
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_WELL);
                mHandler.removeMessages(CODE_TO_PLAY_DISTANCE_TOO_CLOSE);
                setDelayPlayTask(voiceType);
                break;
        }
    }

    /**
     * Called on the work executor with each accepted frame. The focal length is still
     * Float.MIN_VALUE when neither the 35mm focal length nor the sensor width is known.
     */
    protected abstract void handleBitmap(@Nullable Bitmap bitmap, float focalLength);

    /**
     * 跳转到下一个Fragment
     */
    protected abstract void toNextFragment();

    /**
     * Touches views and mHandler state without any thread switch, so it must run on the main
     * thread, as it does when dispatched through CODE_HANDLE_DISTANCE_RESULT.
     */
    protected void updateDepthResult(@Nullable FaceDistanceResult result) {
        if (mBinding == null) {
            return;
        }
        if (result == null) {
            mHandler.removeMessages(CODE_TO_NEXT_FRAGMENT);
            return;
        }
        final float depth = result.distance;
        // Float.MIN_VALUE in the result's distance stands for "no face found"; only a toast is
        // shown, and any pending navigation stays scheduled.
        if (depth == Float.MIN_VALUE) {
            ToastUtil.showToast("没有识别到人脸");
            return;
        }
        // 在范围内为100，否则按基准距离换算进度
        int progress;
        // The range is inclusive; with the defaults, 330 to 400 mm both count as in range.
        if (depth >= mMinDistance && depth <= mMaxDistance) {
            progress = 100;
        } else {
            // The cast truncates; for example, 329 mm gives 99.7, which becomes 99 (too close),
            // and 401 mm gives 121 (too far).
            progress = (int) (100.0F * depth / mBaseDistance);
        }
        if (progress == 100) {
            showSuitableView(depth);
        } else if (progress > 100) {
            showTooFarView(depth, progress);
        } else {
            showTooCloseView(depth, progress);
        }
    }

    protected abstract void createViewModel(ViewModelProvider provider);

    protected abstract Executor getWorkExecutor();

    /**
     * Indirection between frame conversion and focal-length correction; onCreate installs
     * DistanceBitmapHandler as the only implementation.
     */
    private interface BitmapHandler {
        @WorkerThread
        void handleBitmap(@NonNull Bitmap bitmap);
    }

    /**
     * 实现 {@link BitmapHandler#handleBitmap(Bitmap)}
     */
    private class DistanceBitmapHandler implements BitmapHandler {
        /**
         * The corrected focal length is cached together with the frame size it was computed for;
         * it is recomputed only when it is still unknown or the size changes.
         */
        float focalLength = Float.MIN_VALUE;
        int imageWidth = 0;
        int imageHeight = 0;

        @Override
        public void handleBitmap(@NonNull Bitmap bitmap) {
            final FragmentFaceDistanceBinding binding = mBinding;
            if (binding == null) {
                return;
            }
            if (mStop) {
                return;
            }

            if (focalLength == Float.MIN_VALUE
                    || imageWidth != bitmap.getWidth()
                    || imageHeight != bitmap.getHeight()) {

                // The correction is attempted only when at least one source is known. Otherwise
                // the size is not recorded either, so the next frame tries again.
                if (mCameraParams.mFocalLength35mm != Float.MIN_VALUE
                        || mCameraParams.mSensorWidth != Float.MIN_VALUE) {
                    // 有一个不是最小值
                    // 矫正焦距
                    this.imageWidth = bitmap.getWidth();
                    this.imageHeight = bitmap.getHeight();
                    focalLength = CameraParams.getCameraFocalLength(mCameraParams, imageWidth, imageHeight);
                }
            }
            // Rechecked right before the hand-off, since the main thread may have cleared the
            // binding during the checks above.
            if (mBinding == null) {
                return;
            }
            // Qualified with the outer class, because this inner method has the same name and
            // would otherwise call itself.
            BaseFaceDistanceFragment.this.handleBitmap(bitmap, focalLength);
        }
    }
}
