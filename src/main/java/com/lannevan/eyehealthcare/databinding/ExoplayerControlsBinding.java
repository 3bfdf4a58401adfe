/*
 * Wraps the views of the exoplayer_controls layout so callers reach the playback buttons, the
 * position and duration texts and the preview time bar through fields instead of repeated lookups.
 * Each inflate overload builds the view tree and passes its root to bind. bind finds every
 * required child under that root and builds the holder. A holder is returned only when all eleven
 * lookups succeed and the root is a RelativeLayout; otherwise bind throws.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;

public final class ExoplayerControlsBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as PreviewTimeBar from the previewseekbar library, not a plain time bar, so its preview
   * features are reachable without a cast.
   */
  @NonNull
  public final PreviewTimeBar exoProgress;

  @NonNull
  public final ImageButton exoReturn;

  @NonNull
  public final ImageButton exoRew;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ExoplayerControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlsLayout, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoNext, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull PreviewTimeBar exoProgress, @NonNull ImageButton exoReturn,
      @NonNull ImageButton exoRew) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoReturn = exoReturn;
    this.exoRew = exoRew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that bind gets the layout's own root, not the parent. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.exoplayer_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it tried. The return
    // inside the block runs only when all eleven lookups succeed.
    missingId: {
      id = R.id.controlsLayout;
      LinearLayout controlsLayout = rootView.findViewById(id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      PreviewTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_return;
      ImageButton exoReturn = rootView.findViewById(id);
      if (exoReturn == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new ExoplayerControlsBinding((RelativeLayout) rootView, controlsLayout, exoDuration,
          exoFfwd, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoReturn,
          exoRew);
    }
    // Turns the numeric id into its resource name, of the form package:id/exo_rew when that view
    // is absent, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
