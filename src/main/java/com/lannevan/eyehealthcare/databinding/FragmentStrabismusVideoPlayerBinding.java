/*
 * Wraps the views of the strabismus video player layout in typed fields, so callers skip repeated
 * lookups. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id and wraps the toolbar child in its own BackKipTitleBinding. It then returns
 * a fully filled instance or throws, naming the first id it could not find. The private
 * constructor sets every field once, and they never change afterwards.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class FragmentStrabismusVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonStart;

  @NonNull
  public final AppCompatToggleButton buttonVideoToggle;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView textViewTime;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * its fields.
   */
  @NonNull
  public final BackKipTitleBinding toolbar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewContainer;

  @NonNull
  public final View viewCover;

  private FragmentStrabismusVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonStart, @NonNull AppCompatToggleButton buttonVideoToggle,
      @NonNull AppCompatSeekBar seekbar, @NonNull AppCompatTextView textViewTime,
      @NonNull BackKipTitleBinding toolbar, @NonNull VideoView videoView,
      @NonNull FrameLayout videoViewContainer, @NonNull View viewCover) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.buttonVideoToggle = buttonVideoToggle;
    this.seekbar = seekbar;
    this.textViewTime = textViewTime;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrabismusVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot resolve the root's layout parameters, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrabismusVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so root is the layout's own
    // root, not the parent, when passed to bind. attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_strabismus_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrabismusVideoPlayerBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break out of the labelled block id still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.button_start;
      AppCompatButton buttonStart = (AppCompatButton) rootView.findViewById(id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.button_video_toggle;
      AppCompatToggleButton buttonVideoToggle = (AppCompatToggleButton) rootView.findViewById(id);
      if (buttonVideoToggle == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textView_time;
      AppCompatTextView textViewTime = (AppCompatTextView) rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because BackKipTitleBinding.bind does its own lookups inside it
      // and can throw for its own missing children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BackKipTitleBinding binding_toolbar = BackKipTitleBinding.bind(toolbar);

      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewContainer;
      FrameLayout videoViewContainer = (FrameLayout) rootView.findViewById(id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentStrabismusVideoPlayerBinding((ConstraintLayout) rootView, buttonStart,
          buttonVideoToggle, seekbar, textViewTime, binding_toolbar, videoView, videoViewContainer,
          viewCover);
    }
    // For example, if the seekbar is absent, id still holds R.id.seekbar and the message ends with
    // a name of the form package:id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
