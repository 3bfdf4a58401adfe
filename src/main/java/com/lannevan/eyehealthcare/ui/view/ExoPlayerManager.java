/*
 * Keeps one Uri, one resume position and at most one SimpleExoPlayer. play stores the Uri and
 * builds a player starting from 0. The lifecycle methods build a player only when none exists, and
 * onStop releases it after saving the position. As the PreviewLoader of the time bar, it loads a
 * thumbnail into previewImage while the bar is dragged.
 */
package com.lannevan.eyehealthcare.ui.view;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * 视频播放管理：在 PlayerView 上播放一个 Uri（如 asset:///huyancao.mp4），onStop 时释放播放器并记住位置，
 * onStart/onResume 时重建并续播。有预览图和缩略图地址时，拖动进度条会在 previewImage 上显示该缩略图。
 */
public class ExoPlayerManager implements PreviewLoader {
    private final PlayerView playerView;
    @Nullable
    private final ImageView previewImage;
    private final String thumbnailsUrl;
    private SimpleExoPlayer player;
    private Uri uri;
    private long resumePosition;

    public ExoPlayerManager(PlayerView playerView, PreviewTimeBar previewTimeBar,
                            @Nullable ImageView previewImage, String thumbnailsUrl) {
        this.playerView = playerView;
        this.previewImage = previewImage;
        this.thumbnailsUrl = thumbnailsUrl;
        previewTimeBar.setPreviewLoader(this);
    }

    public void play(Uri uri) {
        this.uri = uri;
        // A new video always starts at zero, since the old position belongs to the previous Uri.
        resumePosition = 0;
        // If a player already exists, createPlayer returns early, so a second play call only
        // changes the stored Uri until the next stop and start.
        createPlayer();
    }

    public void onStart() {
        createPlayer();
    }

    public void onResume() {
        // Both onStart and onResume call createPlayer; whichever comes first builds the player,
        // and the other finds it non-null.
        createPlayer();
    }

    public void onStop() {
        if (player != null) {
            // The position is saved before the player is released and set to null.
            resumePosition = player.getCurrentPosition();
            // The view is detached first so it no longer refers to a released player.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    @Override
    public void loadPreview(long currentPosition, long max) {
        // Without a target view or a thumbnail address nothing is loaded; otherwise the same image
        // is loaded whatever the position.
        if (previewImage == null || TextUtils.isEmpty(thumbnailsUrl)) {
            return;
        }
        Glide.with(previewImage).load(thumbnailsUrl).into(previewImage);
    }

    /** Builds the player once a video is set and none is running, starting from the saved position. */
    private void createPlayer() {
        if (player != null || uri == null) {
            return;
        }
        player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
        playerView.setPlayer(player);
        // The saved position is passed as the start point, so playback resumes where onStop left
        // it.
        player.setMediaItem(MediaItem.fromUri(uri), resumePosition);
        player.prepare();
        player.setPlayWhenReady(true);
    }
}
