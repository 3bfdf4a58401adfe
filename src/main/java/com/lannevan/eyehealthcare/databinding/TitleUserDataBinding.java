/*
 * Binds the title_user_data layout, a FrameLayout holding a back AppCompatImageButton and a close
 * AppCompatButton. bind looks up backBtn, then button_close, and throws NullPointerException
 * naming the first absent id. toolbar is not searched but set to the root, so toolbar and
 * getRoot() refer to the same FrameLayout.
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
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class TitleUserDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatButton buttonClose;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout toolbar;

  private TitleUserDataBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatButton buttonClose, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonClose = buttonClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Attaching
    // afterwards is optional and requires a non-null parent.
    View root = inflater.inflate(R.layout.title_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleUserDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      // Assigned only after both lookups succeed, so a root that is not a FrameLayout fails here
      // with ClassCastException once both children have been found.
      FrameLayout toolbar = (FrameLayout) rootView;

      return new TitleUserDataBinding((FrameLayout) rootView, backBtn, buttonClose, toolbar);
    }
    // id holds R.id.backBtn or R.id.button_close, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
