/*
 * Binds the title4 layout, a FrameLayout bar with a back AppCompatImageButton and a TextView
 * title. Both inflate overloads funnel into bind, which searches for backBtn and then title_name
 * under the given root and throws on the first one absent. idTitle is assigned the root itself, so
 * it always equals getRoot().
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

public final class Title4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout idTitle;

  @NonNull
  public final TextView titleName;

  private Title4Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton backBtn,
      @NonNull FrameLayout idTitle, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.idTitle = idTitle;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Title4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Title4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached by hand only when asked, so this always returns the layout's
    // own root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.title4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Title4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Needs no null check because it is the root passed in, but the cast requires that root to
      // be a FrameLayout.
      FrameLayout idTitle = (FrameLayout) rootView;

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new Title4Binding((FrameLayout) rootView, backBtn, idTitle, titleName);
    }
    // getResourceName converts the stored int id into its resource name. When backBtn is missing,
    // title_name is never looked up and id is R.id.backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
