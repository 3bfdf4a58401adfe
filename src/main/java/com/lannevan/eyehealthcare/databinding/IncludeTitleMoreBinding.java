/*
 * Binds include_title_more, whose FrameLayout root is also exposed as idTitle and holds a back
 * ImageView, a share ImageView and a title TextView. bind checks the three children in a fixed
 * order and stops at the first missing one, so a built binding always has all four views non-null.
 * The error names whichever lookup failed first.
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
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class IncludeTitleMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id backBtn.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout idTitle;

  /**
   * Looked up by id share_Btn, with that exact capitalisation.
   */
  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView titleName;

  private IncludeTitleMoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout idTitle, @NonNull ImageView shareBtn, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.idTitle = idTitle;
    this.shareBtn = shareBtn;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it, not the parent, is returned; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.include_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves it naming the failed view. For
      // example, if backBtn is found but share_Btn is not, the error names share_Btn and
      // title_name is never checked.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Cast after the backBtn lookup, so a missing backBtn is reported even when the root is not
      // a FrameLayout.
      FrameLayout idTitle = (FrameLayout) rootView;

      id = R.id.share_Btn;
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new IncludeTitleMoreBinding((FrameLayout) rootView, backBtn, idTitle, shareBtn,
          titleName);
    }
    // id holds backBtn, share_Btn or title_name, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
