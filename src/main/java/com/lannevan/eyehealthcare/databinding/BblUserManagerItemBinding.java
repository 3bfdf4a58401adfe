/*
 * Binds bbl_user_manager_item, a LinearLayout holding an avatar FaceImageView, a nested item
 * LinearLayout, a nickname text view and a selection icon. bind finds all four by id in that order
 * and throws NullPointerException naming the first id that is missing. Unlike the other item
 * bindings, the bblUserManagerItem container is looked up by id rather than taken from the root.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class BblUserManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceImageView bblUserManagerAvatar;

  @NonNull
  public final LinearLayout bblUserManagerItem;

  @NonNull
  public final TextView bblUserManagerNickname;

  @NonNull
  public final ImageView bblUserSelectedIcon;

  private BblUserManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull FaceImageView bblUserManagerAvatar, @NonNull LinearLayout bblUserManagerItem,
      @NonNull TextView bblUserManagerNickname, @NonNull ImageView bblUserSelectedIcon) {
    this.rootView = rootView;
    this.bblUserManagerAvatar = bblUserManagerAvatar;
    this.bblUserManagerItem = bblUserManagerItem;
    this.bblUserManagerNickname = bblUserManagerNickname;
    this.bblUserSelectedIcon = bblUserSelectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BblUserManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BblUserManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the LinearLayout root; it is attached afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.bbl_user_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BblUserManagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view.
      id = R.id.bbl_user_manager_avatar;
      FaceImageView bblUserManagerAvatar = rootView.findViewById(id);
      if (bblUserManagerAvatar == null) {
        break missingId;
      }

      // View.findViewById also checks the view itself, so if the root carries this id, the root is
      // returned here and bblUserManagerItem equals getRoot().
      id = R.id.bbl_user_manager_item;
      LinearLayout bblUserManagerItem = rootView.findViewById(id);
      if (bblUserManagerItem == null) {
        break missingId;
      }

      id = R.id.bbl_user_manager_nickname;
      TextView bblUserManagerNickname = rootView.findViewById(id);
      if (bblUserManagerNickname == null) {
        break missingId;
      }

      // The type is checked only by the implicit cast. A view with this id that is not an
      // ImageView throws ClassCastException.
      id = R.id.bbl_user_selected_icon;
      ImageView bblUserSelectedIcon = rootView.findViewById(id);
      if (bblUserSelectedIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, which gives the public fields their
      // @NonNull guarantee.
      return new BblUserManagerItemBinding((LinearLayout) rootView, bblUserManagerAvatar,
          bblUserManagerItem, bblUserManagerNickname, bblUserSelectedIcon);
    }
    // The message names the full resource name of whichever of the four ids was set last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
