/*
 * Wraps the item_help_detail_photo layout: a FrameLayout root holding the photo, a loading image,
 * a loading container and a title. inflate builds the tree and bind looks up the four children in
 * a fixed order. The first id that is not found is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ItemHelpDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewLoading;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final TextView title;

  private ItemHelpDetailPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewLoading, @NonNull ConstraintLayout loadingView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewLoading = imageViewLoading;
    this.loadingView = loadingView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the parent gives only layout parameters unless attachToParent
    // asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpDetailPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_view, imageView_loading, loading_view, title. id is set
    // before each one, so only the first missing view is reported.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_loading;
      ImageView imageViewLoading = rootView.findViewById(id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findViewById takes its return type from the assignment, so a view with this id that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws if the layout's root is another type.
      return new ItemHelpDetailPhotoBinding((FrameLayout) rootView, imageView, imageViewLoading,
          loadingView, title);
    }
    // The id left by the failed lookup becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
