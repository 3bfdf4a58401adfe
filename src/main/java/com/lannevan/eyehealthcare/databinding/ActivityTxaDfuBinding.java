/*
 * Gives typed access to the three TextViews of the activity_txa_dfu layout under a LinearLayout
 * root. inflate creates the view tree from the resource, optionally adds it to a parent, and calls
 * bind. bind looks up txa_dfuBtn, txa_sn and txa_version in that order and either builds the
 * binding or throws, naming the first id it could not find.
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

/**
 * Dfu 升级
 */
public final class ActivityTxaDfuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txaDfuBtn;

  @NonNull
  public final TextView txaSn;

  @NonNull
  public final TextView txaVersion;

  /**
   * Private; bind is its only caller and has already checked that all three views are non-null.
   */
  private ActivityTxaDfuBinding(@NonNull LinearLayout rootView, @NonNull TextView txaDfuBtn,
      @NonNull TextView txaSn, @NonNull TextView txaVersion) {
    this.rootView = rootView;
    this.txaDfuBtn = txaDfuBtn;
    this.txaSn = txaSn;
    this.txaVersion = txaVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxaDfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxaDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the call returns the layout root, not the parent; attaching happens
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_txa_dfu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxaDfuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.txa_dfuBtn;
      TextView txaDfuBtn = rootView.findViewById(id);
      if (txaDfuBtn == null) {
        break missingId;
      }

      id = R.id.txa_sn;
      TextView txaSn = rootView.findViewById(id);
      if (txaSn == null) {
        break missingId;
      }

      id = R.id.txa_version;
      TextView txaVersion = rootView.findViewById(id);
      if (txaVersion == null) {
        break missingId;
      }

      return new ActivityTxaDfuBinding((LinearLayout) rootView, txaDfuBtn, txaSn, txaVersion);
    }
    // Reached only through a break, so id is the first of the three ids whose lookup returned
    // null; if txa_sn is absent the message names txa_sn and txa_version is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
