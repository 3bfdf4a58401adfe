/*
 * Binds the back_kip_title layout, a FrameLayout root holding a back image button, a button and a
 * title text, to one object with typed fields. inflate builds the tree and hands it to bind. bind
 * looks up backBtn, kip and title by id in that order and takes idTitle from the root itself,
 * throwing with the first missing id's name if any lookup fails.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class BackKipTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Refers to the same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout idTitle;

  @NonNull
  public final AppCompatButton kip;

  @NonNull
  public final AppCompatTextView title;

  private BackKipTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout idTitle,
      @NonNull AppCompatButton kip, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.idTitle = idTitle;
    this.kip = kip;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackKipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackKipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.back_kip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackKipTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // With backBtn found but kip missing, id holds R.id.kip at the break, so the message names kip
    // and title is never looked up.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Needs no id and cannot be missing, so id is left unchanged; a root that is not a
      // FrameLayout throws a ClassCastException here.
      FrameLayout idTitle = (FrameLayout) rootView;

      id = R.id.kip;
      AppCompatButton kip = rootView.findViewById(id);
      if (kip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BackKipTitleBinding((FrameLayout) rootView, backBtn, idTitle, kip, title);
    }
    // getResourceName turns the id into package:type/entry form, e.g. a name ending in id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
