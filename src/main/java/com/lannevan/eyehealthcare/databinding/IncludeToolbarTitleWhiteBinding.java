/*
 * Binds include_toolbar_title_white, a Toolbar root exposed also as the toolbar field, holding a
 * back AppCompatImageButton and a title AppCompatTextView. bind finds the button, casts the root,
 * then finds the title; the first missing child ends the search and the error names its resource.
 * A returned binding therefore always holds three non-null views.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class IncludeToolbarTitleWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton iconBackLeft;

  /**
   * Same object as getRoot, not a toolbar nested inside it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private IncludeToolbarTitleWhiteBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton iconBackLeft, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.iconBackLeft = iconBackLeft;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the Toolbar root is returned; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_toolbar_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the right view; if icon_back_left
      // is missing, tv_toolbar_title is never searched.
      id = R.id.icon_back_left;
      // Throws ClassCastException if the view with this id is not an AppCompatImageButton.
      AppCompatImageButton iconBackLeft = rootView.findViewById(id);
      if (iconBackLeft == null) {
        break missingId;
      }

      // Runs only after icon_back_left is found, so a missing button is reported even if the root
      // is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new IncludeToolbarTitleWhiteBinding((Toolbar) rootView, iconBackLeft, toolbar,
          tvToolbarTitle);
    }
    // id is icon_back_left or tv_toolbar_title, depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
