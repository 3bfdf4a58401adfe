/*
 * Holds the view tree of the activity_bbl_trained_details layout: a LinearLayout root plus eight
 * views, including a RecyclerView and a FaceImageView from the app's customView package. inflate
 * builds the tree and delegates to bind. bind resolves each id in a fixed order and builds the
 * binding only if all of them are present; otherwise it throws with the name of the first missing
 * id.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class ActivityBblTrainedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bblDetails;

  @NonNull
  public final TextView bblDetails1;

  @NonNull
  public final TextView bblDetails2;

  /**
   * Typed as FaceImageView, so the view with id bbl_train_img must be that class or a subclass of
   * it.
   */
  @NonNull
  public final FaceImageView bblTrainImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView trainFun;

  @NonNull
  public final TextView trainTime;

  @NonNull
  public final TextView trainType;

  private ActivityBblTrainedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bblDetails, @NonNull TextView bblDetails1,
      @NonNull TextView bblDetails2, @NonNull FaceImageView bblTrainImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView trainFun, @NonNull TextView trainTime,
      @NonNull TextView trainType) {
    this.rootView = rootView;
    this.bblDetails = bblDetails;
    this.bblDetails1 = bblDetails1;
    this.bblDetails2 = bblDetails2;
    this.bblTrainImg = bblTrainImg;
    this.recyclerView = recyclerView;
    this.trainFun = trainFun;
    this.trainTime = trainTime;
    this.trainType = trainType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBblTrainedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBblTrainedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root is returned. parent, if any,
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_bbl_trained_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBblTrainedDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view. For example,
    // if trainFun were absent, the five earlier lookups succeed, id stays R.id.trainFun, and
    // trainTime and trainType are never searched.
    missingId: {
      id = R.id.bbl_details;
      LinearLayout bblDetails = rootView.findViewById(id);
      if (bblDetails == null) {
        break missingId;
      }

      id = R.id.bbl_details1;
      TextView bblDetails1 = rootView.findViewById(id);
      if (bblDetails1 == null) {
        break missingId;
      }

      id = R.id.bbl_details2;
      TextView bblDetails2 = rootView.findViewById(id);
      if (bblDetails2 == null) {
        break missingId;
      }

      id = R.id.bbl_train_img;
      // If the view found under this id is not a FaceImageView, this line fails with
      // ClassCastException instead of breaking out.
      FaceImageView bblTrainImg = rootView.findViewById(id);
      if (bblTrainImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trainFun;
      TextView trainFun = rootView.findViewById(id);
      if (trainFun == null) {
        break missingId;
      }

      id = R.id.trainTime;
      TextView trainTime = rootView.findViewById(id);
      if (trainTime == null) {
        break missingId;
      }

      id = R.id.trainType;
      TextView trainType = rootView.findViewById(id);
      if (trainType == null) {
        break missingId;
      }

      // rootView is cast only at this point. A root that is not a LinearLayout throws
      // ClassCastException after all lookups pass.
      return new ActivityBblTrainedDetailsBinding((LinearLayout) rootView, bblDetails, bblDetails1,
          bblDetails2, bblTrainImg, recyclerView, trainFun, trainTime, trainType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or inflate get it unless they catch it. The
    // message names the id in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
