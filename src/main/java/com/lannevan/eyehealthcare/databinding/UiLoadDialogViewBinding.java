/*
 * Wraps a dialog layout with a LinearLayout root holding a SimpleDraweeView image, a title, a
 * message, an error text and a button text. inflate creates the tree and hands its root to bind.
 * bind looks up the five views in the order image, button, error, message, title, and either
 * returns a binding holding them all or throws for the first one absent.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class UiLoadDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleDraweeView, so a plain ImageView under ic_arrow throws ClassCastException in
   * bind instead of being reported as missing.
   */
  @NonNull
  public final SimpleDraweeView icArrow;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvErerr;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private UiLoadDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView icArrow, @NonNull TextView tvBtn, @NonNull TextView tvErerr,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.tvBtn = tvBtn;
    this.tvErerr = tvErerr;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoadDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoadDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the new root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.ui_load_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoadDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to the missing view; the code after the block
    // resolves that id to a name for the exception message.
    missingId: {
      id = R.id.ic_arrow;
      SimpleDraweeView icArrow = rootView.findViewById(id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_ererr;
      TextView tvErerr = rootView.findViewById(id);
      if (tvErerr == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this lookup uses R.id.tvTitle, the same id the cart
      // dialog binding looks up.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiLoadDialogViewBinding((LinearLayout) rootView, icArrow, tvBtn, tvErerr, tvMsg,
          tvTitle);
    }
    // Example: with tv_msg missing, the first three lookups succeed, id is R.id.tv_msg, and the
    // message names that id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
