/*
 * Binds the verification_code layout: a RelativeLayout root and one LinearLayout, llCodeContent,
 * found through the id ll_code_content. inflate builds the tree and passes it to bind. bind
 * returns the holder only when that container is present and otherwise throws a
 * NullPointerException carrying the id's resource name.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById searches the whole subtree under the root, so this container need not be a direct
   * child of it.
   */
  @NonNull
  public final LinearLayout llCodeContent;

  private VerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCodeContent) {
    this.rootView = rootView;
    this.llCodeContent = llCodeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_code_content;
      // A null result is the only failure case handled here; the resource name is resolved lazily,
      // only after the break.
      LinearLayout llCodeContent = rootView.findViewById(id);
      if (llCodeContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new VerificationCodeBinding((RelativeLayout) rootView, llCodeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
