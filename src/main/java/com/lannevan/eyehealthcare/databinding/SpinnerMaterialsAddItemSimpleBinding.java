/*
 * Binds the spinner_materials_add_item_simple layout, whose LinearLayout root is exposed both by
 * getRoot and as llRootItem, and whose AutoSplitTextView child is text1. inflate builds the layout
 * without attaching it, optionally adds it to parent, and passes the root to bind. bind takes the
 * root as it is and looks up only text1, so text1 is the only missing view it can report.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.AutoSplitTextView;

public final class SpinnerMaterialsAddItemSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootItem;

  @NonNull
  public final AutoSplitTextView text1;

  private SpinnerMaterialsAddItemSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootItem, @NonNull AutoSplitTextView text1) {
    this.rootView = rootView;
    this.llRootItem = llRootItem;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerMaterialsAddItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerMaterialsAddItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is returned for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_materials_add_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerMaterialsAddItemSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRootItem is the root itself, so it needs no lookup and no missing-ID check; it is cast
      // before id is assigned.
      LinearLayout llRootItem = (LinearLayout) rootView;

      id = R.id.text1;
      // The view with ID text1 must be an AutoSplitTextView (or a subclass), otherwise this cast
      // throws ClassCastException instead of the missing-view exception.
      AutoSplitTextView text1 = (AutoSplitTextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new SpinnerMaterialsAddItemSimpleBinding((LinearLayout) rootView, llRootItem, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
