/*
 * Holds typed references to the views of one video screen layout, so callers can use fields
 * instead of doing their own lookups. Both inflate overloads inflate the layout and pass the
 * result to bind, and a caller with an already inflated view can call bind directly. bind resolves
 * the IDs in a fixed order and builds an instance only when every view is found. Otherwise it
 * throws, naming the first missing ID.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityBblVedioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final FrameLayout touchPan;

  private ActivityBblVedioBinding(@NonNull FrameLayout rootView, @NonNull TextView closeBtn,
      @NonNull LinearLayout controlBar, @NonNull ProgressBar loading, @NonNull VideoView mVideoView,
      @NonNull TextView playBtn, @NonNull SeekBar seekbar, @NonNull TextView timeTxt,
      @NonNull FrameLayout touchPan) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.controlBar = controlBar;
    this.loading = loading;
    this.mVideoView = mVideoView;
    this.playBtn = playBtn;
    this.seekbar = seekbar;
    this.timeTxt = timeTxt;
    this.touchPan = touchPan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBblVedioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBblVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so the returned view is always the layout root, not the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bbl_vedio_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBblVedioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first absent
    // view. For example, if closeBtn is found but controlBar is not, the message reports the
    // controlBar resource name.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.controlBar;
      LinearLayout controlBar = rootView.findViewById(id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.touchPan;
      FrameLayout touchPan = rootView.findViewById(id);
      if (touchPan == null) {
        break missingId;
      }

      return new ActivityBblVedioBinding((FrameLayout) rootView, closeBtn, controlBar, loading,
          mVideoView, playBtn, seekbar, timeTxt, touchPan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
