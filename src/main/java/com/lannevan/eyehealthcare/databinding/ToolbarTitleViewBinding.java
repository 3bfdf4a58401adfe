/*
 * Wraps the title toolbar layout, whose root is itself a Toolbar, and finds its back icon and
 * title text by id. inflate builds the view tree and hands it to bind. bind either returns a
 * binding holding all three views or throws, naming the first id it could not find.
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

public final class ToolbarTitleViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton iconBackLeft;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private ToolbarTitleViewBinding(@NonNull Toolbar rootView,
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
  public static ToolbarTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand so that bind receives the inflated root
    // rather than the parent; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.toolbar_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. For example,
    // if the back icon is absent, the message names icon_back_left and the title is never looked
    // up.
    missingId: {
      id = R.id.icon_back_left;
      AppCompatImageButton iconBackLeft = rootView.findViewById(id);
      if (iconBackLeft == null) {
        break missingId;
      }

      // The toolbar field is the root itself rather than a child lookup, so a root of any other
      // type throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarTitleViewBinding((Toolbar) rootView, iconBackLeft, toolbar, tvToolbarTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
