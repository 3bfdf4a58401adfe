/*
 * Holds typed references to the eye_distance_layout_container views: the distance ring, the
 * progress view, the distance and tip texts, and a keep-tip card. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind looks up each of the eight child views by
 * id in a fixed order and throws on the first one that is absent, so a returned instance never
 * holds a null field. No values are bound here; the class only gathers views.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.CustomProgressView;
import com.lannevan.eyehealthcare.widget.RingView;

public final class EyeDistanceLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView distanceTipDetail;

  @NonNull
  public final AppCompatTextView distanceTipTitle;

  @NonNull
  public final ConstraintLayout distanceViewContainer;

  /**
   * Looked up as distance_view_progress, a different id from the distance_view that the data-bound
   * distance layout uses.
   */
  @NonNull
  public final CustomProgressView distanceViewProgress;

  @NonNull
  public final CardView keepTipView;

  @NonNull
  public final AppCompatTextView textViewDistance;

  @NonNull
  public final AppCompatTextView tvTipDistance;

  @NonNull
  public final RingView waveBgView;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private EyeDistanceLayoutContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView distanceTipDetail, @NonNull AppCompatTextView distanceTipTitle,
      @NonNull ConstraintLayout distanceViewContainer,
      @NonNull CustomProgressView distanceViewProgress, @NonNull CardView keepTipView,
      @NonNull AppCompatTextView textViewDistance, @NonNull AppCompatTextView tvTipDistance,
      @NonNull RingView waveBgView) {
    this.rootView = rootView;
    this.distanceTipDetail = distanceTipDetail;
    this.distanceTipTitle = distanceTipTitle;
    this.distanceViewContainer = distanceViewContainer;
    this.distanceViewProgress = distanceViewProgress;
    this.keepTipView = keepTipView;
    this.textViewDistance = textViewDistance;
    this.tvTipDistance = tvTipDistance;
    this.waveBgView = waveBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EyeDistanceLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyeDistanceLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.eye_distance_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyeDistanceLayoutContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out with id set to the id it tried, which the code after the block
    // reports.
    missingId: {
      id = R.id.distance_tip_detail;
      AppCompatTextView distanceTipDetail = rootView.findViewById(id);
      if (distanceTipDetail == null) {
        break missingId;
      }

      id = R.id.distance_tip_title;
      AppCompatTextView distanceTipTitle = rootView.findViewById(id);
      if (distanceTipTitle == null) {
        break missingId;
      }

      id = R.id.distanceViewContainer;
      ConstraintLayout distanceViewContainer = rootView.findViewById(id);
      if (distanceViewContainer == null) {
        break missingId;
      }

      id = R.id.distance_view_progress;
      CustomProgressView distanceViewProgress = rootView.findViewById(id);
      if (distanceViewProgress == null) {
        break missingId;
      }

      id = R.id.keep_tip_view;
      CardView keepTipView = rootView.findViewById(id);
      if (keepTipView == null) {
        break missingId;
      }

      id = R.id.textView_distance;
      AppCompatTextView textViewDistance = rootView.findViewById(id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.tv_tip_distance;
      AppCompatTextView tvTipDistance = rootView.findViewById(id);
      if (tvTipDistance == null) {
        break missingId;
      }

      id = R.id.wave_bg_view;
      RingView waveBgView = rootView.findViewById(id);
      if (waveBgView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new EyeDistanceLayoutContainerBinding((ConstraintLayout) rootView, distanceTipDetail,
          distanceTipTitle, distanceViewContainer, distanceViewProgress, keepTipView,
          textViewDistance, tvTipDistance, waveBgView);
    }
    // getResourceName turns the failed id into a readable name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
