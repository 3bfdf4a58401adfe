/*
 * Gives typed access to the root of the R.layout.dialog_pupil_distance layout and to its one
 * required button, buttonKnow. Both inflate overloads end in bind, which checks the view tree
 * before any instance is built, so an existing binding always holds a non-null buttonKnow.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogPupilDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonKnow;

  private DialogPupilDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonKnow) {
    this.rootView = rootView;
    this.buttonKnow = buttonKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPupilDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPupilDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params and the addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_pupil_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPupilDistanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path. id keeps the last ID
    // tried, so the message names the view that was absent.
    missingId: {
      id = R.id.button_know;
      AppCompatButton buttonKnow = (AppCompatButton) rootView.findViewById(id);
      if (buttonKnow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new DialogPupilDistanceBinding((LinearLayout) rootView, buttonKnow);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
