/*
 * Gathers the three Spinner children of the eye_layout LinearLayout into fields. The inflate
 * overloads create the tree and call bind, which fetches the spinners in the order qm, zm, zx. It
 * stops at the first one that is absent and throws a NullPointerException naming its resource.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class EyeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner bblFillQm;

  @NonNull
  public final Spinner bblFillZm;

  @NonNull
  public final Spinner bblFillZx;

  /**
   * Private, so every instance comes from bind with all three spinners found.
   */
  private EyeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Spinner bblFillQm,
      @NonNull Spinner bblFillZm, @NonNull Spinner bblFillZx) {
    this.rootView = rootView;
    this.bblFillQm = bblFillQm;
    this.bblFillZm = bblFillZm;
    this.bblFillZx = bblFillZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EyeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.eye_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // id always matches the lookup in progress, so after a break it names the spinner that was not
    // found.
    missingId: {
      id = R.id.bbl_fill_qm;
      Spinner bblFillQm = rootView.findViewById(id);
      if (bblFillQm == null) {
        break missingId;
      }

      id = R.id.bbl_fill_zm;
      Spinner bblFillZm = rootView.findViewById(id);
      if (bblFillZm == null) {
        break missingId;
      }

      id = R.id.bbl_fill_zx;
      Spinner bblFillZx = rootView.findViewById(id);
      if (bblFillZx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EyeLayoutBinding((LinearLayout) rootView, bblFillQm, bblFillZm, bblFillZx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
