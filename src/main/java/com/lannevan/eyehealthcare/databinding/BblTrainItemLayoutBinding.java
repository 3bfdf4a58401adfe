/*
 * Binds bbl_train_item_layout, a LinearLayout with nine required descendants: game-related text
 * and image views, a red-part LinearLayout with its own text views, and two further text views.
 * bind looks them up one at a time in a fixed order and stops at the first one missing, so one
 * call reports at most one missing id. For example, if both bbl_game_img_play and bbl_red_seconds
 * are absent, only bbl_game_img_play is named, because its lookup comes third and the other's
 * seventh. findViewById searches the whole subtree, so views nested inside bblRedPart are still
 * found from the root.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class BblTrainItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bblGameFun;

  @NonNull
  public final FaceImageView bblGameImg;

  @NonNull
  public final ImageView bblGameImgPlay;

  @NonNull
  public final TextView bblGameSeconds;

  @NonNull
  public final TextView bblRedFun;

  @NonNull
  public final LinearLayout bblRedPart;

  @NonNull
  public final TextView bblRedSeconds;

  @NonNull
  public final TextView bblTrainComp;

  @NonNull
  public final TextView bblTrainOrder;

  private BblTrainItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bblGameFun, @NonNull FaceImageView bblGameImg,
      @NonNull ImageView bblGameImgPlay, @NonNull TextView bblGameSeconds,
      @NonNull TextView bblRedFun, @NonNull LinearLayout bblRedPart,
      @NonNull TextView bblRedSeconds, @NonNull TextView bblTrainComp,
      @NonNull TextView bblTrainOrder) {
    this.rootView = rootView;
    this.bblGameFun = bblGameFun;
    this.bblGameImg = bblGameImg;
    this.bblGameImgPlay = bblGameImgPlay;
    this.bblGameSeconds = bblGameSeconds;
    this.bblRedFun = bblRedFun;
    this.bblRedPart = bblRedPart;
    this.bblRedSeconds = bblRedSeconds;
    this.bblTrainComp = bblTrainComp;
    this.bblTrainOrder = bblTrainOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BblTrainItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BblTrainItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own LinearLayout, which the final
    // constructor call casts.
    View root = inflater.inflate(R.layout.bbl_train_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BblTrainItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break, id holds exactly the id whose
      // lookup returned null.
      id = R.id.bbl_game_fun;
      TextView bblGameFun = rootView.findViewById(id);
      if (bblGameFun == null) {
        break missingId;
      }

      id = R.id.bbl_game_img;
      // findViewById is generic, so assigning to FaceImageView casts implicitly. A view with this
      // id but another class throws ClassCastException, not the missing-id exception.
      FaceImageView bblGameImg = rootView.findViewById(id);
      if (bblGameImg == null) {
        break missingId;
      }

      id = R.id.bbl_game_img_play;
      ImageView bblGameImgPlay = rootView.findViewById(id);
      if (bblGameImgPlay == null) {
        break missingId;
      }

      id = R.id.bbl_game_seconds;
      TextView bblGameSeconds = rootView.findViewById(id);
      if (bblGameSeconds == null) {
        break missingId;
      }

      id = R.id.bbl_red_fun;
      TextView bblRedFun = rootView.findViewById(id);
      if (bblRedFun == null) {
        break missingId;
      }

      id = R.id.bbl_red_part;
      // bblRedPart is itself a container. Its children are looked up from the root below, not from
      // bblRedPart, so their order in the tree does not matter.
      LinearLayout bblRedPart = rootView.findViewById(id);
      if (bblRedPart == null) {
        break missingId;
      }

      // If an id appears more than once in the tree, findViewById returns the first match in
      // traversal order, and only that view is bound.
      id = R.id.bbl_red_seconds;
      TextView bblRedSeconds = rootView.findViewById(id);
      if (bblRedSeconds == null) {
        break missingId;
      }

      id = R.id.bbl_trainComp;
      TextView bblTrainComp = rootView.findViewById(id);
      if (bblTrainComp == null) {
        break missingId;
      }

      id = R.id.bbl_trainOrder;
      TextView bblTrainOrder = rootView.findViewById(id);
      if (bblTrainOrder == null) {
        break missingId;
      }

      // The constructor is reached only when all nine lookups succeeded, so every public field is
      // non-null once a binding exists.
      return new BblTrainItemLayoutBinding((LinearLayout) rootView, bblGameFun, bblGameImg,
          bblGameImgPlay, bblGameSeconds, bblRedFun, bblRedPart, bblRedSeconds, bblTrainComp,
          bblTrainOrder);
    }
    // Reached only through a break, when id is one of the nine lookup ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
