/*
 * Gives typed access to the back_title layout: a FrameLayout root holding a back button and a
 * title text view. Both inflate overloads inflate the layout detached, attach it only when asked,
 * and pass the root to bind. bind looks up each required child by id and throws
 * NullPointerException naming the first id it cannot find. The root also serves as idTitle, so
 * getRoot() and idTitle return the same FrameLayout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class BackTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout idTitle;

  @NonNull
  public final AppCompatTextView title;

  private BackTitleBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton backBtn,
      @NonNull FrameLayout idTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.idTitle = idTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params. The view is added by
    // hand afterwards so that bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.back_title, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, because the
      // one-argument overload is the only path that supplies null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // idTitle is the root cast to FrameLayout, not a lookup, so a root of another type fails
      // with ClassCastException instead of the missing-id message.
      FrameLayout idTitle = (FrameLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BackTitleBinding((FrameLayout) rootView, backBtn, idTitle, title);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
