/*
 * Wraps the item_details_msg_img layout, whose root is itself the image view, so rootView and
 * ivName hold the same object. inflate builds the view and bind wraps it without any child lookup.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ItemDetailsMsgImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivName;

  private ItemDetailsMsgImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivName) {
    this.rootView = rootView;
    this.ivName = ivName;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsMsgImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsMsgImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to the parent when attachToParent is true; a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_details_msg_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsMsgImgBinding bind(@NonNull View rootView) {
    // No findViewById call runs here to fail on a null root, so the check is done explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root itself, not a child; a root of any other type fails this cast.
    ImageView ivName = (ImageView) rootView;

    return new ItemDetailsMsgImgBinding((ImageView) rootView, ivName);
  }
}
