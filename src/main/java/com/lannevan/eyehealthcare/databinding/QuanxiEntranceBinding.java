/*
 * Binds the quanxi_entrance layout, whose root is a RelativeLayout, to an object with typed fields
 * for its eight child views: two PercentLinearLayout containers, the qxIcon image and five
 * TextViews. inflate creates the view tree and hands it to bind. bind resolves the ids in a fixed
 * order and throws naming the first one not found. The private constructor runs only after all
 * eight are found, so callers can use every field without null checks.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.percent.PercentLinearLayout;

public final class QuanxiEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llQxIcon and qxContainer share the PercentLinearLayout type, so they differ only by id;
   * swapping those ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final PercentLinearLayout llQxIcon;

  @NonNull
  public final PercentLinearLayout qxContainer;

  @NonNull
  public final ImageView qxIcon;

  @NonNull
  public final TextView qxName;

  @NonNull
  public final TextView qxStatus;

  @NonNull
  public final TextView qxTrainedDays;

  @NonNull
  public final TextView qxUserName;

  @NonNull
  public final TextView tvQxMultiple;

  private QuanxiEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull PercentLinearLayout llQxIcon, @NonNull PercentLinearLayout qxContainer,
      @NonNull ImageView qxIcon, @NonNull TextView qxName, @NonNull TextView qxStatus,
      @NonNull TextView qxTrainedDays, @NonNull TextView qxUserName,
      @NonNull TextView tvQxMultiple) {
    this.rootView = rootView;
    this.llQxIcon = llQxIcon;
    this.qxContainer = qxContainer;
    this.qxIcon = qxIcon;
    this.qxName = qxName;
    this.qxStatus = qxStatus;
    this.qxTrainedDays = qxTrainedDays;
    this.qxUserName = qxUserName;
    this.tvQxMultiple = tvQxMultiple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuanxiEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuanxiEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to size the root's layout params; attaching waits for the check below,
    // so bind gets root and not parent.
    View root = inflater.inflate(R.layout.quanxi_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuanxiEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_qx_icon;
      // Assigning to PercentLinearLayout casts the found view; if the view with this id is another
      // type, ClassCastException is thrown rather than the missing-view error.
      PercentLinearLayout llQxIcon = rootView.findViewById(id);
      if (llQxIcon == null) {
        break missingId;
      }

      id = R.id.qx_container;
      PercentLinearLayout qxContainer = rootView.findViewById(id);
      if (qxContainer == null) {
        break missingId;
      }

      id = R.id.qx_icon;
      ImageView qxIcon = rootView.findViewById(id);
      if (qxIcon == null) {
        break missingId;
      }

      id = R.id.qx_name;
      TextView qxName = rootView.findViewById(id);
      if (qxName == null) {
        break missingId;
      }

      id = R.id.qx_status;
      TextView qxStatus = rootView.findViewById(id);
      if (qxStatus == null) {
        break missingId;
      }

      id = R.id.qx_trainedDays;
      TextView qxTrainedDays = rootView.findViewById(id);
      if (qxTrainedDays == null) {
        break missingId;
      }

      id = R.id.qx_user_name;
      TextView qxUserName = rootView.findViewById(id);
      if (qxUserName == null) {
        break missingId;
      }

      id = R.id.tv_qx_multiple;
      TextView tvQxMultiple = rootView.findViewById(id);
      if (tvQxMultiple == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters. Both PercentLinearLayout arguments
      // share a type, and so do the five TextViews, so swapping any of them would compile and bind
      // the wrong views.
      return new QuanxiEntranceBinding((RelativeLayout) rootView, llQxIcon, qxContainer, qxIcon,
          qxName, qxStatus, qxTrainedDays, qxUserName, tvQxMultiple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
