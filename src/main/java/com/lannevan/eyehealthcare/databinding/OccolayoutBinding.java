/*
 * Binds the occolayout layout: a FrameLayout root with a single NumberPicker found under sl1,
 * stored with the root in final fields. inflate builds the view tree and passes the root to bind,
 * which can also be used on a root inflated elsewhere.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class OccolayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberPicker sl1;

  private OccolayoutBinding(@NonNull FrameLayout rootView, @NonNull NumberPicker sl1) {
    this.rootView = rootView;
    this.sl1 = sl1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OccolayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OccolayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives it and not parent. Attachment happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.occolayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OccolayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sl1;
      NumberPicker sl1 = rootView.findViewById(id);
      if (sl1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new OccolayoutBinding((FrameLayout) rootView, sl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
