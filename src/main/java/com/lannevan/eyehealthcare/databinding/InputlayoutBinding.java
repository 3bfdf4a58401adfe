/*
 * Binds the inputlayout layout, a FrameLayout root that must contain an EditText with id input.
 * bind checks for it inline and throws with the resource name if it is missing; otherwise it casts
 * the root and returns the binding.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class InputlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id input anywhere under the root.
   */
  @NonNull
  public final EditText input;

  private InputlayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.inputlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputlayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view with this id is not an EditText; a missing view
    // instead gives null and takes the branch below.
    EditText input = rootView.findViewById(R.id.input);
    if (input == null) {
      String missingId = rootView.getResources().getResourceName(R.id.input);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the lookup, so a root of another type fails only once input has been found.
    return new InputlayoutBinding((FrameLayout) rootView, input);
  }
}
