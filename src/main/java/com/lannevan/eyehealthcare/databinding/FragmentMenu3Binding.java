/*
 * Binds the fragment_menu3 layout, whose root is a FrameLayout, to 14 typed public fields, among
 * them three Switch controls and five RelativeLayout views. It follows the same flow as the other
 * view binding class here. Inflate builds the view tree and hands it to bind, which looks up every
 * id in turn and constructs the object only once all are found. A missing id ends in a
 * NullPointerException that names that id.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

/**
 * Some ids, such as login_Btn, login_Btn2 and smartDevices, also appear in fragment_menu3_2, but
 * here smartDevices is read as a RelativeLayout, so the same id is expected to carry a different
 * view class in each layout.
 */
public final class FragmentMenu3Binding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final Switch autoChild;

  @NonNull
  public final Switch autoRest;

  @NonNull
  public final Switch autoStaynight;

  @NonNull
  public final TextView childrenAgreeOn;

  @NonNull
  public final ImageView loginArrow;

  @NonNull
  public final FaceImageView loginBtn;

  @NonNull
  public final TextView loginBtn2;

  @NonNull
  public final RelativeLayout loginBtn3;

  @NonNull
  public final TextView priAgreeOn;

  @NonNull
  public final RelativeLayout smartDevices;

  @NonNull
  public final RelativeLayout suggest;

  @NonNull
  public final RelativeLayout sysKill;

  @NonNull
  public final TextView userAgreeOn;

  /**
   * Reached only from bind, after each argument has been checked against null.
   */
  private FragmentMenu3Binding(@NonNull FrameLayout rootView, @NonNull RelativeLayout aboutUs,
      @NonNull Switch autoChild, @NonNull Switch autoRest, @NonNull Switch autoStaynight,
      @NonNull TextView childrenAgreeOn, @NonNull ImageView loginArrow,
      @NonNull FaceImageView loginBtn, @NonNull TextView loginBtn2,
      @NonNull RelativeLayout loginBtn3, @NonNull TextView priAgreeOn,
      @NonNull RelativeLayout smartDevices, @NonNull RelativeLayout suggest,
      @NonNull RelativeLayout sysKill, @NonNull TextView userAgreeOn) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.autoChild = autoChild;
    this.autoRest = autoRest;
    this.autoStaynight = autoStaynight;
    this.childrenAgreeOn = childrenAgreeOn;
    this.loginArrow = loginArrow;
    this.loginBtn = loginBtn;
    this.loginBtn2 = loginBtn2;
    this.loginBtn3 = loginBtn3;
    this.priAgreeOn = priAgreeOn;
    this.smartDevices = smartDevices;
    this.suggest = suggest;
    this.sysKill = sysKill;
    this.userAgreeOn = userAgreeOn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenu3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater, so the parent is used only for layout
    // parameters. The addView below does the attaching, so the inflated root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.fragment_menu3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the ids below and stop at the first null, so with both auto_rest
   * and sys_kill missing, only auto_rest is named in the exception.
   */
  @NonNull
  public static FragmentMenu3Binding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.about_us;
      RelativeLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.auto_child;
      Switch autoChild = rootView.findViewById(id);
      if (autoChild == null) {
        break missingId;
      }

      id = R.id.auto_rest;
      Switch autoRest = rootView.findViewById(id);
      if (autoRest == null) {
        break missingId;
      }

      id = R.id.auto_staynight;
      Switch autoStaynight = rootView.findViewById(id);
      if (autoStaynight == null) {
        break missingId;
      }

      id = R.id.childrenAgreeOn;
      TextView childrenAgreeOn = rootView.findViewById(id);
      if (childrenAgreeOn == null) {
        break missingId;
      }

      id = R.id.login_arrow;
      ImageView loginArrow = rootView.findViewById(id);
      if (loginArrow == null) {
        break missingId;
      }

      id = R.id.login_Btn;
      FaceImageView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_Btn2;
      TextView loginBtn2 = rootView.findViewById(id);
      if (loginBtn2 == null) {
        break missingId;
      }

      id = R.id.login_Btn3;
      RelativeLayout loginBtn3 = rootView.findViewById(id);
      if (loginBtn3 == null) {
        break missingId;
      }

      id = R.id.priAgreeOn;
      TextView priAgreeOn = rootView.findViewById(id);
      if (priAgreeOn == null) {
        break missingId;
      }

      id = R.id.smartDevices;
      RelativeLayout smartDevices = rootView.findViewById(id);
      if (smartDevices == null) {
        break missingId;
      }

      id = R.id.suggest;
      RelativeLayout suggest = rootView.findViewById(id);
      if (suggest == null) {
        break missingId;
      }

      id = R.id.sys_kill;
      RelativeLayout sysKill = rootView.findViewById(id);
      if (sysKill == null) {
        break missingId;
      }

      id = R.id.userAgreeOn;
      TextView userAgreeOn = rootView.findViewById(id);
      if (userAgreeOn == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view class fails this cast even though every
      // child lookup succeeded.
      return new FragmentMenu3Binding((FrameLayout) rootView, aboutUs, autoChild, autoRest,
          autoStaynight, childrenAgreeOn, loginArrow, loginBtn, loginBtn2, loginBtn3, priAgreeOn,
          smartDevices, suggest, sysKill, userAgreeOn);
    }
    // Converts the saved id into its full resource name for the message, which is built only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
