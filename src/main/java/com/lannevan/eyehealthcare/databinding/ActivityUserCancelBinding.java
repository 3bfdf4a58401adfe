/*
 * Wraps the activity_user_cancel layout so callers get typed references to a message container,
 * two message text views, a submit button and a top view. inflate creates the tree and delegates
 * to bind, which can also be applied to a tree that already exists. bind resolves each id once and
 * throws if any is absent, so every field of a returned binding is set.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityUserCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootMsg;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatButton tvBtnSubmit;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  /**
   * Private so the checks in bind always run before an instance exists; each argument is a view
   * found under rootView.
   */
  private ActivityUserCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootMsg, @NonNull View topView,
      @NonNull AppCompatButton tvBtnSubmit, @NonNull TextView tvMsg, @NonNull TextView tvMsg2) {
    this.rootView = rootView;
    this.llRootMsg = llRootMsg;
    this.topView = topView;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but attaching happens only through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCancelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Checked in field order; with tv_msg and tv_msg2 both absent, the exception names tv_msg
    // because the block exits at the first null.
    missingId: {
      id = R.id.ll_root_msg;
      LinearLayout llRootMsg = rootView.findViewById(id);
      if (llRootMsg == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      AppCompatButton tvBtnSubmit = rootView.findViewById(id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws here even when all five
      // children are present.
      return new ActivityUserCancelBinding((LinearLayout) rootView, llRootMsg, topView, tvBtnSubmit,
          tvMsg, tvMsg2);
    }
    // getResourceName converts the failing int id into its "package:id/name" form so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
