/*
 * Binds the activity_suggestion_item layout, whose LinearLayout root holds three required
 * ScrollView children. Callers either inflate the layout through this class or hand an inflated
 * root to bind, which checks the children in order and throws on the first one missing.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivitySuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView sugg1;

  @NonNull
  public final ScrollView sugg2;

  @NonNull
  public final ScrollView sugg3;

  private ActivitySuggestionItemBinding(@NonNull LinearLayout rootView, @NonNull ScrollView sugg1,
      @NonNull ScrollView sugg2, @NonNull ScrollView sugg3) {
    this.rootView = rootView;
    this.sugg1 = sugg1;
    this.sugg2 = sugg2;
    this.sugg3 = sugg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches at this point, so the tree is fully built before an optional
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionItemBinding bind(@NonNull View rootView) {
    // Lookup order is sugg1, sugg2, sugg3. If both sugg2 and sugg3 are absent, only sugg2 appears
    // in the exception.
    int id;
    missingId: {
      id = R.id.sugg1;
      ScrollView sugg1 = rootView.findViewById(id);
      if (sugg1 == null) {
        break missingId;
      }

      id = R.id.sugg2;
      ScrollView sugg2 = rootView.findViewById(id);
      if (sugg2 == null) {
        break missingId;
      }

      id = R.id.sugg3;
      ScrollView sugg3 = rootView.findViewById(id);
      if (sugg3 == null) {
        break missingId;
      }

      // The cast happens only after all three children are found. A root of another type fails
      // with ClassCastException rather than the missing-ID message.
      return new ActivitySuggestionItemBinding((LinearLayout) rootView, sugg1, sugg2, sugg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
