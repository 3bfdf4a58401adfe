/*
 * Wraps the rank_layout layout, rooted in a LinearLayout, in an object with typed fields for
 * rankAddress, rankAvadar, rankName, rankNo and rankScore. inflate builds the tree and calls bind,
 * which looks the five ids up in that order and throws for the first absent one. The instance is
 * made only after all five resolve, so no field is null.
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

public final class RankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankAddress;

  /**
   * The only field of a custom type, FaceImageView; binding fails with ClassCastException if the
   * view with this id is of another type.
   */
  @NonNull
  public final FaceImageView rankAvadar;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankNo;

  @NonNull
  public final TextView rankScore;

  private RankLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rankAddress,
      @NonNull FaceImageView rankAvadar, @NonNull TextView rankName, @NonNull TextView rankNo,
      @NonNull TextView rankScore) {
    this.rootView = rootView;
    this.rankAddress = rankAddress;
    this.rankAvadar = rankAvadar;
    this.rankName = rankName;
    this.rankNo = rankNo;
    this.rankScore = rankScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_layout, parent, false);
    // Needs a non-null parent; the root is added here rather than by inflate so the inflated root
    // is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rank_address;
      TextView rankAddress = rootView.findViewById(id);
      if (rankAddress == null) {
        break missingId;
      }

      id = R.id.rank_avadar;
      FaceImageView rankAvadar = rootView.findViewById(id);
      if (rankAvadar == null) {
        break missingId;
      }

      id = R.id.rank_name;
      TextView rankName = rootView.findViewById(id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.rank_no;
      TextView rankNo = rootView.findViewById(id);
      if (rankNo == null) {
        break missingId;
      }

      id = R.id.rank_score;
      TextView rankScore = rootView.findViewById(id);
      if (rankScore == null) {
        break missingId;
      }

      // Four of the five children are TextViews, so their arguments could be reordered without a
      // compile error; keep them matching the parameter names.
      return new RankLayoutBinding((LinearLayout) rootView, rankAddress, rankAvadar, rankName,
          rankNo, rankScore);
    }
    // With rank_name and rank_score both missing, id holds rank_name's value here, because checks
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
