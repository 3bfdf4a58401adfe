// Stand-in for previewseekbar-exoplayer (com.github.rubensousa:previewseekbar-exoplayer): ExoPlayer's
// DefaultTimeBar that also is a PreviewBar, passing scrubbing on to PreviewBar listeners and showing
// the attached preview frame while the user scrubs. Usable from XML as a player's exo_progress.
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.github.rubensousa.previewseekbar.PreviewBar;
import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.github.rubensousa.previewseekbar.animator.PreviewAnimator;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

import java.util.ArrayList;
import java.util.List;

public class PreviewTimeBar extends DefaultTimeBar implements PreviewBar {
    private final List<PreviewBar.OnScrubListener> scrubListeners = new ArrayList<>();
    private final List<PreviewBar.OnPreviewVisibilityListener> visibilityListeners = new ArrayList<>();
    private long position;
    private long duration;
    private int scrubberColor = DEFAULT_SCRUBBER_COLOR;
    private boolean previewEnabled = true;
    private boolean autoHidePreview = true;
    private boolean showingPreview;
    private PreviewLoader previewLoader;
    private FrameLayout previewView;

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long pos) {
                position = pos;
                for (PreviewBar.OnScrubListener l : new ArrayList<>(scrubListeners)) l.onScrubStart(PreviewTimeBar.this);
                showPreview();
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long pos) {
                position = pos;
                if (showingPreview && previewLoader != null) previewLoader.loadPreview(pos, duration);
                for (PreviewBar.OnScrubListener l : new ArrayList<>(scrubListeners)) l.onScrubMove(PreviewTimeBar.this, (int) pos, true);
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long pos, boolean canceled) {
                position = pos;
                for (PreviewBar.OnScrubListener l : new ArrayList<>(scrubListeners)) l.onScrubStop(PreviewTimeBar.this);
                if (autoHidePreview) hidePreview();
            }
        });
    }

    @Override
    public void setPosition(long position) {
        super.setPosition(position);
        this.position = position;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        this.duration = duration;
    }

    @Override
    public void setScrubberColor(int color) {
        super.setScrubberColor(color);
        scrubberColor = color;
    }

    @Override public int getProgress() { return (int) position; }
    @Override public int getMax() { return (int) duration; }
    @Override public int getThumbOffset() { return 0; }
    @Override public int getScrubberColor() { return scrubberColor; }
    @Override public boolean isShowingPreview() { return showingPreview; }
    @Override public boolean isPreviewEnabled() { return previewEnabled; }
    @Override public void setPreviewEnabled(boolean enabled) { previewEnabled = enabled; if (!enabled) hidePreview(); }
    @Override public void setAutoHidePreview(boolean autoHide) { autoHidePreview = autoHide; }
    /**
     * These two are ignored in this stub, so the preview only flips between VISIBLE and INVISIBLE;
     * in previewseekbar the animator shows and hides it with an animation.
     */
    @Override public void setPreviewAnimator(PreviewAnimator animator) { }
    @Override public void setPreviewAnimationEnabled(boolean enabled) { }
    @Override public void setPreviewLoader(PreviewLoader loader) { previewLoader = loader; }
    @Override public void setPreviewThumbTint(int color) { setScrubberColor(color); }
    @Override public void setPreviewThumbTintResource(int colorRes) { setScrubberColor(ContextCompat.getColor(getContext(), colorRes)); }
    @Override public void attachPreviewView(FrameLayout previewView) { this.previewView = previewView; }
    @Override public void addOnScrubListener(PreviewBar.OnScrubListener l) { scrubListeners.add(l); }
    @Override public void removeOnScrubListener(PreviewBar.OnScrubListener l) { scrubListeners.remove(l); }
    @Override public void addOnPreviewVisibilityListener(PreviewBar.OnPreviewVisibilityListener l) { visibilityListeners.add(l); }
    @Override public void removeOnPreviewVisibilityListener(PreviewBar.OnPreviewVisibilityListener l) { visibilityListeners.remove(l); }

    @Override
    public void showPreview() {
        if (previewEnabled && !showingPreview) setShowingPreview(true);
    }

    @Override
    public void hidePreview() {
        if (showingPreview) setShowingPreview(false);
    }

    private void setShowingPreview(boolean showing) {
        showingPreview = showing;
        if (previewView != null) previewView.setVisibility(showing ? View.VISIBLE : View.INVISIBLE);
        if (showing && previewLoader != null) previewLoader.loadPreview(position, duration);
        for (PreviewBar.OnPreviewVisibilityListener l : new ArrayList<>(visibilityListeners)) l.onVisibilityChanged(this, showing);
    }
}
