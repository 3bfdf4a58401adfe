/*
 * Wraps the activity_user_login layout, exposing typed references to the text input fields,
 * agreement check box, login text views, toolbar container and an included title section. The
 * inflate overloads create the view tree and pass it to bind, which can also be used on an
 * existing tree. bind checks twenty child ids in a fixed order and throws on the first one
 * missing. The title entry is not a plain view but a nested TitleBinding built from the view found
 * under R.id.title, so the login binding and the title binding share that part of the tree.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a RelativeLayout, which is why getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the same object as rootView in bind, so the two fields are interchangeable and no
   * lookup is done for it.
   */
  @NonNull
  public final RelativeLayout activityUserLogin;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final CheckBox isagree;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final View line1;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView loginGo;

  @NonNull
  public final TextView loginGo2;

  @NonNull
  public final TextView loginWx;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * A nested binding rather than a view; its own fields come from the part of the tree rooted at
   * the view whose id is R.id.title.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout useCt;

  @NonNull
  public final TextInputEditText useName;

  @NonNull
  public final TextInputEditText usePsk;

  @NonNull
  public final TextView yanzheng;

  /**
   * Private so that only bind, after all twenty checks pass, can create an instance.
   */
  private ActivityUserLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserLogin, @NonNull LinearLayout bottomLine,
      @NonNull CheckBox isagree, @NonNull ImageView ivEmpty, @NonNull View line1,
      @NonNull View line4, @NonNull LinearLayout llRoot, @NonNull TextView loginGo,
      @NonNull TextView loginGo2, @NonNull TextView loginWx, @NonNull RelativeLayout rlTool,
      @NonNull TextInputLayout tilCode, @NonNull TextInputLayout tilName,
      @NonNull TitleBinding title, @NonNull TextView tvAgree, @NonNull TextView tvTips,
      @NonNull RelativeLayout useCt, @NonNull TextInputEditText useName,
      @NonNull TextInputEditText usePsk, @NonNull TextView yanzheng) {
    this.rootView = rootView;
    this.activityUserLogin = activityUserLogin;
    this.bottomLine = bottomLine;
    this.isagree = isagree;
    this.ivEmpty = ivEmpty;
    this.line1 = line1;
    this.line4 = line4;
    this.llRoot = llRoot;
    this.loginGo = loginGo;
    this.loginGo2 = loginGo2;
    this.loginWx = loginWx;
    this.rlTool = rlTool;
    this.tilCode = tilCode;
    this.tilName = tilName;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvTips = tvTips;
    this.useCt = useCt;
    this.useName = useName;
    this.usePsk = usePsk;
    this.yanzheng = yanzheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent, when present, only provides layout
    // params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // at once instead of producing a missing-id message.
      RelativeLayout activityUserLogin = (RelativeLayout) rootView;

      // From here on each id is searched in the whole subtree and checked in the order below; the
      // first null ends the block and that id is reported.
      id = R.id.bottom_line;
      LinearLayout bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.isagree;
      CheckBox isagree = rootView.findViewById(id);
      if (isagree == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.login_go;
      TextView loginGo = rootView.findViewById(id);
      if (loginGo == null) {
        break missingId;
      }

      id = R.id.login_go2;
      TextView loginGo2 = rootView.findViewById(id);
      if (loginGo2 == null) {
        break missingId;
      }

      id = R.id.login_wx;
      TextView loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.til_code;
      TextInputLayout tilCode = rootView.findViewById(id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      // Only the presence of the title view is checked here; binding its inner views is left to
      // TitleBinding.bind on the next step.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is known to exist, so TitleBinding.bind never receives null
      // from this method.
      TitleBinding titleBinding = TitleBinding.bind(title);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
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

      id = R.id.use_name;
      // use_name and use_psk must both be TextInputEditText views; a plain EditText under either
      // id makes the assignment throw ClassCastException.
      TextInputEditText useName = rootView.findViewById(id);
      if (useName == null) {
        break missingId;
      }

      id = R.id.use_psk;
      TextInputEditText usePsk = rootView.findViewById(id);
      if (usePsk == null) {
        break missingId;
      }

      id = R.id.yanzheng;
      TextView yanzheng = rootView.findViewById(id);
      if (yanzheng == null) {
        break missingId;
      }

      // rootView and activityUserLogin are passed as the same object, so both fields of the
      // binding point at the layout root.
      return new ActivityUserLoginBinding((RelativeLayout) rootView, activityUserLogin, bottomLine,
          isagree, ivEmpty, line1, line4, llRoot, loginGo, loginGo2, loginWx, rlTool, tilCode,
          tilName, titleBinding, tvAgree, tvTips, useCt, useName, usePsk, yanzheng);
    }
    // Reached only after a break, with id holding the lookup that returned null; getResourceName
    // turns it into a "package:id/name" string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
