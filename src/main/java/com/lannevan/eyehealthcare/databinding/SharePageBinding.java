/*
 * Wraps the share_page layout, whose root LinearLayout is bound both as the root and as idTitle,
 * so the two always refer to the same view. inflate creates the layout without attaching it,
 * optionally adds it to parent, then passes it to bind, which checks for null and casts.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class SharePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idTitle;

  private SharePageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idTitle) {
    this.rootView = rootView;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_page, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePageBinding bind(@NonNull View rootView) {
    // Because null is rejected here, the later casts never turn a null root into a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // idTitle is the root itself rather than a child found by ID, so no missing-view check is
    // needed for it.
    LinearLayout idTitle = (LinearLayout) rootView;
    return new SharePageBinding((LinearLayout) rootView, idTitle);
  }
}
