/*
 * Plays a strabismus-check instruction video with a seek bar, a remaining-time label and a
 * play/pause toggle, then moves the user on to the next screen. The video URL is a server default
 * unless the navigation arguments carry a non-empty one. A main-looper Handler runs a 500 ms loop
 * on MSG that calls updateProgress, which syncs the seek bar and the time label and fades in the
 * start button near the end. The start button and the toolbar skip both call toNextFragment, which
 * picks the light screen or the back-camera preview by lensFacing. onPause pauses playback and
 * onResume resumes from the last recorded position.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.databinding.FragmentStrabismusVideoPlayerBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;

import java.util.concurrent.TimeUnit;

public class StrabismusVideoFragment extends BaseAiFragment {

    /**
     * MSG drives the progress loop. MSG_SEEK_BAR_DELAY is never handled: it is only queued for 3 s
     * after a drag and tested with hasMessages as a timer.
     */
    private static final int MSG = 100;
    private static final int MSG_SEEK_BAR_DELAY = 101;
    private FragmentStrabismusVideoPlayerBinding mBinding;
    private StrabismusVideoFragmentArgs mVideoFragmentArgs;
    /**
     * While false, each MSG tick re-posts itself, so the loop keeps running. Setting it true lets
     * the loop end after its current tick.
     */
    private Boolean runTime = true;
    /**
     * Set only by user drags, so onStopTrackingTouch seeks only when the thumb really moved.
     */
    private boolean isDrag = false;
    private int time = 0;
    private Boolean restrat = true;

    private ViewPropertyAnimator mShowAnimator;
    private ViewPropertyAnimator mHideAnimator;

    private String uri = URLConfig.serverUrl() + "download/strabismus_method.mp4";

    /**
     * Last known playback position in ms. It is a fragment field that outlives the view, so
     * onResume can restart a recreated view from it.
     */
    private int mVideoCurrantPosition = 0;

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG) {
                // MSG is sent from initVideo, playBtEvent and onResume. Clearing pending copies on
                // each tick keeps a single 500 ms chain alive.
                handler.removeMessages(MSG);
                updateProgress();
                if (!runTime) {
                    handler.sendEmptyMessageDelayed(MSG, 500);
                }
            }
        }
    };

    private static final String TAG = "StrabismusVideoFragment";

    public StrabismusVideoFragment() {

    }

    /**
     * view.animate() returns the same animator object for a view each time, so the hide listener
     * is cleared here. Otherwise a later show fade would also end by making the view INVISIBLE.
     */
    private void clearAnimator() {
        if (mHideAnimator != null) {
            mHideAnimator.cancel();
            mHideAnimator.setListener(null);
            mHideAnimator = null;
        }

        if (mShowAnimator != null) {
            mShowAnimator.cancel();
            mShowAnimator = null;
        }
    }

    /**
     * Fades a visible view from opaque to transparent over 1 s and then sets it INVISIBLE. It does
     * nothing if the view is already hidden.
     */
    private void hideStartButton(@NonNull View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        clearAnimator();
        // Starts from full opacity even if a show fade was cancelled partway through.
        view.setAlpha(1);
        mHideAnimator = view.animate()
                .alpha(0)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.INVISIBLE);
                    }
                });
        mHideAnimator.start();
    }

    @Override
    public void initImmersionBar() {
        initLightImmersionBar();
    }

    private void initSeekBar() {
        mBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Seek bar progress is in ms, so this gives the remaining whole seconds. For
                    // example, duration 60000 and progress 15500 give 44.
                    int time = (mBinding.videoView.getDuration() - progress) / 1000;
                    mBinding.textViewTime.setText(GuitarUtils.coutTime(time));
                    isDrag = true;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isDrag) {
                    // The marker is posted before seekTo and updateProgress. For 3 s,
                    // updateProgress then moves the thumb only forward, so a stale
                    // getCurrentPosition cannot snap it back behind the drop point.
                    handler.sendEmptyMessageDelayed(MSG_SEEK_BAR_DELAY, TimeUnit.SECONDS.toMillis(3));

                    mBinding.videoView.seekTo(seekBar.getProgress());
                    updateProgress();
                    isDrag = false;
                }
            }
        });

    }

    private void initVideo() {
        mBinding.videoView.setVideoURI(Uri.parse(uri));
        mBinding.videoView.requestFocus();
        mBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The seek bar max equals the duration in ms, so seek bar progress and player
                // position share one unit.
                int durationMs = mBinding.videoView.getDuration();
                mBinding.seekbar.setMax(durationMs);
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The cover stays up until the first frame is drawn, so no blank surface
                        // shows.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            mBinding.viewCover.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
                mediaPlayer.start();
                // The toggle stays disabled from initVideo until the player is prepared and
                // playing.
                mBinding.buttonVideoToggle.setEnabled(true);
                mBinding.buttonVideoToggle.setChecked(true);
            }
        });
        mBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Trace.trace("Completion");
                mBinding.seekbar.setProgress(0);
                mBinding.buttonVideoToggle.setChecked(false);
                mBinding.textViewTime.setText("00:00");
                // 将seekbar和监听消息都移除
                handler.removeMessages(MSG);
                handler.removeMessages(MSG_SEEK_BAR_DELAY);

                // Leaves the position nonzero, so a later onResume takes its resume branch.
                mVideoCurrantPosition = mBinding.videoView.getDuration();
            }
        });
        mBinding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtil.showToast("视频路径加载出错，请重试！");
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                return true;
            }
        });
        // The loop starts before preparation. Ticks read position 0 until playback begins, and
        // updateProgress skips the seek bar update while the position is 0.
        runTime = false;
        mBinding.buttonVideoToggle.setChecked(false);
        mBinding.buttonVideoToggle.setEnabled(false);
        handler.sendEmptyMessage(MSG);
    }


    /**
     * 播放、暂停按钮事件处理
     */
    private void playBtEvent() {
        if (mBinding.videoView.isPlaying()) {
            mBinding.videoView.pause();
            mBinding.buttonVideoToggle.setChecked(false);
            runTime = true;
        } else {
            // Playback restarts from the start when the thumb sits at 0 or at the full duration.
            // This includes after completion, which resets progress to 0.
            if (mBinding.seekbar.getProgress() == 0
                    || mBinding.seekbar.getProgress() == mBinding.videoView.getDuration()) {
                mBinding.videoView.seekTo(0);
            }
            mBinding.videoView.start();
            mBinding.buttonVideoToggle.setChecked(true);
            runTime = false;
            handler.sendEmptyMessage(MSG);
        }
    }

    private void showStartButton(@NonNull View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        clearAnimator();
        // The view is made visible at alpha 0 so the fade runs from 0 to 1 instead of popping in.
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        mShowAnimator = view.animate()
                .alpha(1)
                .setInterpolator(new LinearInterpolator())
                .setDuration(1000);
        mShowAnimator.start();
    }

    private void toBackCameraPreview() {
        StrabismusCameraPreviewFragmentArgs.Builder builder = new StrabismusCameraPreviewFragmentArgs.Builder();
        // 1 = back camera
        builder.setLensFacing(1);
        NavHostFragment.findNavController(this)
                .navigate(R.id.action_StrabismusVideoFragment_to_PreviewFragment, builder.build().toBundle());
    }

    private void toLightFragment() {
        NavHostFragment.findNavController(this)
                .navigate(R.id.action_to_LightFragment);
    }

    private void toNextFragment() {
        // 0 = front camera
        boolean isFront = mVideoFragmentArgs == null || mVideoFragmentArgs.getLensFacing() == 0;
        if (isFront) {
            toLightFragment();
        } else {
            toBackCameraPreview();
        }
    }

    /**
     * 定义播放视屏进度方法
     */
    private void updateProgress() {
        //定义当前播放进度
        mVideoCurrantPosition = mBinding.videoView.getCurrentPosition();
        int seekBarPro = mBinding.seekbar.getProgress();
        //剩余时间（秒）
        time = (mBinding.videoView.getDuration() / 1000) - (mBinding.videoView.getCurrentPosition() / 1000);
        Log.d(TAG, "时间：" + time);
        // The seek bar updates only when the position is nonzero and the user is not holding the
        // thumb. It also needs the position to move forward or the 3 s drag window to have
        // expired.
        if (mVideoCurrantPosition != 0 &&
                !mBinding.seekbar.isPressed() &&
                (mVideoCurrantPosition > seekBarPro || !handler.hasMessages(MSG_SEEK_BAR_DELAY))) {
            //设置seekbar的进度
            mBinding.seekbar.setProgress(mVideoCurrantPosition);
            mBinding.textViewTime.setText(GuitarUtils.coutTime(time));
        }
        // The start button fades in when 2 or 1 seconds remain, but not at 0. Repeated ticks do
        // not restart the fade, because showStartButton returns early once the view is visible.
        if (time <= 2) {
            if (time != 0) {
                showStartButton(mBinding.buttonStart);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mVideoFragmentArgs stays null and both the default URL and the
        // front-camera route apply.
        Bundle args = getArguments();
        if (args != null) {
            mVideoFragmentArgs = StrabismusVideoFragmentArgs.fromBundle(args);
        }
        if (mVideoFragmentArgs != null) {
            String target = mVideoFragmentArgs.getVideoUrl();
            if (!TextUtils.isEmpty(target)) {
                uri = target;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        mBinding = FragmentStrabismusVideoPlayerBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Animations and handler messages are stopped before mBinding is nulled, because both
        // ticks and animator callbacks dereference the binding.
        clearAnimator();
        runTime = true;
        handler.removeCallbacksAndMessages(null);
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.videoView.isPlaying()) {
            mBinding.videoView.pause();
            mBinding.buttonVideoToggle.setChecked(false);
            mBinding.viewCover.setVisibility(View.VISIBLE);
            // This removes the MSG loop and any drag marker, but only when the video was actually
            // playing.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh fragment has position 0 and relies on onPrepared to start playback. Returning
        // with a recorded position seeks there and restarts the loop.
        if (mVideoCurrantPosition != 0) {
            handler.removeMessages(MSG);
            runTime = false;
            mBinding.videoView.seekTo(mVideoCurrantPosition);
            mBinding.videoView.start();
            mBinding.viewCover.setVisibility(View.GONE);
            mBinding.buttonVideoToggle.setChecked(true);
            handler.sendEmptyMessage(MSG);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.toolbar.title.setText("检查方法介绍");
        mBinding.buttonStart.setOnClickListener(view1 -> {
            toNextFragment();
        });

        mBinding.toolbar.kip.setOnClickListener(view1 -> {
            toNextFragment();
        });

        mBinding.toolbar.backBtn.setOnClickListener(view1 -> {
            pop();
        });

        mBinding.buttonVideoToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setChecked is also called from code in many places. Checking isPressed limits
                // playBtEvent to real user taps.
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Unchecking stops the loop at once; playBtEvent then pauses the video.
                if (!b) {
                    handler.removeMessages(MSG);
                }
                playBtEvent();
            }
        });

        initVideo();
        initSeekBar();
    }
}
