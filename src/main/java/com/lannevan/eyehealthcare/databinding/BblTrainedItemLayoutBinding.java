/*
 * Binds bbl_trained_item_layout, a LinearLayout with an image, five text views and a replay text
 * button. The same bind is reused by BblTrainHistoryItemBinding for the subtree it includes. bind
 * mixes two kinds of field: bblTrainedItemRoot is the root cast directly, while the other seven
 * are found by id. Missing children therefore raise NullPointerException with the id's name, but a
 * wrong root type raises ClassCastException. Lookups run in field order and stop at the first gap.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class BblTrainedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceImageView bblTrainedImg;

  @NonNull
  public final LinearLayout bblTrainedItemRoot;

  @NonNull
  public final TextView bblTrainedMan;

  @NonNull
  public final TextView bblTrainedRank;

  @NonNull
  public final TextView bblTrainedScore;

  @NonNull
  public final TextView bblTrainedTime;

  @NonNull
  public final TextView bblTrainedType;

  @NonNull
  public final TextView rePlayBtn;

  private BblTrainedItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FaceImageView bblTrainedImg, @NonNull LinearLayout bblTrainedItemRoot,
      @NonNull TextView bblTrainedMan, @NonNull TextView bblTrainedRank,
      @NonNull TextView bblTrainedScore, @NonNull TextView bblTrainedTime,
      @NonNull TextView bblTrainedType, @NonNull TextView rePlayBtn) {
    this.rootView = rootView;
    this.bblTrainedImg = bblTrainedImg;
    this.bblTrainedItemRoot = bblTrainedItemRoot;
    this.bblTrainedMan = bblTrainedMan;
    this.bblTrainedRank = bblTrainedRank;
    this.bblTrainedScore = bblTrainedScore;
    this.bblTrainedTime = bblTrainedTime;
    this.bblTrainedType = bblTrainedType;
    this.rePlayBtn = rePlayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BblTrainedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BblTrainedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the LinearLayout root as bind's input; the optional attach follows
    // by hand.
    View root = inflater.inflate(R.layout.bbl_trained_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BblTrainedItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup sets id, so if the image is missing the exception names bbl_trained_img.
      id = R.id.bbl_trained_img;
      FaceImageView bblTrainedImg = rootView.findViewById(id);
      if (bblTrainedImg == null) {
        break missingId;
      }

      // This cast runs after the image check and before the text checks. A root that is not a
      // LinearLayout therefore fails here only if the image lookup succeeded, and rootView and
      // bblTrainedItemRoot end up as the same object.
      LinearLayout bblTrainedItemRoot = (LinearLayout) rootView;

      id = R.id.bbl_trained_man;
      TextView bblTrainedMan = rootView.findViewById(id);
      if (bblTrainedMan == null) {
        break missingId;
      }

      id = R.id.bbl_trained_rank;
      TextView bblTrainedRank = rootView.findViewById(id);
      if (bblTrainedRank == null) {
        break missingId;
      }

      id = R.id.bbl_trained_score;
      TextView bblTrainedScore = rootView.findViewById(id);
      if (bblTrainedScore == null) {
        break missingId;
      }

      id = R.id.bbl_trained_time;
      TextView bblTrainedTime = rootView.findViewById(id);
      if (bblTrainedTime == null) {
        break missingId;
      }

      id = R.id.bbl_trained_type;
      TextView bblTrainedType = rootView.findViewById(id);
      if (bblTrainedType == null) {
        break missingId;
      }

      // rePlayBtn is looked up as a TextView, so a Button with this id also satisfies it, since
      // Button extends TextView.
      id = R.id.rePlayBtn;
      TextView rePlayBtn = rootView.findViewById(id);
      if (rePlayBtn == null) {
        break missingId;
      }

      return new BblTrainedItemLayoutBinding((LinearLayout) rootView, bblTrainedImg,
          bblTrainedItemRoot, bblTrainedMan, bblTrainedRank, bblTrainedScore, bblTrainedTime,
          bblTrainedType, rePlayBtn);
    }
    // The name comes from the root's Resources. When called from the history item binding, this is
    // the included subtree's context, which resolves the same ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
