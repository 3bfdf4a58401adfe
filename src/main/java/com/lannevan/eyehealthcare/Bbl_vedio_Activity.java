/*
 * Plays the video whose path arrives in the "url" extra, full-screen, in landscape and on a loop.
 * Once the player is prepared, playback starts, the play button is registered, and a background
 * thread polls the position every 500 ms while runTime is true. That thread posts the progress and
 * elapsed time to the UI thread. The seek bar maps 0–100 to the video duration in both directions.
 * Tapping the touch panel reveals the control bar, and onDestroy clears runTime so the polling
 * loop exits.
 */
package com.lannevan.eyehealthcare;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.base.BaseActivity;

@Deprecated
public class Bbl_vedio_Activity extends BaseActivity {
    private VideoView videoView;
    /**
     * Set true when the player is prepared and false in onDestroy; the polling thread checks it
     * once per cycle.
     */
    private boolean runTime = false;
    private TextView timeTxt;
    private ProgressBar loading;
    private SeekBar seekbar;
    /**
     * These are framework drawable ids resolved by name at runtime, swapped onto playBtn as
     * playback toggles.
     */
    private int playID, pauseID;
    private View playBtn, controllBar;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // closeBtn and touchPan are passed to setViewOnClick in onCreate, but playBtn is passed
        // only after preparation, so the play toggle has no effect before the video is ready.
        switch (view.getId()) {
            case R.id.closeBtn:
                finish();
                break;
            case R.id.touchPan:
                controllBar.setVisibility(View.VISIBLE);
                break;
            case R.id.playBtn:
                if (videoView.isPlaying()) {
                    videoView.pause();
                    // While paused the button shows the play icon, and while playing it shows the
                    // pause icon.
                    playBtn.setBackgroundResource(playID);
                } else {
                    videoView.start();
                    playBtn.setBackgroundResource(pauseID);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setContentView(R.layout.activity_bbl_vedio_);

        playID = getResources().getIdentifier("ic_media_play", "drawable", "android");
        pauseID = getResources().getIdentifier("ic_media_pause", "drawable", "android");
        timeTxt = findViewById(R.id.timeTxt);
        loading = findViewById(R.id.loading);
        playBtn = findViewById(R.id.playBtn);
        controllBar = findViewById(R.id.controlBar);
        seekbar = findViewById(R.id.seekbar);
        // With a maximum of 100, progress is a percentage, and the buffering percent can go
        // straight into the secondary progress.
        seekbar.setMax(100);

        setViewOnClick(R.id.closeBtn);


        String url = getIntent().getStringExtra("url");
        Trace.trace("url:" + url);
        videoView = findViewById(R.id.mVideoView);
        if (url != null) {
            videoView.setVideoPath(url);
            videoView.requestFocus();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                        @Override
                        public void onBufferingUpdate(MediaPlayer mp, int percent) {
                            seekbar.setSecondaryProgress(percent);
                            Trace.trace("Buffering:" + percent);
                        }
                    });
                    // Looping is also backed by the completion listener, which restarts playback
                    // itself.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    controllBar.setVisibility(View.GONE);
                    setViewOnClick(R.id.playBtn);
                    Trace.trace("Prepare");
                    loading.setVisibility(View.GONE);
                    runTime = true;
                    new Thread() {
                        @Override
                        public void run() {
                            try {

                                while (runTime) {
                                    if (videoView.isPlaying()) {
                                        // VideoView and the widgets are updated on the UI thread,
                                        // so the background loop only posts work there.
                                        runOnUiThread(() -> {
                                            // The float multiply avoids integer truncation:
                                            // position 30000 ms of a 120000 ms video gives p = 25.
                                            // The time label takes whole seconds.
                                            int p = (int) (videoView.getCurrentPosition() * 100f / videoView.getDuration());//当前进度
                                            seekbar.setProgress(p);
                                            timeTxt.setText(GuitarUtils.coutTime(videoView.getCurrentPosition() / 1000));

                                        });
                                    }
                                    Thread.sleep(500);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }.start();
                    seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Only user-driven changes set isDrag, so the poller's own setProgress
                            // calls never cause a seek.
                            if (fromUser) {
                                isDrag = true;
                            }
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            if (isDrag) {
                                Trace.trace("seek:" + seekBar.getProgress() + "_p:" + (int) (seekBar.getProgress() / 100f * videoView.getDuration()));
                                // This maps the percentage back to milliseconds: progress 40 on a
                                // 90000 ms video seeks to 36000.
                                videoView.seekTo((int) (seekBar.getProgress() / 100f * videoView.getDuration()));
                                isDrag = false;
                            }
                        }
                    });
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the bar resets to 0 and playback restarts.
                    seekbar.setProgress(0);
                    Trace.trace("Completion");
                    videoView.start();
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Any player error shows a message and closes the activity.
                    showMsg("视频路径加载出错，请重试！");
                    finish();
                    return false;
                }
            });
            setViewOnClick(R.id.touchPan);
        } else {
            // With no URL, only a toast appears; the activity stays open with its loading
            // indicator still visible.
            ToastUtil.showToast("视频路径为空！");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The polling thread stops within one 500 ms cycle of this.
        runTime = false;
    }

    private boolean isDrag = false;


    @Override
    protected void onResume() {
        super.onResume();
        // Landscape is requested again on each resume, and the keep-screen-on flag is added while
        // the video is showing.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


}
