/*
 * Binds the noticelayout layout, a RelativeLayout root with one ImageView under the id readed.
 * inflate builds the views and hands the root to bind, which finds the ImageView once and keeps it
 * in a final field beside the root.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class NoticelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView readed;

  private NoticelayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView readed) {
    this.rootView = rootView;
    this.readed = readed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true the inflater would
    // return parent, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.noticelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticelayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.readed;
      ImageView readed = rootView.findViewById(id);
      if (readed == null) {
        break missingId;
      }

      return new NoticelayoutBinding((RelativeLayout) rootView, readed);
    }
    // As an example, a missing readed view gives the fixed text followed by the full resource
    // name, which ends in id/readed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
