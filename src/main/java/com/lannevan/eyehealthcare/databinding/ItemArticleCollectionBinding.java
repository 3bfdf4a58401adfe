/*
 * Binds the item_article_collection layout, whose root is a SwipeMenuLayout, to typed references
 * for its ImageView and AppCompatTextView children. inflate builds the view tree, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemArticleCollectionBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final AppCompatTextView tvDelete;

  private ItemArticleCollectionBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivName, @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so the returned root is the item itself
    // rather than the parent; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_article_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the missing id, for example
    // iv_name when the image view is absent, so the message below names that view.
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = (ImageView) rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = (AppCompatTextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemArticleCollectionBinding((SwipeMenuLayout) rootView, ivName, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
