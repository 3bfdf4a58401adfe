/*
 * Binds the title3 layout, a FrameLayout bar containing an AppCompatImageButton for back and a
 * TextView close control. bind looks up backBtn, then title_close, and throws NullPointerException
 * naming the first absent id. It reuses the root itself as idTitle, so a successful bind yields
 * three non-null references covering two children plus the root.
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

public final class Title3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout idTitle;

  @NonNull
  public final TextView titleClose;

  private Title3Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton backBtn,
      @NonNull FrameLayout idTitle, @NonNull TextView titleClose) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.idTitle = idTitle;
    this.titleClose = titleClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Title3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Title3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that the inflated root is returned rather than the parent.
    // Attaching then happens through addView, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.title3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Title3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // No lookup is done: the root FrameLayout serves as idTitle, so the cast throws
      // ClassCastException for any other root type.
      FrameLayout idTitle = (FrameLayout) rootView;

      id = R.id.title_close;
      TextView titleClose = rootView.findViewById(id);
      if (titleClose == null) {
        break missingId;
      }

      return new Title3Binding((FrameLayout) rootView, backBtn, idTitle, titleClose);
    }
    // If backBtn is present but title_close is not, id equals R.id.title_close here. The message
    // then reads "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
