/*
 * Binds the locallayout layout, whose LinearLayout root holds two Spinners found under the ids sl1
 * and sl2. inflate builds the view tree and passes the root to bind, which looks both up in order
 * and stores them in final fields for direct use.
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

public final class LocallayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner sl1;

  @NonNull
  public final Spinner sl2;

  private LocallayoutBinding(@NonNull LinearLayout rootView, @NonNull Spinner sl1,
      @NonNull Spinner sl2) {
    this.rootView = rootView;
    this.sl1 = sl1;
    this.sl2 = sl2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocallayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocallayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is left to addView, so the inflated
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.locallayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocallayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sl1;
      // Lookups go in field order, so if sl1 is absent the error names sl1 even when sl2 is also
      // missing.
      Spinner sl1 = rootView.findViewById(id);
      if (sl1 == null) {
        break missingId;
      }

      id = R.id.sl2;
      Spinner sl2 = rootView.findViewById(id);
      if (sl2 == null) {
        break missingId;
      }

      return new LocallayoutBinding((LinearLayout) rootView, sl1, sl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
