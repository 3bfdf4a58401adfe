/*
 * Resolves and keeps typed references to the views of the activity_update_phone_code layout,
 * including a VerificationCodeLayout and a nested Title3Binding built from the title view. The
 * inflate overloads create the tree and hand it to bind. bind checks the required ids in a fixed
 * order, then builds the instance through the private constructor or throws for the first id it
 * cannot find. The root view is exposed twice, through getRoot and through the activityUserLogin
 * field.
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
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;

public final class ActivityUpdatePhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root itself rather than by id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout activityUserLogin;

  @NonNull
  public final LinearLayout codeTv;

  @NonNull
  public final VerificationCodeLayout numCode;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView timeTv;

  /**
   * A nested binding built from the view with id title, so the title's children are reached
   * through this object rather than as fields of this class.
   */
  @NonNull
  public final Title3Binding title;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RelativeLayout useCode;

  @NonNull
  public final TextView yzmWarning;

  private ActivityUpdatePhoneCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserLogin, @NonNull LinearLayout codeTv,
      @NonNull VerificationCodeLayout numCode, @NonNull TextView phoneTv,
      @NonNull TextView timeTv, @NonNull Title3Binding title, @NonNull View topView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull RelativeLayout useCode, @NonNull TextView yzmWarning) {
    this.rootView = rootView;
    this.activityUserLogin = activityUserLogin;
    this.codeTv = codeTv;
    this.numCode = numCode;
    this.phoneTv = phoneTv;
    this.timeTv = timeTv;
    this.title = title;
    this.topView = topView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.useCode = useCode;
    this.yzmWarning = yzmWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root itself because attachToRoot is false; a given parent
    // only lends layout parameters. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a RelativeLayout throws
      // ClassCastException before any missing-id check runs.
      RelativeLayout activityUserLogin = (RelativeLayout) rootView;

      id = R.id.code_tv;
      LinearLayout codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.num_code;
      VerificationCodeLayout numCode = rootView.findViewById(id);
      if (numCode == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This runs only after the title view is known to exist. If Title3Binding.bind throws, the
      // ids after title are never checked.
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

      id = R.id.use_code;
      RelativeLayout useCode = rootView.findViewById(id);
      if (useCode == null) {
        break missingId;
      }

      id = R.id.yzm_warning;
      TextView yzmWarning = rootView.findViewById(id);
      if (yzmWarning == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityUserLogin, so both
      // fields refer to one view.
      return new ActivityUpdatePhoneCodeBinding((RelativeLayout) rootView, activityUserLogin,
          codeTv, numCode, phoneTv, timeTv, binding_title, topView, tv1, tv2, tv3, useCode,
          yzmWarning);
    }
    // id keeps the last value assigned before the failing break. For example, if only yzm_warning
    // is absent, the message names yzm_warning. getResourceName returns the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
