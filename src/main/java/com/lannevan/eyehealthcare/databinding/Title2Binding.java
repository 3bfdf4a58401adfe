/*
 * Binds the title2 layout, a FrameLayout title bar with back and share image buttons and a
 * TextView title. bind resolves the three children in order and stops at the first one that is
 * absent. idTitle is not looked up but is the root view itself, so idTitle and getRoot() return
 * the same object.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class Title2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Same FrameLayout as rootView, not a child of it.
   */
  @NonNull
  public final FrameLayout idTitle;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final TextView titleName;

  private Title2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton backBtn,
      @NonNull FrameLayout idTitle, @NonNull AppCompatImageButton shareBtn,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.idTitle = idTitle;
    this.shareBtn = shareBtn;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Title2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Title2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the separate addView keeps attaching
    // optional. With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Title2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Taken from the root directly rather than by lookup, so it needs no missing check. A root
      // that is not a FrameLayout throws ClassCastException here, before share_Btn is searched.
      FrameLayout idTitle = (FrameLayout) rootView;

      id = R.id.share_Btn;
      AppCompatImageButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new Title2Binding((FrameLayout) rootView, backBtn, idTitle, shareBtn, titleName);
    }
    // Reached only through a break, with id holding whichever of backBtn, share_Btn or title_name
    // was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
