/*
 * Wraps the picker_footer layout, rooted in a LinearLayout, in an object exposing its pickerCancel
 * and pickerSubmit buttons. Inflating creates the view tree and then calls bind, which finds
 * picker_cancel and then picker_submit by id and throws if either is absent. The two fields are
 * therefore always set once construction returns, and bind also works on a tree inflated
 * elsewhere.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class PickerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pickerCancel;

  @NonNull
  public final Button pickerSubmit;

  private PickerFooterBinding(@NonNull LinearLayout rootView, @NonNull Button pickerCancel,
      @NonNull Button pickerSubmit) {
    this.rootView = rootView;
    this.pickerCancel = pickerCancel;
    this.pickerSubmit = pickerSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below so the inflated root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.picker_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.picker_cancel;
      Button pickerCancel = rootView.findViewById(id);
      // If both buttons are missing, the error names picker_cancel, since lookups stop at the
      // first failure.
      if (pickerCancel == null) {
        break missingId;
      }

      id = R.id.picker_submit;
      Button pickerSubmit = rootView.findViewById(id);
      if (pickerSubmit == null) {
        break missingId;
      }

      return new PickerFooterBinding((LinearLayout) rootView, pickerCancel, pickerSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
