/*
 * Binds base2_empty_loading_layout, whose views are inflated straight into a caller's container
 * and have no root of their own. That is why inflate demands a non-null parent, and why the
 * binding's root is that parent. The only required child is a QMUIEmptyView found by id.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public final class Base2EmptyLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIEmptyView emptyLoadingLayout;

  private Base2EmptyLoadingLayoutBinding(@NonNull View rootView,
      @NonNull QMUIEmptyView emptyLoadingLayout) {
    this.rootView = rootView;
    this.emptyLoadingLayout = emptyLoadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Base2EmptyLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are merged into it. Without a parent there
    // would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored because bind is
    // given parent directly.
    inflater.inflate(R.layout.base2_empty_loading_layout, parent);
    // The lookup runs over the whole parent, so a view with the same id that the parent already
    // held could be the one found.
    return bind(parent);
  }

  @NonNull
  public static Base2EmptyLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_loading_layout;
      QMUIEmptyView emptyLoadingLayout = rootView.findViewById(id);
      if (emptyLoadingLayout == null) {
        break missingId;
      }

      // rootView here is the caller's container, so getRoot() returns a view that this binding
      // does not create.
      return new Base2EmptyLoadingLayoutBinding(rootView, emptyLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
