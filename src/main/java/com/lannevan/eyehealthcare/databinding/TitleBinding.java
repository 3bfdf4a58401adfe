/*
 * Binds the title layout: a FrameLayout bar with a back AppCompatImageButton, an ImageView at
 * titile_iv_right and a TextView title. inflate creates the view tree and passes it to bind, which
 * checks backBtn, titile_iv_right and title_name in that order and throws on the first one
 * missing. idTitle is the root itself rather than a child.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout idTitle;

  @NonNull
  public final ImageView titileIvRight;

  @NonNull
  public final TextView titleName;

  private TitleBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton backBtn,
      @NonNull FrameLayout idTitle, @NonNull ImageView titileIvRight, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.idTitle = idTitle;
    this.titileIvRight = titileIvRight;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while the tree stays detached
    // until addView. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The root doubles as idTitle, so getRoot() and idTitle are one object. A root that is not a
      // FrameLayout throws ClassCastException before the remaining lookups run.
      FrameLayout idTitle = (FrameLayout) rootView;

      id = R.id.titile_iv_right;
      ImageView titileIvRight = rootView.findViewById(id);
      if (titileIvRight == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new TitleBinding((FrameLayout) rootView, backBtn, idTitle, titileIvRight, titleName);
    }
    // Only reached after a break. For example, with backBtn and titile_iv_right found but
    // title_name absent, id is R.id.title_name and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
