/*
 * Binds the guide_two layout, which has a RelativeLayout root and one required ImageView. Both
 * inflate overloads pass through bind, which looks the image up in the inflated tree and refuses
 * to build the binding if it is absent, so every instance holds non-null views.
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

public final class GuideTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id iv_page2_text anywhere under the root, including the root itself.
   */
  @NonNull
  public final ImageView ivPage2Text;

  private GuideTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPage2Text) {
    this.rootView = rootView;
    this.ivPage2Text = ivPage2Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attaching is done by hand below; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_page2_text;
      ImageView ivPage2Text = rootView.findViewById(id);
      if (ivPage2Text == null) {
        break missingId;
      }

      return new GuideTwoBinding((RelativeLayout) rootView, ivPage2Text);
    }
    // Reached only through the break, with id still iv_page2_text, so the message carries that
    // resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
