/*
 * Wraps the personal-data screen's layout in one object that holds a typed reference to each of
 * its views with an id. Callers either inflate the layout through an inflate overload or hand an
 * already inflated view to bind. Both routes end in bind, which finds every required view under
 * the root and then calls the private constructor. A missing view stops the whole binding with an
 * exception, so a returned instance always has every field filled. The object keeps no other
 * state, and its fields never change after construction.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the view it is given to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view whose resource id is the field name in snake case, for
   * example bblFillAreaP from bbl_fill_area_p, as bind shows; the fields are final and set once.
   */
  @NonNull
  public final TextView bblFillArea;

  @NonNull
  public final RelativeLayout bblFillAreaP;

  @NonNull
  public final TextView bblFillBirthday;

  @NonNull
  public final RelativeLayout bblFillBirthdayP;

  @NonNull
  public final TextView bblFillHeight;

  @NonNull
  public final RelativeLayout bblFillHeightP;

  @NonNull
  public final TextView bblFillLEye;

  @NonNull
  public final TextView bblFillName;

  @NonNull
  public final RelativeLayout bblFillNameP;

  @NonNull
  public final TextView bblFillPhone;

  @NonNull
  public final TextView bblFillREye;

  @NonNull
  public final RelativeLayout bblFillREyeP;

  @NonNull
  public final TextView bblFillSex;

  @NonNull
  public final RelativeLayout bblFillSexP;

  @NonNull
  public final AppCompatButton buttonSaveData;

  @NonNull
  public final AppCompatImageButton iconBackLeft;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final RelativeLayout lEyeDs;

  @NonNull
  public final TextView lEyeOdax;

  @NonNull
  public final TextView lEyeOddc;

  @NonNull
  public final TextView lEyeOdds;

  @NonNull
  public final RelativeLayout llRootTx;

  @NonNull
  public final LinearLayout mobileDataView;

  @NonNull
  public final RelativeLayout rEyeDs;

  @NonNull
  public final TextView rEyeOdax;

  @NonNull
  public final TextView rEyeOddc;

  @NonNull
  public final TextView rEyeOdds;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * The layout element with id touxiang must be a FaceImageView or a subclass, otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FaceImageView touxiang;

  /**
   * Typed as AppCompatTextView rather than plain TextView, so the element with id tv_toolbar_title
   * must be an AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bblFillArea, @NonNull RelativeLayout bblFillAreaP,
      @NonNull TextView bblFillBirthday, @NonNull RelativeLayout bblFillBirthdayP,
      @NonNull TextView bblFillHeight, @NonNull RelativeLayout bblFillHeightP,
      @NonNull TextView bblFillLEye, @NonNull TextView bblFillName,
      @NonNull RelativeLayout bblFillNameP, @NonNull TextView bblFillPhone,
      @NonNull TextView bblFillREye, @NonNull RelativeLayout bblFillREyeP,
      @NonNull TextView bblFillSex, @NonNull RelativeLayout bblFillSexP,
      @NonNull AppCompatButton buttonSaveData, @NonNull AppCompatImageButton iconBackLeft,
      @NonNull ImageView ivTo, @NonNull RelativeLayout lEyeDs, @NonNull TextView lEyeOdax,
      @NonNull TextView lEyeOddc, @NonNull TextView lEyeOdds, @NonNull RelativeLayout llRootTx,
      @NonNull LinearLayout mobileDataView, @NonNull RelativeLayout rEyeDs,
      @NonNull TextView rEyeOdax, @NonNull TextView rEyeOddc, @NonNull TextView rEyeOdds,
      @NonNull RelativeLayout rlWeight, @NonNull FrameLayout toolbar,
      @NonNull FaceImageView touxiang, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.bblFillArea = bblFillArea;
    this.bblFillAreaP = bblFillAreaP;
    this.bblFillBirthday = bblFillBirthday;
    this.bblFillBirthdayP = bblFillBirthdayP;
    this.bblFillHeight = bblFillHeight;
    this.bblFillHeightP = bblFillHeightP;
    this.bblFillLEye = bblFillLEye;
    this.bblFillName = bblFillName;
    this.bblFillNameP = bblFillNameP;
    this.bblFillPhone = bblFillPhone;
    this.bblFillREye = bblFillREye;
    this.bblFillREyeP = bblFillREyeP;
    this.bblFillSex = bblFillSex;
    this.bblFillSexP = bblFillSexP;
    this.buttonSaveData = buttonSaveData;
    this.iconBackLeft = iconBackLeft;
    this.ivTo = ivTo;
    this.lEyeDs = lEyeDs;
    this.lEyeOdax = lEyeOdax;
    this.lEyeOddc = lEyeOddc;
    this.lEyeOdds = lEyeOdds;
    this.llRootTx = llRootTx;
    this.mobileDataView = mobileDataView;
    this.rEyeDs = rEyeDs;
    this.rEyeOdax = rEyeOdax;
    this.rEyeOddc = rEyeOddc;
    this.rEyeOdds = rEyeOdds;
    this.rlWeight = rlWeight;
    this.toolbar = toolbar;
    this.touxiang = touxiang;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, which is the object to pass to setContentView or
    // to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout's root, and bind would then search the wrong view; the parent is still used
    // here to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // Attaching needs a non-null parent; calling with attachToParent true and a null parent throws
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.bbl_fill_area;
      // findViewById searches rootView itself and all of its descendants; the result is cast to
      // the declared local type, so a view of the wrong class throws ClassCastException rather
      // than returning null.
      TextView bblFillArea = rootView.findViewById(id);
      if (bblFillArea == null) {
        break missingId;
      }

      id = R.id.bbl_fill_area_p;
      RelativeLayout bblFillAreaP = rootView.findViewById(id);
      if (bblFillAreaP == null) {
        break missingId;
      }

      id = R.id.bbl_fill_birthday;
      TextView bblFillBirthday = rootView.findViewById(id);
      if (bblFillBirthday == null) {
        break missingId;
      }

      id = R.id.bbl_fill_birthday_p;
      RelativeLayout bblFillBirthdayP = rootView.findViewById(id);
      if (bblFillBirthdayP == null) {
        break missingId;
      }

      id = R.id.bbl_fill_height;
      TextView bblFillHeight = rootView.findViewById(id);
      if (bblFillHeight == null) {
        break missingId;
      }

      id = R.id.bbl_fill_height_p;
      RelativeLayout bblFillHeightP = rootView.findViewById(id);
      if (bblFillHeightP == null) {
        break missingId;
      }

      id = R.id.bbl_fill_lEye;
      TextView bblFillLEye = rootView.findViewById(id);
      if (bblFillLEye == null) {
        break missingId;
      }

      id = R.id.bbl_fill_name;
      TextView bblFillName = rootView.findViewById(id);
      if (bblFillName == null) {
        break missingId;
      }

      id = R.id.bbl_fill_name_p;
      RelativeLayout bblFillNameP = rootView.findViewById(id);
      if (bblFillNameP == null) {
        break missingId;
      }

      id = R.id.bbl_fill_phone;
      TextView bblFillPhone = rootView.findViewById(id);
      if (bblFillPhone == null) {
        break missingId;
      }

      id = R.id.bbl_fill_rEye;
      TextView bblFillREye = rootView.findViewById(id);
      if (bblFillREye == null) {
        break missingId;
      }

      id = R.id.bbl_fill_rEye_p;
      RelativeLayout bblFillREyeP = rootView.findViewById(id);
      if (bblFillREyeP == null) {
        break missingId;
      }

      id = R.id.bbl_fill_sex;
      TextView bblFillSex = rootView.findViewById(id);
      if (bblFillSex == null) {
        break missingId;
      }

      id = R.id.bbl_fill_sex_p;
      RelativeLayout bblFillSexP = rootView.findViewById(id);
      if (bblFillSexP == null) {
        break missingId;
      }

      id = R.id.button_save_data;
      AppCompatButton buttonSaveData = rootView.findViewById(id);
      if (buttonSaveData == null) {
        break missingId;
      }

      id = R.id.icon_back_left;
      AppCompatImageButton iconBackLeft = rootView.findViewById(id);
      if (iconBackLeft == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = rootView.findViewById(id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.lEye_ds;
      RelativeLayout lEyeDs = rootView.findViewById(id);
      if (lEyeDs == null) {
        break missingId;
      }

      id = R.id.lEye_odax;
      TextView lEyeOdax = rootView.findViewById(id);
      if (lEyeOdax == null) {
        break missingId;
      }

      id = R.id.lEye_oddc;
      TextView lEyeOddc = rootView.findViewById(id);
      if (lEyeOddc == null) {
        break missingId;
      }

      id = R.id.lEye_odds;
      TextView lEyeOdds = rootView.findViewById(id);
      if (lEyeOdds == null) {
        break missingId;
      }

      id = R.id.ll_root_tx;
      RelativeLayout llRootTx = rootView.findViewById(id);
      if (llRootTx == null) {
        break missingId;
      }

      id = R.id.mobile_data_view;
      LinearLayout mobileDataView = rootView.findViewById(id);
      if (mobileDataView == null) {
        break missingId;
      }

      id = R.id.rEye_ds;
      RelativeLayout rEyeDs = rootView.findViewById(id);
      if (rEyeDs == null) {
        break missingId;
      }

      id = R.id.rEye_odax;
      TextView rEyeOdax = rootView.findViewById(id);
      if (rEyeOdax == null) {
        break missingId;
      }

      id = R.id.rEye_oddc;
      TextView rEyeOddc = rootView.findViewById(id);
      if (rEyeOddc == null) {
        break missingId;
      }

      id = R.id.rEye_odds;
      TextView rEyeOdds = rootView.findViewById(id);
      if (rEyeOdds == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = rootView.findViewById(id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touxiang;
      FaceImageView touxiang = rootView.findViewById(id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view, so no null reaches the constructor.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, bblFillArea, bblFillAreaP,
          bblFillBirthday, bblFillBirthdayP, bblFillHeight, bblFillHeightP, bblFillLEye, bblFillName,
          bblFillNameP, bblFillPhone, bblFillREye, bblFillREyeP, bblFillSex, bblFillSexP,
          buttonSaveData, iconBackLeft, ivTo, lEyeDs, lEyeOdax, lEyeOddc, lEyeOdds, llRootTx,
          mobileDataView, rEyeDs, rEyeOdax, rEyeOddc, rEyeOdds, rlWeight, toolbar, touxiang,
          tvToolbarTitle, tvWeight);
    }
    // Turns the numeric id into its full resource name; if bbl_fill_sex were missing, the lookups
    // up to bbl_fill_height_p through bbl_fill_name_p and bbl_fill_phone to bbl_fill_rEye_p would
    // succeed, and the message would end in id/bbl_fill_sex.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see the failure at bind
    // time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
