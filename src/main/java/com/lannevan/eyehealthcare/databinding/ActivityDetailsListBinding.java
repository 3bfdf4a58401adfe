/*
 * Gives typed access to the views of one layout: a list, an image, two text views and a plain
 * view. inflate builds the layout detached, optionally adds it to the parent, then calls bind,
 * which looks the five children up in a fixed order. The first absent child stops the lookups and
 * is reported by resource name, so a returned binding never holds a null field.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToRight;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityDetailsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToRight,
      @NonNull RecyclerView recyclerView, @NonNull View topView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivToRight = ivToRight;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_details_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is not a field here, so it is cast only at construction, after all lookups.
      id = R.id.iv_to_right;
      ImageView ivToRight = rootView.findViewById(id);
      if (ivToRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException only at this point, after
      // every child was found.
      return new ActivityDetailsListBinding((RelativeLayout) rootView, ivToRight, recyclerView,
          topView, tvContent, tvTitle);
    }
    // id names the first lookup that failed; if top_view were missing, iv_to_right and
    // recyclerView had been found, and the message names top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
