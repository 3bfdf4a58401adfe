/*
 * Binds datepick_layout: a LinearLayout root holding a DatePicker and three TextViews, date_title,
 * onCancelBtn and onSelectBtn. inflate creates the tree and bind resolves the four children in
 * order. The first one missing ends the lookup with a NullPointerException that names it, so no
 * binding is returned with a field left null.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DatepickLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView onCancelBtn;

  @NonNull
  public final TextView onSelectBtn;

  private DatepickLayoutBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView dateTitle, @NonNull TextView onCancelBtn, @NonNull TextView onSelectBtn) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dateTitle = dateTitle;
    this.onCancelBtn = onCancelBtn;
    this.onSelectBtn = onSelectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatepickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.datepick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.date_picker;
      // The result is cast to DatePicker on assignment. A view with this id of another type throws
      // ClassCastException rather than giving null.
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      // The onCancelBtn and onSelectBtn ids use the same camel-case spelling as their fields,
      // while date_picker and date_title map to datePicker and dateTitle.
      id = R.id.onCancelBtn;
      TextView onCancelBtn = rootView.findViewById(id);
      if (onCancelBtn == null) {
        break missingId;
      }

      id = R.id.onSelectBtn;
      TextView onSelectBtn = rootView.findViewById(id);
      if (onSelectBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DatepickLayoutBinding((LinearLayout) rootView, datePicker, dateTitle, onCancelBtn,
          onSelectBtn);
    }
    // id names the first absent view. For example, if date_picker and date_title are found but
    // onCancelBtn is not, the message names onCancelBtn even if onSelectBtn is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
