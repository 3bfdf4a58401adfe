/*
 * Binds the views of the activity_login_new layout to typed, non-null fields, using the same
 * pattern as the other bindings: inflate builds the hierarchy and delegates to bind, and bind
 * finds each required view or throws. It covers a smaller set of views than the login_new1
 * binding. The included title is wrapped in a Title3Binding. Each field is assigned once by the
 * private constructor, which bind calls only after every lookup has succeeded.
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

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout activityUserLogin;

  @NonNull
  public final LinearLayout bondNumber;

  @NonNull
  public final CheckBox isagree;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatButton loginGo;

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
  public final RelativeLayout rlTool;

  /**
   * A nested binding over the included title, built from the view found under R.id.title.
   */
  @NonNull
  public final Title3Binding title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final RelativeLayout useCt;

  @NonNull
  public final EditText useName;

  /**
   * Only bind calls this, and only after all lookups have returned non-null, so every field here
   * is set to a real view.
   */
  private ActivityLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserLogin, @NonNull LinearLayout bondNumber,
      @NonNull CheckBox isagree, @NonNull LinearLayout llRoot, @NonNull AppCompatButton loginGo,
      @NonNull ImageView numberDelete, @NonNull TextView numberName, @NonNull TextView numberPoint,
      @NonNull LinearLayout numberWarn, @NonNull TextView numberWarning,
      @NonNull LinearLayout numtools, @NonNull RelativeLayout rlTool, @NonNull Title3Binding title,
      @NonNull TextView tvAgree, @NonNull RelativeLayout useCt, @NonNull EditText useName) {
    this.rootView = rootView;
    this.activityUserLogin = activityUserLogin;
    this.bondNumber = bondNumber;
    this.isagree = isagree;
    this.llRoot = llRoot;
    this.loginGo = loginGo;
    this.numberDelete = numberDelete;
    this.numberName = numberName;
    this.numberPoint = numberPoint;
    this.numberWarn = numberWarn;
    this.numberWarning = numberWarning;
    this.numtools = numtools;
    this.rlTool = rlTool;
    this.title = title;
    this.tvAgree = tvAgree;
    this.useCt = useCt;
    this.useName = useName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is returned detached and its layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate matching LayoutParams; whether to add the root is
    // decided below.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because a null parent throws
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so the failure path after it can report which lookup
    // stopped the block.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup.
      RelativeLayout activityUserLogin = (RelativeLayout) rootView;

      // id is set before each lookup so that a null result leaves it naming the view that was not
      // found. Lookups run top to bottom and stop at the first miss.
      id = R.id.bond_number;
      LinearLayout bondNumber = rootView.findViewById(id);
      if (bondNumber == null) {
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

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The included title is handed to Title3Binding, and this binding keeps only the resulting
      // Title3Binding.
      Title3Binding binding_title = Title3Binding.bind(title);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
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

      // Reached only if no break happened, so every argument passed here is non-null.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, activityUserLogin, bondNumber,
          isagree, llRoot, loginGo, numberDelete, numberName, numberPoint, numberWarn,
          numberWarning, numtools, rlTool, binding_title, tvAgree, useCt, useName);
    }
    // For a missing use_ct view, for example, this resolves R.id.use_ct to its package:id/use_ct
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
