/*
 * Binds the views of the activity_tongxiaoai layout to typed final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up each required child by id in a fixed order, wraps the title view in
 * a TitleBinding, and passes everything to the private constructor. Either a fully populated
 * binding comes back or bind throws, so no caller ever sees a partly filled instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.CircularProgressView;

public final class ActivityTongxiaoaiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coverDay;

  @NonNull
  public final TextView coverLong;

  @NonNull
  public final TextView coverTime;

  @NonNull
  public final FrameLayout rlConn;

  /**
   * Typed as TitleBinding rather than View, so the title's own child views are reached through
   * this object's fields.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRt;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView txaBattery;

  @NonNull
  public final TextView txaConn;

  @NonNull
  public final RelativeLayout txaDfu;

  @NonNull
  public final CircularProgressView txaProgress;

  @NonNull
  public final TextView txaStatus;

  @NonNull
  public final AppCompatImageView txaUser;

  @NonNull
  public final RelativeLayout txaYizhu;

  @NonNull
  public final RelativeLayout txaZhegai;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityTongxiaoaiBinding(@NonNull LinearLayout rootView, @NonNull TextView coverDay,
      @NonNull TextView coverLong, @NonNull TextView coverTime, @NonNull FrameLayout rlConn,
      @NonNull TitleBinding title, @NonNull View topView, @NonNull TextView tvDe,
      @NonNull TextView tvLeft, @NonNull TextView tvRt, @NonNull TextView tvTest,
      @NonNull TextView txaBattery, @NonNull TextView txaConn, @NonNull RelativeLayout txaDfu,
      @NonNull CircularProgressView txaProgress, @NonNull TextView txaStatus,
      @NonNull AppCompatImageView txaUser, @NonNull RelativeLayout txaYizhu,
      @NonNull RelativeLayout txaZhegai) {
    this.rootView = rootView;
    this.coverDay = coverDay;
    this.coverLong = coverLong;
    this.coverTime = coverTime;
    this.rlConn = rlConn;
    this.title = title;
    this.topView = topView;
    this.tvDe = tvDe;
    this.tvLeft = tvLeft;
    this.tvRt = tvRt;
    this.tvTest = tvTest;
    this.txaBattery = txaBattery;
    this.txaConn = txaConn;
    this.txaDfu = txaDfu;
    this.txaProgress = txaProgress;
    this.txaStatus = txaStatus;
    this.txaUser = txaUser;
    this.txaYizhu = txaYizhu;
    this.txaZhegai = txaZhegai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root's XML layout_ attributes have no
   * container to resolve against.
   */
  @NonNull
  public static ActivityTongxiaoaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongxiaoaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so the returned view is the layout
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_tongxiaoai, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongxiaoaiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, with id still holding the
    // id just tried; reaching the return means every view was found.
    missingId: {
      id = R.id.cover_day;
      TextView coverDay = rootView.findViewById(id);
      if (coverDay == null) {
        break missingId;
      }

      id = R.id.cover_long;
      TextView coverLong = rootView.findViewById(id);
      if (coverLong == null) {
        break missingId;
      }

      id = R.id.cover_time;
      TextView coverTime = rootView.findViewById(id);
      if (coverTime == null) {
        break missingId;
      }

      id = R.id.rl_conn;
      FrameLayout rlConn = rootView.findViewById(id);
      if (rlConn == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because only its root is needed here; TitleBinding.bind then gives
      // typed access to what is inside it.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_de;
      TextView tvDe = rootView.findViewById(id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_rt;
      TextView tvRt = rootView.findViewById(id);
      if (tvRt == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.txa_battery;
      TextView txaBattery = rootView.findViewById(id);
      if (txaBattery == null) {
        break missingId;
      }

      id = R.id.txa_conn;
      TextView txaConn = rootView.findViewById(id);
      if (txaConn == null) {
        break missingId;
      }

      id = R.id.txa_dfu;
      RelativeLayout txaDfu = rootView.findViewById(id);
      if (txaDfu == null) {
        break missingId;
      }

      id = R.id.txa_progress;
      CircularProgressView txaProgress = rootView.findViewById(id);
      if (txaProgress == null) {
        break missingId;
      }

      id = R.id.txa_status;
      TextView txaStatus = rootView.findViewById(id);
      if (txaStatus == null) {
        break missingId;
      }

      id = R.id.txa_user;
      AppCompatImageView txaUser = rootView.findViewById(id);
      if (txaUser == null) {
        break missingId;
      }

      id = R.id.txa_yizhu;
      RelativeLayout txaYizhu = rootView.findViewById(id);
      if (txaYizhu == null) {
        break missingId;
      }

      id = R.id.txa_zhegai;
      RelativeLayout txaZhegai = rootView.findViewById(id);
      if (txaZhegai == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException even after every child was found.
      return new ActivityTongxiaoaiBinding((LinearLayout) rootView, coverDay, coverLong, coverTime,
          rlConn, binding_title, topView, tvDe, tvLeft, tvRt, tvTest, txaBattery, txaConn, txaDfu,
          txaProgress, txaStatus, txaUser, txaYizhu, txaZhegai);
    }
    // Example: if cover_day and cover_long exist but cover_time does not, id equals
    // R.id.cover_time and the message ends with its full resource name, such as
    // <package>:id/cover_time; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
