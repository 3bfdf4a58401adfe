/*
 * Binds the views of the activity_login_new1 layout to typed, non-null fields so callers reach
 * each widget without doing their own lookups. An instance comes from inflate, which builds the
 * hierarchy and then delegates to bind, or from bind on a hierarchy that already exists. bind is
 * the only caller of the private constructor, and it calls it only after every required view has
 * been found. The title include is wrapped in its own Title3Binding rather than exposed as a raw
 * view. Once built, the binding only holds references and has no state that changes.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;

public final class ActivityLoginNew1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind fills it with the same object it casts into
   * activityUserLogin.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a lookup result: bind casts the root view itself into this field, so it and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityUserLogin;

  @NonNull
  public final LinearLayout bondNumber;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final LinearLayout bottomLineText;

  @NonNull
  public final LinearLayout codeTv;

  @NonNull
  public final CheckBox isagree;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatButton loginGo;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final VerificationCodeLayout numCode;

  @NonNull
  public final ImageView numberDelete;

  @NonNull
  public final TextView numberName;

  @NonNull
  public final TextView numberPoint;

  @NonNull
  public final LinearLayout numberWarn;

  @NonNull
  public final TextView numberWarning;

  @NonNull
  public final LinearLayout numtools;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView timeTv;

  /**
   * A nested binding, not a View, so the included title's widgets are reached through this object.
   */
  @NonNull
  public final Title3Binding title;

  /**
   * Typed as plain View because bind assigns findViewById's result to a View, so callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final RelativeLayout useCode;

  @NonNull
  public final RelativeLayout useCt;

  @NonNull
  public final EditText useName;

  @NonNull
  public final TextView weixinTv;

  @NonNull
  public final TextView yzmWarning;

  /**
   * Private so a binding can only come from bind, which calls this only when every lookup returned
   * non-null, so no public field is ever null.
   */
  private ActivityLoginNew1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserLogin, @NonNull LinearLayout bondNumber,
      @NonNull LinearLayout bottomLine, @NonNull LinearLayout bottomLineText,
      @NonNull LinearLayout codeTv, @NonNull CheckBox isagree, @NonNull LinearLayout llRoot,
      @NonNull AppCompatButton loginGo, @NonNull ImageView loginWx,
      @NonNull VerificationCodeLayout numCode, @NonNull ImageView numberDelete,
      @NonNull TextView numberName, @NonNull TextView numberPoint, @NonNull LinearLayout numberWarn,
      @NonNull TextView numberWarning, @NonNull LinearLayout numtools, @NonNull TextView phoneTv,
      @NonNull RelativeLayout rlTool, @NonNull TextView timeTv, @NonNull Title3Binding title,
      @NonNull View topView, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAgree, @NonNull RelativeLayout useCode, @NonNull RelativeLayout useCt,
      @NonNull EditText useName, @NonNull TextView weixinTv, @NonNull TextView yzmWarning) {
    this.rootView = rootView;
    this.activityUserLogin = activityUserLogin;
    this.bondNumber = bondNumber;
    this.bottomLine = bottomLine;
    this.bottomLineText = bottomLineText;
    this.codeTv = codeTv;
    this.isagree = isagree;
    this.llRoot = llRoot;
    this.loginGo = loginGo;
    this.loginWx = loginWx;
    this.numCode = numCode;
    this.numberDelete = numberDelete;
    this.numberName = numberName;
    this.numberPoint = numberPoint;
    this.numberWarn = numberWarn;
    this.numberWarning = numberWarning;
    this.numtools = numtools;
    this.phoneTv = phoneTv;
    this.rlTool = rlTool;
    this.timeTv = timeTv;
    this.title = title;
    this.topView = topView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgree = tvAgree;
    this.useCode = useCode;
    this.useCt = useCt;
    this.useName = useName;
    this.weixinTv = weixinTv;
    this.yzmWarning = yzmWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the inflated layout, the one the other fields were looked up
    // under.
    return rootView;
  }

  @NonNull
  public static ActivityLoginNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the root's
    // layout_ attributes from the XML are not applied until something later adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create LayoutParams matching the
    // parent's type from the root's layout_ attributes, while the decision to add the view is left
    // to the step below.
    View root = inflater.inflate(R.layout.activity_login_new1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups run after any attach, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNew1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so the code after it can still read the id that
    // was being looked up when a break left the block.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-view error.
      RelativeLayout activityUserLogin = (RelativeLayout) rootView;

      // Each id is stored before its lookup, so if the lookup returns null, id already names the
      // missing view. Lookups run in this fixed order and the first miss ends the rest. For
      // example, if only code_tv were absent, the three lookups before it succeed, the break
      // happens with id equal to R.id.code_tv, and that name is the one reported.
      id = R.id.bond_number;
      LinearLayout bondNumber = rootView.findViewById(id);
      if (bondNumber == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      LinearLayout bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_line_text;
      LinearLayout bottomLineText = rootView.findViewById(id);
      if (bottomLineText == null) {
        break missingId;
      }

      id = R.id.code_tv;
      LinearLayout codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.isagree;
      CheckBox isagree = rootView.findViewById(id);
      if (isagree == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.login_go;
      AppCompatButton loginGo = rootView.findViewById(id);
      if (loginGo == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.num_code;
      VerificationCodeLayout numCode = rootView.findViewById(id);
      if (numCode == null) {
        break missingId;
      }

      id = R.id.number_delete;
      ImageView numberDelete = rootView.findViewById(id);
      if (numberDelete == null) {
        break missingId;
      }

      id = R.id.number_name;
      TextView numberName = rootView.findViewById(id);
      if (numberName == null) {
        break missingId;
      }

      id = R.id.number_point;
      TextView numberPoint = rootView.findViewById(id);
      if (numberPoint == null) {
        break missingId;
      }

      id = R.id.number_warn;
      LinearLayout numberWarn = rootView.findViewById(id);
      if (numberWarn == null) {
        break missingId;
      }

      id = R.id.number_warning;
      TextView numberWarning = rootView.findViewById(id);
      if (numberWarning == null) {
        break missingId;
      }

      id = R.id.numtools;
      LinearLayout numtools = rootView.findViewById(id);
      if (numtools == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The title is fetched as a plain View because it is not kept directly; it is only handed to
      // Title3Binding.bind below.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The included layout's widgets are bound by Title3Binding, and it is that nested binding
      // that this class stores in its title field.
      Title3Binding binding_title = Title3Binding.bind(title);

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.use_code;
      RelativeLayout useCode = rootView.findViewById(id);
      if (useCode == null) {
        break missingId;
      }

      id = R.id.use_ct;
      RelativeLayout useCt = rootView.findViewById(id);
      if (useCt == null) {
        break missingId;
      }

      id = R.id.use_name;
      EditText useName = rootView.findViewById(id);
      if (useName == null) {
        break missingId;
      }

      id = R.id.weixin_tv;
      TextView weixinTv = rootView.findViewById(id);
      if (weixinTv == null) {
        break missingId;
      }

      id = R.id.yzm_warning;
      TextView yzmWarning = rootView.findViewById(id);
      if (yzmWarning == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast again here for the
      // rootView field, which holds the same object as activityUserLogin.
      return new ActivityLoginNew1Binding((RelativeLayout) rootView, activityUserLogin, bondNumber,
          bottomLine, bottomLineText, codeTv, isagree, llRoot, loginGo, loginWx, numCode,
          numberDelete, numberName, numberPoint, numberWarn, numberWarning, numtools, phoneTv,
          rlTool, timeTv, binding_title, topView, tv1, tv2, tv3, tvAgree, useCode, useCt, useName,
          weixinTv, yzmWarning);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the view, for example ending in id/code_tv. This local shares its name with
    // the block label, which Java allows because labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an error rather than a null return, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
