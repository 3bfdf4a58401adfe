/*
 * Binds the phone-update screen's layout, which holds a phone entry field, a code entry view, a
 * back button, a title and several text views. Callers inflate the layout through an inflate
 * overload, or pass a view they already inflated to bind. bind finds each required view by id in
 * field order and creates the instance through the private constructor only if all of them exist.
 * A missing id ends the binding with an exception that names that id, so a returned object has
 * every field set and it never changes afterwards.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;

public final class ActivityPhoneUpdateBinding implements ViewBinding {
  /**
   * This layout's root is a FrameLayout, unlike the LinearLayout roots of the other screens; bind
   * casts to it, so a different top element throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout codeTv;

  /**
   * Must be an EditText or a subclass in the layout, otherwise the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final AppCompatImageButton iconBackLeft;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llRootV;

  @NonNull
  public final TextView loginGo;

  @NonNull
  public final VerificationCodeLayout numCode;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTa;

  /**
   * Declared as a plain TextView here, so any TextView subclass in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final RelativeLayout useCode;

  @NonNull
  public final TextView yzmWarning;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that its
   * lookups have found.
   */
  private ActivityPhoneUpdateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout codeTv,
      @NonNull EditText edPhone, @NonNull AppCompatImageButton iconBackLeft,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llRootV,
      @NonNull TextView loginGo, @NonNull VerificationCodeLayout numCode,
      @NonNull TextView phoneTv, @NonNull TextView timeTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvPhone,
      @NonNull TextView tvTa, @NonNull TextView tvToolbarTitle, @NonNull RelativeLayout useCode,
      @NonNull TextView yzmWarning) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.edPhone = edPhone;
    this.iconBackLeft = iconBackLeft;
    this.linearLayout = linearLayout;
    this.llRootV = llRootV;
    this.loginGo = loginGo;
    this.numCode = numCode;
    this.phoneTv = phoneTv;
    this.timeTv = timeTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPhone = tvPhone;
    this.tvTa = tvTa;
    this.tvToolbarTitle = tvToolbarTitle;
    this.useCode = useCode;
    this.yzmWarning = yzmWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root, which bind needs; a non-null
    // parent is still used to build the root's layout params before it is added below.
    View root = inflater.inflate(R.layout.activity_phone_update, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_tv;
      LinearLayout codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      // The same id name appears in other layouts, but the lookup searches only this rootView and
      // its descendants, so it finds this layout's back button.
      id = R.id.icon_back_left;
      AppCompatImageButton iconBackLeft = rootView.findViewById(id);
      if (iconBackLeft == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_root_v;
      LinearLayout llRootV = rootView.findViewById(id);
      if (llRootV == null) {
        break missingId;
      }

      id = R.id.login_go;
      TextView loginGo = rootView.findViewById(id);
      if (loginGo == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = rootView.findViewById(id);
      if (tvTa == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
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

      // Reached only after all lookups succeed; this is the only place an instance is created.
      return new ActivityPhoneUpdateBinding((FrameLayout) rootView, codeTv, edPhone, iconBackLeft,
          linearLayout, llRootV, loginGo, numCode, phoneTv, timeTv, tv1, tv2, tv3, tvPhone, tvTa,
          tvToolbarTitle, useCode, yzmWarning);
    }
    // getResourceName gives the full resource name; for example, if use_code were missing, the
    // message would end in id/use_code, since every lookup before it had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the failure surfaces at bind time rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
