/*
 * Plays an exercise video from the app's assets in a landscape, full-screen screen and records the
 * session when the screen stops. The asset name arrives as the "name" intent extra. Once the
 * SurfaceView's surface exists, the shared MediaPlayer is attached to it, loaded, prepared and
 * started, and a Timer copies the playback position into the seek bar every 50 ms. Tapping the
 * state label toggles pause and play, and reaching the end of the video finishes the activity.
 * Every onStop cancels the timer, releases the player, swaps in a new one and saves the training
 * record with the start time taken in onCreate.
 */
package com.lannevan.eyehealthcare;

import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.TrainData;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频练习页面：横屏播放，SurfaceView 按视频宽高比缩放
 */

public class ExercisesActivity extends BaseActivity {

    /**
     * Created with the activity and replaced by a new instance each time stopMedia releases it, so
     * code after construction finds a non-null player.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    private TextView tv_state;
    private String trainName;
    /**
     * Set once in onCreate, so every onStop saves the same start time for this activity instance.
     */
    private Long startTime = 0l;
    private SurfaceView sv;
    private SeekBar seekbar;
    private Timer timer;
    /**
     * While true, the polling task leaves the seek bar position untouched.
     */
    private boolean isSeekbarChaning;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setContentView(R.layout.activity_exercises);
        mContext = this;
        // Used both as the path of the video inside the app's assets and as the name stored with
        // the training record.
        trainName = getIntent().getStringExtra("name");
        startTime = Config.getNowTime();
        sv = (SurfaceView) findViewById(R.id.sv_view);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        seekbar.setEnabled(true);
        seekbar.setProgress(0);
        tv_state = (TextView) findViewById(R.id.tv_state);
        sv.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The display must be set before playback starts so frames render onto this
                // surface.
                mediaPlayer.setDisplay(sv.getHolder());
                try {
                    // A missing asset throws IOException here, which skips everything below and
                    // leaves the player unstarted.
                    final AssetFileDescriptor afd = getAssets().openFd(trainName);
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
                    // Finishing here triggers onStop, which saves the training record.
                    mediaPlayer.setOnCompletionListener(mp -> finish());
                    // prepare() is synchronous, so duration and position can be read right after
                    // it returns.
                    mediaPlayer.prepare();
                    // Seconds are used only for the log line; the seek bar below works in
                    // milliseconds.
                    int totalLength = mediaPlayer.getDuration() / 1000;
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    LogUtil.d("---------------开始时间:" + calculateTime(currentPosition / 1000) + "--:" + calculateTime(totalLength));
                    mediaPlayer.setOnPreparedListener(mp -> {
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();
                        Trace.trace(videoWidth + "/" + videoHeight);
                        // Example: a 1920x1080 video gives a ratio of about 1.78.
                        float ratio = videoWidth / (float) videoHeight;  //视频宽高比
                        int viewWidth = sv.getWidth();
                        int viewHeight = sv.getHeight();
                        // If the view is relatively wider than the video, the width shrinks to fit
                        // the height, otherwise the height shrinks: a 2000x1000 view (2.0 > 1.78)
                        // becomes about 1777x1000.
                        if (viewWidth / (float) viewHeight > ratio) {
                            viewWidth = (int) (viewHeight * ratio);
                        } else {
                            viewHeight = (int) (viewWidth / ratio);
                        }
                        ViewGroup.LayoutParams layoutParams = sv.getLayoutParams();
                        layoutParams.width = viewWidth;
                        layoutParams.height = viewHeight;
                        sv.setLayoutParams(layoutParams);
                    });
                    mediaPlayer.start();
                    // Milliseconds, the same unit getCurrentPosition returns, so seek bar progress
                    // maps directly onto playback time.
                    int max = mediaPlayer.getDuration();
                    seekbar.setMax(max);
                    timer = new Timer();
                    // Runs on the Timer's own thread, with no initial delay and then every 50 ms,
                    // until stopMedia cancels it.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isSeekbarChaning) {
                                seekbar.setProgress(mediaPlayer.getCurrentPosition());
                            }
                        }
                    }, 0, 50);
                } catch (IOException e) {
                    // Failures are only printed, so the screen stays open with no video and no
                    // timer.
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing keeps the position, so the next start() resumes from the same point.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, so returning to the screen forces landscape again.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Keeps the display awake while this window is showing, so a long exercise is not
        // interrupted by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        // Media is stopped and the session saved before the superclass handles the stop.
        stopMedia();
        super.onStop();
    }

    private void stopMedia() {
        if (timer != null) {
            // Cancelling first stops the polling task from reading a player that is about to be
            // released.
            timer.cancel();
        }
        if (mediaPlayer != null) {
            // Any exception from stop or release is swallowed, so the replacement and the save
            // below still run.
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
            }
            // A new idle player means a later surfaceCreated or onDestroy works on a valid object,
            // not a released one.
            mediaPlayer = new MediaPlayer();
        }
        // Runs on every stop, including a temporary stop when the app goes to the background, so
        // one visit can save more than once.
        TrainData.saveTrainInfo(startTime, trainName, mContext);
    }

    /*
       将秒数格式化为 mm:ss
    */
    public String calculateTime(int time) {
        //秒
        if (time >= 60) {  //如果大于60秒，即1分钟
            // Example: 125 seconds gives 2 minutes and 5 seconds, returned as "02:05"; 6000
            // seconds gives "100:00", because minutes are not capped.
            int i = time / 60;  //计算分钟
            int j = time % 60;  //计算余秒数
            if (i < 10) {
                if (j < 10) {
                    return "0" + i + ":" + "0" + j;
                } else {
                    return "0" + i + ":" + j;
                }
            } else {
                if (j < 10) {
                    return i + ":" + "0" + j;
                } else {
                    return i + ":" + j;
                }
            }
        } else if (time >= 10 && time < 60) {
            // Example: 45 returns "00:45".
            return "00:" + time;
        } else if (time >= 0 && time < 10) {
            return "00:" + "0" + time;
        }
        // Reached only for negative input, e.g. -3 returns "00:-3".
        return "00:" + time;
    }


    @Override
    protected void onDestroy() {
        // After an onStop this releases the replacement player created in stopMedia.
        mediaPlayer.release();
        super.onDestroy();
    }
}
