/*
 * Wraps the activity_user_cancel2 layout, giving typed access to a check box, a text input layout,
 * an edit text, a submit button, several text views and containers. Callers inflate the layout,
 * which goes through bind, or call bind on an existing tree. bind resolves all eleven ids from the
 * root in a fixed order and either returns a binding with every field set or throws naming the
 * first id it could not find. The object keeps no state beyond these references, so creating it
 * twice over the same tree yields two bindings to the same views.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUserCancel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llRootCheck;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final AppCompatButton tvBtnSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout useCt;

  @NonNull
  public final EditText usePsk;

  @NonNull
  public final TextView yanzheng;

  /**
   * Private constructor; bind is its only caller and passes views already found under rootView, so
   * a binding never mixes views from different trees.
   */
  private ActivityUserCancel2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View line4, @NonNull LinearLayout llRootCheck, @NonNull TextInputLayout tilCode,
      @NonNull View topView, @NonNull TextView tvAgree, @NonNull AppCompatButton tvBtnSubmit,
      @NonNull TextView tvTips, @NonNull RelativeLayout useCt, @NonNull EditText usePsk,
      @NonNull TextView yanzheng) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.line4 = line4;
    this.llRootCheck = llRootCheck;
    this.tilCode = tilCode;
    this.topView = topView;
    this.tvAgree = tvAgree;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvTips = tvTips;
    this.useCt = useCt;
    this.usePsk = usePsk;
    this.yanzheng = yanzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCancel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCancel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent, when given, only supplies layout
    // params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.activity_user_cancel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCancel2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Eleven lookups run in sequence from checkbox to yanzheng, each search covering the whole
    // subtree under rootView; if both line4 and tv_tips are missing, only line4 is reported
    // because the block exits at the first failure.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_root_check;
      LinearLayout llRootCheck = rootView.findViewById(id);
      if (llRootCheck == null) {
        break missingId;
      }

      // The view found under til_code must be a TextInputLayout; if it has another class, the
      // assignment throws ClassCastException instead of reaching the missing-id report.
      id = R.id.til_code;
      TextInputLayout tilCode = rootView.findViewById(id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      // The submit control is typed as AppCompatButton here, so the layout must use that class or
      // a subclass under tv_btn_submit.
      AppCompatButton tvBtnSubmit = rootView.findViewById(id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.use_ct;
      RelativeLayout useCt = rootView.findViewById(id);
      if (useCt == null) {
        break missingId;
      }

      // Typed as a plain EditText, unlike the login layout where the field with the same id is a
      // TextInputEditText.
      id = R.id.use_psk;
      EditText usePsk = rootView.findViewById(id);
      if (usePsk == null) {
        break missingId;
      }

      id = R.id.yanzheng;
      TextView yanzheng = rootView.findViewById(id);
      if (yanzheng == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; all eleven children are non-null
      // by the time control gets here.
      return new ActivityUserCancel2Binding((LinearLayout) rootView, checkbox, line4, llRootCheck,
          tilCode, topView, tvAgree, tvBtnSubmit, tvTips, useCt, usePsk, yanzheng);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
