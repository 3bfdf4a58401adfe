/*
 * Gives code typed access to the picker_header layout: the LinearLayout root, the pickerClose
 * image and the pickerTitle text. inflate builds the tree and calls bind. bind may also be called
 * on a view built some other way, as long as its root is a LinearLayout and it holds both ids;
 * otherwise it throws and returns nothing.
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

public final class PickerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pickerClose;

  @NonNull
  public final TextView pickerTitle;

  private PickerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView pickerClose,
      @NonNull TextView pickerTitle) {
    this.rootView = rootView;
    this.pickerClose = pickerClose;
    this.pickerTitle = pickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives root layout params from parent; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.picker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order of checks decides the error: with both views absent, the message names
    // picker_close.
    missingId: {
      id = R.id.picker_close;
      // findViewById searches rootView and all its descendants, so the two views may sit at any
      // depth below the root.
      ImageView pickerClose = rootView.findViewById(id);
      if (pickerClose == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = rootView.findViewById(id);
      if (pickerTitle == null) {
        break missingId;
      }

      return new PickerHeaderBinding((LinearLayout) rootView, pickerClose, pickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
