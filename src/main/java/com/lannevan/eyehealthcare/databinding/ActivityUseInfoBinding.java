/*
 * Holds typed references to the four child views of the activity_use_info layout, including a
 * FaceImageView. The inflate overloads create the tree and hand it to bind. bind resolves each id
 * in order and builds the instance, or throws naming the first id it cannot find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class ActivityUseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeFace;

  @NonNull
  public final Button changeInfo;

  @NonNull
  public final Button exitLogin;

  @NonNull
  public final FaceImageView touxiang;

  private ActivityUseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView changeFace,
      @NonNull Button changeInfo, @NonNull Button exitLogin, @NonNull FaceImageView touxiang) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.changeInfo = changeInfo;
    this.exitLogin = exitLogin;
    this.touxiang = touxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself.
    // Attaching is then done by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_use_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.changeFace;
      TextView changeFace = rootView.findViewById(id);
      if (changeFace == null) {
        break missingId;
      }

      // The resource id is spelled change_Info with a capital I, while the field is changeInfo.
      // Renaming the id in the layout means changing this reference as well.
      id = R.id.change_Info;
      Button changeInfo = rootView.findViewById(id);
      if (changeInfo == null) {
        break missingId;
      }

      id = R.id.exit_login;
      Button exitLogin = rootView.findViewById(id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.touxiang;
      FaceImageView touxiang = rootView.findViewById(id);
      if (touxiang == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // the lookups.
      return new ActivityUseInfoBinding((LinearLayout) rootView, changeFace, changeInfo, exitLogin,
          touxiang);
    }
    // id still holds the failing lookup. For example, if exit_login is absent, the message names
    // exit_login, and touxiang is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
