/*
 * Binds the views of the fragment_menu3_2 layout, whose root is a LinearLayout, to 25 typed public
 * fields so callers need no lookups of their own. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated view to bind. Both routes end in bind, which
 * looks up each id in a fixed order and only then calls the private constructor. If any id is
 * absent, bind stops at that view and throws, so a returned instance always has every field set.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.widget.MainMenu;

/**
 * Holds only view references in final fields and keeps no other state, so one instance stays tied
 * to the single view tree it was built from.
 */
public final class FragmentMenu32Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainMenu aiMeasure;

  @NonNull
  public final MainMenu aiSight;

  @NonNull
  public final MainMenu aiStrabismus;

  @NonNull
  public final CardView aiViews;

  @NonNull
  public final RelativeLayout flMsg;

  @NonNull
  public final ImageView iconBackLeft;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llRootHead;

  @NonNull
  public final FaceImageView loginBtn;

  @NonNull
  public final TextView loginBtn2;

  @NonNull
  public final MainMenu record;

  @NonNull
  public final MainMenu record1;

  @NonNull
  public final MainMenu record2;

  @NonNull
  public final MainMenu record3;

  @NonNull
  public final MainMenu rlCollect;

  @NonNull
  public final MainMenu rlService;

  @NonNull
  public final MainMenu rlSuggest;

  @NonNull
  public final RelativeLayout rlToolHead;

  @NonNull
  public final MainMenu rlWx;

  @NonNull
  public final MainMenu smartDevices;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMsgUnread;

  @NonNull
  public final TextView tvTitleUser;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserData;

  /**
   * Private so instances come only from bind, which passes views it has already checked against
   * null; the constructor stores them without checking again.
   */
  private FragmentMenu32Binding(@NonNull LinearLayout rootView, @NonNull MainMenu aiMeasure,
      @NonNull MainMenu aiSight, @NonNull MainMenu aiStrabismus, @NonNull CardView aiViews,
      @NonNull RelativeLayout flMsg, @NonNull ImageView iconBackLeft, @NonNull ImageView ivSettings,
      @NonNull LinearLayout llRootHead, @NonNull FaceImageView loginBtn,
      @NonNull TextView loginBtn2, @NonNull MainMenu record, @NonNull MainMenu record1,
      @NonNull MainMenu record2, @NonNull MainMenu record3, @NonNull MainMenu rlCollect,
      @NonNull MainMenu rlService, @NonNull MainMenu rlSuggest, @NonNull RelativeLayout rlToolHead,
      @NonNull MainMenu rlWx, @NonNull MainMenu smartDevices, @NonNull View topView,
      @NonNull TextView tvMsgUnread, @NonNull TextView tvTitleUser, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUserData) {
    this.rootView = rootView;
    this.aiMeasure = aiMeasure;
    this.aiSight = aiSight;
    this.aiStrabismus = aiStrabismus;
    this.aiViews = aiViews;
    this.flMsg = flMsg;
    this.iconBackLeft = iconBackLeft;
    this.ivSettings = ivSettings;
    this.llRootHead = llRootHead;
    this.loginBtn = loginBtn;
    this.loginBtn2 = loginBtn2;
    this.record = record;
    this.record1 = record1;
    this.record2 = record2;
    this.record3 = record3;
    this.rlCollect = rlCollect;
    this.rlService = rlService;
    this.rlSuggest = rlSuggest;
    this.rlToolHead = rlToolHead;
    this.rlWx = rlWx;
    this.smartDevices = smartDevices;
    this.topView = topView;
    this.tvMsgUnread = tvMsgUnread;
    this.tvTitleUser = tvTitleUser;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserData = tvUserData;
  }

  /**
   * Returns the LinearLayout root, narrowing the View type that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentMenu32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attach, even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done by the explicit addView below, so the returned root is
    // the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_menu3_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException
      // before any view is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only a freshly inflated one, because
   * findViewById searches the root and all its descendants.
   */
  @NonNull
  public static FragmentMenu32Binding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its id can be reported.
    int id;
    // Each lookup first stores its id in id, so when a check fails the variable names that view:
    // if ai_measure is found but ai_sight is not, the break leaves id equal to R.id.ai_sight and
    // the code after the block reports it. The success path never reaches that code because the
    // return sits inside the block.
    missingId: {
      id = R.id.ai_measure;
      MainMenu aiMeasure = rootView.findViewById(id);
      if (aiMeasure == null) {
        break missingId;
      }

      id = R.id.ai_sight;
      MainMenu aiSight = rootView.findViewById(id);
      if (aiSight == null) {
        break missingId;
      }

      id = R.id.ai_strabismus;
      MainMenu aiStrabismus = rootView.findViewById(id);
      if (aiStrabismus == null) {
        break missingId;
      }

      id = R.id.ai_views;
      CardView aiViews = rootView.findViewById(id);
      if (aiViews == null) {
        break missingId;
      }

      id = R.id.fl_msg;
      RelativeLayout flMsg = rootView.findViewById(id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.icon_back_left;
      ImageView iconBackLeft = rootView.findViewById(id);
      if (iconBackLeft == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_root_head;
      LinearLayout llRootHead = rootView.findViewById(id);
      if (llRootHead == null) {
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

      id = R.id.record;
      MainMenu record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record1;
      MainMenu record1 = rootView.findViewById(id);
      if (record1 == null) {
        break missingId;
      }

      id = R.id.record2;
      MainMenu record2 = rootView.findViewById(id);
      if (record2 == null) {
        break missingId;
      }

      id = R.id.record3;
      MainMenu record3 = rootView.findViewById(id);
      if (record3 == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      MainMenu rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_service;
      MainMenu rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_suggest;
      MainMenu rlSuggest = rootView.findViewById(id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.rl_tool_head;
      RelativeLayout rlToolHead = rootView.findViewById(id);
      if (rlToolHead == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      MainMenu rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.smartDevices;
      MainMenu smartDevices = rootView.findViewById(id);
      if (smartDevices == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_msg_unread;
      TextView tvMsgUnread = rootView.findViewById(id);
      if (tvMsgUnread == null) {
        break missingId;
      }

      id = R.id.tv_title_user;
      TextView tvTitleUser = rootView.findViewById(id);
      if (tvTitleUser == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_data;
      TextView tvUserData = rootView.findViewById(id);
      if (tvUserData == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a view of another class passed to bind
      // throws a ClassCastException here, after all 25 lookups have passed.
      return new FragmentMenu32Binding((LinearLayout) rootView, aiMeasure, aiSight, aiStrabismus,
          aiViews, flMsg, iconBackLeft, ivSettings, llRootHead, loginBtn, loginBtn2, record,
          record1, record2, record3, rlCollect, rlService, rlSuggest, rlToolHead, rlWx,
          smartDevices, topView, tvMsgUnread, tvTitleUser, tvToolbarTitle, tvUserData);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this runs
    // only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is reported per call, even if several are absent, because the block
    // exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
