/*
 * Binds the R.layout.dialog_share_bottom tree to typed references: a cancel TextView, five
 * ImageViews and five LinearLayout containers, all beneath a LinearLayout root. inflate builds the
 * views and delegates to bind. bind resolves every child by ID in field order and throws at the
 * first one that is absent, so the private constructor only ever gets non-null views. Callers read
 * the public final fields and use getRoot for the view to show.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogShareBottomBinding implements ViewBinding {
  /**
   * This is the object passed to bind, narrowed to LinearLayout. The child fields are all
   * descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareQt;

  @NonNull
  public final ImageView ivShareW;

  @NonNull
  public final ImageView ivShareWb;

  @NonNull
  public final ImageView ivShareWq;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqz;

  @NonNull
  public final LinearLayout llWb;

  @NonNull
  public final LinearLayout llWx;

  private DialogShareBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView ivShareQq, @NonNull ImageView ivShareQt, @NonNull ImageView ivShareW,
      @NonNull ImageView ivShareWb, @NonNull ImageView ivShareWq, @NonNull LinearLayout llPyq,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llQqz, @NonNull LinearLayout llWb,
      @NonNull LinearLayout llWx) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.ivShareQq = ivShareQq;
    this.ivShareQt = ivShareQt;
    this.ivShareW = ivShareW;
    this.ivShareWb = ivShareWb;
    this.ivShareWq = ivShareWq;
    this.llPyq = llPyq;
    this.llQq = llQq;
    this.llQqz = llQqz;
    this.llWb = llWb;
    this.llWx = llWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so layout params come from parent without adding the view. addView below
    // does the attaching only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up. A break leaves it pointing at the first missing view,
    // which the error message below reports.
    missingId: {
      // The cancel view is checked first. If it and ll_wx are both absent, only cancel_tv is
      // named.
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = (ImageView) rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qt;
      ImageView ivShareQt = (ImageView) rootView.findViewById(id);
      if (ivShareQt == null) {
        break missingId;
      }

      id = R.id.iv_share_w;
      ImageView ivShareW = (ImageView) rootView.findViewById(id);
      if (ivShareW == null) {
        break missingId;
      }

      id = R.id.iv_share_wb;
      ImageView ivShareWb = (ImageView) rootView.findViewById(id);
      if (ivShareWb == null) {
        break missingId;
      }

      id = R.id.iv_share_wq;
      ImageView ivShareWq = (ImageView) rootView.findViewById(id);
      if (ivShareWq == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = (LinearLayout) rootView.findViewById(id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = (LinearLayout) rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qqz;
      LinearLayout llQqz = (LinearLayout) rootView.findViewById(id);
      if (llQqz == null) {
        break missingId;
      }

      id = R.id.ll_wb;
      LinearLayout llWb = (LinearLayout) rootView.findViewById(id);
      if (llWb == null) {
        break missingId;
      }

      // This is the last of the eleven lookups. Passing it means every child reference is
      // non-null.
      id = R.id.ll_wx;
      LinearLayout llWx = (LinearLayout) rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the layout root is
      // not a LinearLayout.
      return new DialogShareBottomBinding((LinearLayout) rootView, cancelTv, ivShareQq, ivShareQt,
          ivShareW, ivShareWb, ivShareWq, llPyq, llQq, llQqz, llWb, llWx);
    }
    // getResourceName converts the numeric ID into its resource name so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
