/*
 * Wraps the activity_user_blank layout and exposes typed references to its face image view, a text
 * view named changeFace, two submit text views and a top view. The inflate overloads create the
 * tree and then call bind, and bind may also be used on an existing tree. bind looks up each
 * required id once and throws if any of them is absent, so a returned binding never holds a null
 * view.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class ActivityUserBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeFace;

  @NonNull
  public final View topView;

  @NonNull
  public final FaceImageView touxiang;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvBtnSubmit2;

  /**
   * Only reachable through bind, so all five view fields and the root are set from views that were
   * confirmed to exist.
   */
  private ActivityUserBlankBinding(@NonNull LinearLayout rootView, @NonNull TextView changeFace,
      @NonNull View topView, @NonNull FaceImageView touxiang, @NonNull TextView tvBtnSubmit,
      @NonNull TextView tvBtnSubmit2) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.topView = topView;
    this.touxiang = touxiang;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvBtnSubmit2 = tvBtnSubmit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent decides afterwards whether the root is
    // added to parent, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_user_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBlankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.changeFace;
      TextView changeFace = rootView.findViewById(id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.touxiang;
      // The untyped result of findViewById is assigned to FaceImageView, so a view with this id
      // but of another class fails here with ClassCastException rather than being reported as
      // missing.
      FaceImageView touxiang = rootView.findViewById(id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      TextView tvBtnSubmit = rootView.findViewById(id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit2;
      TextView tvBtnSubmit2 = rootView.findViewById(id);
      if (tvBtnSubmit2 == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, matching the return type of getRoot; another root type
      // makes this cast throw.
      return new ActivityUserBlankBinding((LinearLayout) rootView, changeFace, topView, touxiang,
          tvBtnSubmit, tvBtnSubmit2);
    }
    // Reached only through a break, so id holds the last id tried, and that id is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
