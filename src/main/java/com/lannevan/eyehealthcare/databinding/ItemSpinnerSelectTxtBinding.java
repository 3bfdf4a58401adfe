/*
 * Wraps the item_spinner_select_txt layout, which exposes no child views, only its RelativeLayout
 * root. The inflate overloads inflate the layout unattached, add it to the parent on request, and
 * pass the root to bind. bind only casts the root.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

@SuppressWarnings("unused")
public final class ItemSpinnerSelectTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSpinnerSelectTxtBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSelectTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSelectTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout's root; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.item_spinner_select_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSelectTxtBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is the only failure this method reports, and the
    // exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout.
    return new ItemSpinnerSelectTxtBinding((RelativeLayout) rootView);
  }
}
