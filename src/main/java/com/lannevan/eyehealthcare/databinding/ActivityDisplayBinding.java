/*
 * Binds a layout whose one required child is a ListView; inflate builds the layout and defers to
 * bind, which throws naming lv_type when that child is absent.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvType;

  private ActivityDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvType) {
    this.rootView = rootView;
    this.lvType = lvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_display, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lv_type;
      ListView lvType = rootView.findViewById(id);
      if (lvType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this throws ClassCastException, after lv_type was
      // found.
      return new ActivityDisplayBinding((RelativeLayout) rootView, lvType);
    }
    // With a single lookup, reaching this line always means lv_type was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
