/*
 * Plays one training video full screen in landscape and records the session when the screen stops.
 * onCreate reads the video address from the extra that newIntent sets and notes the start time.
 * initView builds an ExoPlayerManager over the PlayerView and its PreviewTimeBar and starts
 * playback. The lifecycle methods forward start, resume and stop to the player, and onStop passes
 * the start time and address to TrainData.saveTrainInfo.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.TrainData;
import com.lannevan.eyehealthcare.ui.view.ExoPlayerManager;
import com.github.rubensousa.previewseekbar.PreviewBar;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExercisesActivity2 extends BaseActivity{

    /**
     * The same key is used to write the address in newIntent and to read it in onCreate.
     */
    private static final String KEY_VIDEO_URL = "video_url";

    private ExoPlayerManager exoPlayerManager;
    private PlayerView playerView;
    private PreviewTimeBar previewTimeBar;
    private String trainName;
    /**
     * Set once in onCreate, so every save during this screen's life reports the same start.
     */
    private Long startTime = 0L;

    private void initView() {
        playerView = (PlayerView) findViewById(R.id.player_view);
        // The progress bar and the return button are looked up inside the player view's own
        // layout.
        previewTimeBar = (PreviewTimeBar) playerView.findViewById(R.id.exo_progress);
        playerView.findViewById(R.id.exo_return).setOnClickListener(v->finish());
        previewTimeBar.addOnPreviewVisibilityListener((sender, visible) ->
                LogUtil.d("-----------------------:" + visible));
        previewTimeBar.addOnScrubListener(new PreviewBar.OnScrubListener() {
            @Override
            public void onScrubMove(PreviewBar previewBar, int progress, boolean fromUser) {
                // This is integer division, so a progress of 12345 logs as 12.
                LogUtil.d("-----------------------Move to:" + progress / 1000 + " FROM USER: " + fromUser);
            }

            @Override
            public void onScrubStart(PreviewBar previewBar) {
                LogUtil.d("-----------------------Start:" + previewBar.getProgress());
            }

            @Override
            public void onScrubStop(PreviewBar previewBar) {
                LogUtil.d("-----------------------stop:" );
            }
        });

        exoPlayerManager = new ExoPlayerManager(playerView, previewTimeBar , null, "");

        exoPlayerManager.play(Uri.parse(trainName));
        requestFullScreenIfLandscape();
    }

    public static Intent newIntent(@NonNull Context context, @NonNull String url) {
        final Intent intent = new Intent(context, ExercisesActivity2.class);
        intent.putExtra(KEY_VIDEO_URL, url);
        return intent;
    }

    private void requestFullScreenIfLandscape() {
        // The bars are hidden with immersive flags only when the landscape boolean resource is
        // true.
        if (getResources().getBoolean(R.bool.landscape)) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    private void stopMedia() {
        TrainData.saveTrainInfo(startTime, trainName, mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

        setContentView(R.layout.activity_exercises2);
        mContext = this;
        trainName = getIntent().getStringExtra(KEY_VIDEO_URL);
        startTime = Config.getNowTime();
        // Finishing inside onCreate sends Android straight to onDestroy. As a result onStart,
        // onResume and onStop, which use exoPlayerManager, do not run while it is still null.
        if(TextUtils.isEmpty(trainName)) {
            ToastUtil.showToast("视频文件为空");
            finish();
            return;
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        exoPlayerManager.onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
            exoPlayerManager.onResume();
        // Forces landscape each time the screen resumes, and keeps the screen on while it is
        // showing.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStart() {
        super.onStart();
            exoPlayerManager.onStart();
    }

    @Override
    protected void onStop() {
        exoPlayerManager.onStop();
        // saveTrainInfo is called once per stop, each time with the start time taken in onCreate.
        stopMedia();
        super.onStop();

    }
}
