/*
 * Plays a video chosen by the launching intent as a training session and records that session when
 * the screen stops. The "name" extra is both the media URI handed to ExoPlayerManager and the
 * label saved with the record; if it is missing or empty the screen closes at once. The player is
 * created in onCreate, and the lifecycle callbacks forward to it. onResume forces landscape and
 * keeps the screen on. onStop saves the record with the time captured in onCreate.
 */
package com.lannevan.eyehealthcare.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.TrainData;
import com.lannevan.eyehealthcare.ui.view.ExoPlayerManager;
import com.github.rubensousa.previewseekbar.PreviewBar;
import com.github.rubensousa.previewseekbar.PreviewSeekBar;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExercisesActivity2 extends BaseActivity {

    /**
     * Captured once in onCreate via Config.getNowTime() and passed unchanged to
     * TrainData.saveTrainInfo on every stop.
     */
    private Long startTime = 0L;
    /**
     * The "name" intent extra. It is parsed as the playback URI in initView and reused as the
     * saved training name.
     */
    private String trainName;
    private PlayerView playerView;
    private PreviewTimeBar previewTimeBar;
    private PreviewSeekBar previewSeekBar;
    private ExoPlayerManager exoPlayerManager;
    private ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(2 | 4 | 4096);
        setContentView(R.layout.activity_exercises2);
        mContext = this;
        trainName = getIntent().getStringExtra("name");
        startTime = Config.getNowTime();

        // Calling finish() inside onCreate skips onStart, onResume and onStop. So
        // exoPlayerManager, which is only built in initView, is never dereferenced on this path.
        if (trainName != null && !trainName.equals("")) {
            initView();
        } else {
            ToastUtil.showToast("视频文件为空");
            finish();
        }
    }



    /**
     * Wires the controls that live inside the player's layout, attaches listeners that only log,
     * then builds the player and starts playback.
     */
    private void initView(){
        playerView = findViewById(R.id.player_view);
        // Both the time bar and the return button are looked up under playerView rather than the
        // activity, so they must exist in the player's controller layout.
        previewTimeBar = playerView.findViewById(R.id.exo_progress);
        View exo_return = playerView.findViewById(R.id.exo_return);
        exo_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        previewTimeBar.addOnPreviewVisibilityListener(new PreviewBar.OnPreviewVisibilityListener() {
            @Override
            public void onVisibilityChanged(PreviewBar previewBar, boolean visible) {
                LogUtil.d("-----------------------:"+String.valueOf(visible));
            }
        });

        previewTimeBar.addOnScrubListener(new PreviewBar.OnScrubListener() {
            @Override
            public void onScrubStart(PreviewBar previewBar) {
                LogUtil.d("-----------------------Start:"+previewBar.getProgress());
            }

            @Override
            public void onScrubMove(PreviewBar previewBar, int progress, boolean fromUser) {
                // Integer division truncates the logged value: a progress of 65432 logs as 65.
                LogUtil.d("-----------------------Move to:"+progress/1000 +" FROM USER: "+fromUser);
            }

            @Override
            public void onScrubStop(PreviewBar previewBar) {
                LogUtil.d("-----------------------stop:");
            }
        });

        // The same previewTimeBar that got the listeners above is handed to the manager, so scrub
        // events from playback control reach those listeners.
        exoPlayerManager = new ExoPlayerManager(playerView,previewTimeBar,null,"");
        exoPlayerManager.play(Uri.parse(trainName));
        requestFullScreenIfLandscape();
    }

    @Override
    protected void onStart() {
        super.onStart();
        exoPlayerManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        exoPlayerManager.onResume();
        int def = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (getRequestedOrientation() != def) {
            setRequestedOrientation(def);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {

        // The player is stopped before the record is saved. Because this runs on every stop, a
        // stop and restart saves again with the same startTime.
        exoPlayerManager.onStop();
        stopMedia();
        super.onStop();
    }

    private void stopMedia() {
        TrainData.saveTrainInfo(startTime,trainName,mContext);
    }

    @Override
    protected void onPause() {
        super.onPause();
        exoPlayerManager.onResume();
    }

    /**
     * Immersive flags are applied only when the R.bool.landscape resource is true; otherwise the
     * visibility mask set in onCreate stays.
     */
    private void requestFullScreenIfLandscape() {
        if (getResources().getBoolean(R.bool.landscape)) {
            // Immersive full screen in landscape
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
