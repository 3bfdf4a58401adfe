/*
 * Binds bbl_train_history_item: a LinearLayout holding a time text view and an included bbl_train
 * subtree, which is bound through BblTrainedItemLayoutBinding. bind first checks the outer ids,
 * then hands the included subtree's root to the nested binding. A failure can therefore come from
 * either class. A missing outer id is reported here, while a missing id inside the included layout
 * is thrown by the nested bind with that layout's id.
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

public final class BblTrainHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bblHistoryTrainTime;

  @NonNull
  public final BblTrainedItemLayoutBinding bblTrain;

  private BblTrainHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bblHistoryTrainTime, @NonNull BblTrainedItemLayoutBinding bblTrain) {
    this.rootView = rootView;
    this.bblHistoryTrainTime = bblHistoryTrainTime;
    this.bblTrain = bblTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BblTrainHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BblTrainHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the LinearLayout as the view bind receives; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.bbl_train_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BblTrainHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bbl_history_trainTime;
      TextView bblHistoryTrainTime = rootView.findViewById(id);
      if (bblHistoryTrainTime == null) {
        break missingId;
      }

      id = R.id.bbl_train;
      // This is fetched as a plain View because its concrete type is checked only when the nested
      // bind casts it to LinearLayout.
      View bblTrain = rootView.findViewById(id);
      if (bblTrain == null) {
        break missingId;
      }
      // The nested bind repeats its own lookups inside the included subtree. Its
      // NullPointerException or ClassCastException propagates out of this method unchanged.
      BblTrainedItemLayoutBinding bblTrainBinding = BblTrainedItemLayoutBinding.bind(bblTrain);

      // The root cast happens last, so a root that is not a LinearLayout fails only after every
      // child has been found.
      return new BblTrainHistoryItemBinding((LinearLayout) rootView, bblHistoryTrainTime,
          bblTrainBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
