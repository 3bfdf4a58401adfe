/*
 * Binds the dialog_bbl_upgrade layout, a RelativeLayout root, to six typed views: a close control,
 * two nested LinearLayouts, a RelativeLayout around the price, and TextViews for the amount and
 * the submit action. Both inflate overloads end in bind, which checks ids in a fixed order. bind
 * returns a fully populated binding or throws a NullPointerException naming the first absent id.
 * Nothing here sets text or listeners; the fields only expose the views.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogBblUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView even though the id is iv_close, so callers get TextView methods on it and
   * bind casts to TextView.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout llRootBbl;

  @NonNull
  public final LinearLayout llRootBblTxt;

  @NonNull
  public final RelativeLayout rlToolBblPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  private DialogBblUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivClose,
      @NonNull LinearLayout llRootBbl, @NonNull LinearLayout llRootBblTxt,
      @NonNull RelativeLayout rlToolBblPrice, @NonNull TextView tvMoney,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRootBbl = llRootBbl;
    this.llRootBblTxt = llRootBblTxt;
    this.rlToolBblPrice = rlToolBblPrice;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBblUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBblUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root while still letting parent supply
    // layout params.
    View root = inflater.inflate(R.layout.dialog_bbl_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBblUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same R.id.iv_close is bound to an ImageView in DialogBblMultipleListBinding. Ids are
      // shared across layouts, and each binding casts to the type its own layout uses there.
      id = R.id.iv_close;
      TextView ivClose = (TextView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_root_bbl;
      LinearLayout llRootBbl = (LinearLayout) rootView.findViewById(id);
      if (llRootBbl == null) {
        break missingId;
      }

      id = R.id.ll_root_bbl_txt;
      LinearLayout llRootBblTxt = (LinearLayout) rootView.findViewById(id);
      if (llRootBblTxt == null) {
        break missingId;
      }

      id = R.id.rl_tool_bbl_price;
      RelativeLayout rlToolBblPrice = (RelativeLayout) rootView.findViewById(id);
      if (rlToolBblPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogBblUpgradeBinding((RelativeLayout) rootView, ivClose, llRootBbl,
          llRootBblTxt, rlToolBblPrice, tvMoney, tvSubmit);
    }
    // id is left at the failing lookup; for example, it is R.id.rl_tool_bbl_price if the first
    // three views are found and that one is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
