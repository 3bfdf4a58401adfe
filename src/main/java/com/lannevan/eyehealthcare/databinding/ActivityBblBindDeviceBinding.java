/*
 * Holds the view tree of the activity_bbl_bind_device layout and exposes twenty-one of its views
 * as typed, non-null fields, plus the root RelativeLayout. Both inflate overloads build the tree
 * and hand it to bind. bind looks up every view by id in a fixed order, then either passes all of
 * them to the private constructor or throws, naming the first id it could not find. All fields are
 * final, so a binding always refers to the one tree it was made from.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityBblBindDeviceBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout. The layout's root must
   * therefore be a RelativeLayout, or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each bblFill* TextView has a matching *P RelativeLayout, found under the same id with a _p
   * suffix. The binding stores both but does nothing to link them.
   */
  @NonNull
  public final TextView bblFillBirthday;

  @NonNull
  public final RelativeLayout bblFillBirthdayP;

  @NonNull
  public final TextView bblFillName;

  @NonNull
  public final RelativeLayout bblFillNameP;

  @NonNull
  public final TextView bblFillPhone;

  @NonNull
  public final RelativeLayout bblFillPhoneP;

  @NonNull
  public final TextView bblFillSex;

  @NonNull
  public final RelativeLayout bblFillSexP;

  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton buttonDetails;

  @NonNull
  public final AppCompatButton buttonSaveData;

  @NonNull
  public final AppCompatImageButton iconBackLeft;

  @NonNull
  public final AppCompatImageView imageViewSuccess;

  @NonNull
  public final LinearLayout markView;

  @NonNull
  public final TextView markViewTip;

  @NonNull
  public final LinearLayout mobileDataView;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final AppCompatTextView textViewSuccessDetail;

  @NonNull
  public final AppCompatTextView textViewSuccessTitle;

  /**
   * Typed as FrameLayout, so the view with id toolbar must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Only stores references. bind, its only caller, has already checked every argument for null.
   */
  private ActivityBblBindDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bblFillBirthday, @NonNull RelativeLayout bblFillBirthdayP,
      @NonNull TextView bblFillName, @NonNull RelativeLayout bblFillNameP,
      @NonNull TextView bblFillPhone, @NonNull RelativeLayout bblFillPhoneP,
      @NonNull TextView bblFillSex, @NonNull RelativeLayout bblFillSexP,
      @NonNull AppCompatButton buttonBack, @NonNull AppCompatButton buttonDetails,
      @NonNull AppCompatButton buttonSaveData, @NonNull AppCompatImageButton iconBackLeft,
      @NonNull AppCompatImageView imageViewSuccess, @NonNull LinearLayout markView,
      @NonNull TextView markViewTip, @NonNull LinearLayout mobileDataView,
      @NonNull LinearLayout successView, @NonNull AppCompatTextView textViewSuccessDetail,
      @NonNull AppCompatTextView textViewSuccessTitle, @NonNull FrameLayout toolbar,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.bblFillBirthday = bblFillBirthday;
    this.bblFillBirthdayP = bblFillBirthdayP;
    this.bblFillName = bblFillName;
    this.bblFillNameP = bblFillNameP;
    this.bblFillPhone = bblFillPhone;
    this.bblFillPhoneP = bblFillPhoneP;
    this.bblFillSex = bblFillSex;
    this.bblFillSexP = bblFillSexP;
    this.buttonBack = buttonBack;
    this.buttonDetails = buttonDetails;
    this.buttonSaveData = buttonSaveData;
    this.iconBackLeft = iconBackLeft;
    this.imageViewSuccess = imageViewSuccess;
    this.markView = markView;
    this.markViewTip = markViewTip;
    this.mobileDataView = mobileDataView;
    this.successView = successView;
    this.textViewSuccessDetail = textViewSuccessDetail;
    this.textViewSuccessTitle = textViewSuccessTitle;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. With no parent to build LayoutParams from, the inflater drops the root's
   * layout_ attributes from the XML.
   */
  @NonNull
  public static ActivityBblBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBblBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent still supplies LayoutParams for the
    // root, and the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_bbl_bind_device, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one built by inflate.
   */
  @NonNull
  public static ActivityBblBindDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id, looks the view up and breaks on null, which skips the return and goes to
    // the error path. For example, if bbl_fill_phone were absent, the first four lookups succeed,
    // id becomes R.id.bbl_fill_phone, and the break leaves it there; the later views are never
    // searched.
    missingId: {
      id = R.id.bbl_fill_birthday;
      // findViewById returns the first view with this id in rootView or below it. If that view is
      // not a TextView, this assignment throws ClassCastException instead of breaking out.
      TextView bblFillBirthday = rootView.findViewById(id);
      if (bblFillBirthday == null) {
        break missingId;
      }

      id = R.id.bbl_fill_birthday_p;
      RelativeLayout bblFillBirthdayP = rootView.findViewById(id);
      if (bblFillBirthdayP == null) {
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

      id = R.id.bbl_fill_phone_p;
      RelativeLayout bblFillPhoneP = rootView.findViewById(id);
      if (bblFillPhoneP == null) {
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

      id = R.id.button_back;
      AppCompatButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_details;
      AppCompatButton buttonDetails = rootView.findViewById(id);
      if (buttonDetails == null) {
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

      id = R.id.image_view_success;
      AppCompatImageView imageViewSuccess = rootView.findViewById(id);
      if (imageViewSuccess == null) {
        break missingId;
      }

      id = R.id.mark_view;
      LinearLayout markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.mark_view_tip;
      TextView markViewTip = rootView.findViewById(id);
      if (markViewTip == null) {
        break missingId;
      }

      id = R.id.mobile_data_view;
      LinearLayout mobileDataView = rootView.findViewById(id);
      if (mobileDataView == null) {
        break missingId;
      }

      id = R.id.success_view;
      LinearLayout successView = rootView.findViewById(id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.textView_success_detail;
      AppCompatTextView textViewSuccessDetail = rootView.findViewById(id);
      if (textViewSuccessDetail == null) {
        break missingId;
      }

      id = R.id.textView_success_title;
      AppCompatTextView textViewSuccessTitle = rootView.findViewById(id);
      if (textViewSuccessTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups are non-null. The RelativeLayout cast of rootView
      // happens here, after the lookups.
      return new ActivityBblBindDeviceBinding((RelativeLayout) rootView, bblFillBirthday,
          bblFillBirthdayP, bblFillName, bblFillNameP, bblFillPhone, bblFillPhoneP, bblFillSex,
          bblFillSexP, buttonBack, buttonDetails, buttonSaveData, iconBackLeft, imageViewSuccess,
          markView, markViewTip, mobileDataView, successView, textViewSuccessDetail,
          textViewSuccessTitle, toolbar, tvToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view shows up as this exception rather than as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
