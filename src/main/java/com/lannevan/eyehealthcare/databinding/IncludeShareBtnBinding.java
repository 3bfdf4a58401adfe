/*
 * Binds include_share_btn, whose root is a PercentLinearLayout that is also exposed as
 * llRootShare. There are no child lookups, so bind only rejects null and casts the root, throwing
 * ClassCastException if the inflated root has another type.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.percent.PercentLinearLayout;

public final class IncludeShareBtnBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  /**
   * Same object as getRoot, not a nested layout.
   */
  @NonNull
  public final PercentLinearLayout llRootShare;

  private IncludeShareBtnBinding(@NonNull PercentLinearLayout rootView,
      @NonNull PercentLinearLayout llRootShare) {
    this.rootView = rootView;
    this.llRootShare = llRootShare;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root rather than the parent; attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.include_share_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareBtnBinding bind(@NonNull View rootView) {
    // A null cast would pass unnoticed, so null is rejected explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PercentLinearLayout llRootShare = (PercentLinearLayout) rootView;

    return new IncludeShareBtnBinding((PercentLinearLayout) rootView, llRootShare);
  }
}
