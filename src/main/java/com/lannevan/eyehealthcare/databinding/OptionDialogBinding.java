/*
 * Binds the option_dialog layout: a LinearLayout root with an ImageView under closeBtn, a nested
 * LinearLayout under gotoHelp and a TextView under setupBtn. inflate creates the views and passes
 * the root to bind, which looks the three up in that order and keeps them in final fields. The
 * first one not found stops binding with a NullPointerException naming its id.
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

public final class OptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout gotoHelp;

  @NonNull
  public final TextView setupBtn;

  private OptionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout gotoHelp, @NonNull TextView setupBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.gotoHelp = gotoHelp;
    this.setupBtn = setupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gotoHelp;
      // findViewById also tests the root's own id, so gotoHelp is matched against the root first
      // and then against its descendants.
      LinearLayout gotoHelp = rootView.findViewById(id);
      if (gotoHelp == null) {
        break missingId;
      }

      id = R.id.setupBtn;
      TextView setupBtn = rootView.findViewById(id);
      if (setupBtn == null) {
        break missingId;
      }

      // This runs only after all three lookups return non-null, and the cast needs a LinearLayout
      // root.
      return new OptionDialogBinding((LinearLayout) rootView, closeBtn, gotoHelp, setupBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
