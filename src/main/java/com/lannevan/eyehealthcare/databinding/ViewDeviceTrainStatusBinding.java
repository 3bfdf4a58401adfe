/*
 * Binds view_device_train_status, a ConstraintLayout root with four AppCompatTextViews: a train
 * title, a train number and two texts for history and user info. bind casts the root first and
 * then resolves the four children in order, throwing with the name of the first missing id. The
 * private rootLayout returned by getRoot and the public rootView field hold the same root object,
 * so callers may use either.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ViewDeviceTrainStatusBinding implements ViewBinding {
  /**
   * Backs getRoot; the public field rootView holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Despite its name it is not found by id: bind passes the cast root here, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTitleTrain;

  @NonNull
  public final AppCompatTextView trainNumber;

  @NonNull
  public final AppCompatTextView viewTrainHistory;

  @NonNull
  public final AppCompatTextView viewUserInfo;

  private ViewDeviceTrainStatusBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textViewTitleTrain,
      @NonNull AppCompatTextView trainNumber, @NonNull AppCompatTextView viewTrainHistory,
      @NonNull AppCompatTextView viewUserInfo) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.textViewTitleTrain = textViewTitleTrain;
    this.trainNumber = trainNumber;
    this.viewTrainHistory = viewTrainHistory;
    this.viewUserInfo = viewUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewDeviceTrainStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceTrainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_device_train_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceTrainStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before the
      // missing-id checks run.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.textView_title_train;
      AppCompatTextView textViewTitleTrain = rootView.findViewById(id);
      if (textViewTitleTrain == null) {
        break missingId;
      }

      id = R.id.train_number;
      AppCompatTextView trainNumber = rootView.findViewById(id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.view_train_history;
      AppCompatTextView viewTrainHistory = rootView.findViewById(id);
      if (viewTrainHistory == null) {
        break missingId;
      }

      id = R.id.view_user_info;
      AppCompatTextView viewUserInfo = rootView.findViewById(id);
      if (viewUserInfo == null) {
        break missingId;
      }

      // The first two arguments are the same root, cast here and cast earlier, and they fill
      // rootLayout and rootView alike.
      return new ViewDeviceTrainStatusBinding((ConstraintLayout) rootView, rootViewLayout,
          textViewTitleTrain, trainNumber, viewTrainHistory, viewUserInfo);
    }
    // For example, if textView_title_train and train_number are found but view_train_history is
    // not, id still holds R.id.view_train_history and the message names it; view_user_info is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
