/*
 * Binds the dialog_eye layout: a LinearLayout root holding a close ImageView, two TextViews and
 * three NumberPickers named sl1, sl2 and sl3. bind resolves the six children in the order the
 * fields are declared and stops at the first one missing. A layout lacking both sl2 and sl3 is
 * therefore reported as missing sl2 only. The inflate overloads all end in bind, so the same check
 * guards every way to obtain the holder.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogEyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView eyeTitle;

  @NonNull
  public final TextView required;

  /**
   * The three pickers are exposed only as views. Nothing in this class sets their ranges or
   * values.
   */
  @NonNull
  public final NumberPicker sl1;

  @NonNull
  public final NumberPicker sl2;

  @NonNull
  public final NumberPicker sl3;

  private DialogEyeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView eyeTitle, @NonNull TextView required, @NonNull NumberPicker sl1,
      @NonNull NumberPicker sl2, @NonNull NumberPicker sl3) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.eyeTitle = eyeTitle;
    this.required = required;
    this.sl1 = sl1;
    this.sl2 = sl2;
    this.sl3 = sl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater give the root layout params
    // that fit that parent, and addView attaches it only on request. If attachToParent is true and
    // the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEyeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.eye_title;
      TextView eyeTitle = rootView.findViewById(id);
      if (eyeTitle == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = rootView.findViewById(id);
      if (required == null) {
        break missingId;
      }

      id = R.id.sl1;
      NumberPicker sl1 = rootView.findViewById(id);
      if (sl1 == null) {
        break missingId;
      }

      id = R.id.sl2;
      NumberPicker sl2 = rootView.findViewById(id);
      if (sl2 == null) {
        break missingId;
      }

      id = R.id.sl3;
      NumberPicker sl3 = rootView.findViewById(id);
      if (sl3 == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned a view.
      return new DialogEyeBinding((LinearLayout) rootView, closeImage, eyeTitle, required, sl1,
          sl2, sl3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
