/*
 * Binds the activity_eye_test_h52 layout, a FrameLayout root with a BridgeWebView, test details, a
 * rank button, share icons and an included top bar, into typed fields. The inflate overloads
 * inflate the layout and call bind. bind resolves sixteen child IDs in field order, wraps the
 * included top bar in a TitleBinding, and constructs the instance only when every child exists.
 * Otherwise it throws with the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityEyeTestH52Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the ID's capitalised name as written in the layout, so it matches
   * R.id.TestView.
   */
  @NonNull
  public final BridgeWebView TestView;

  @NonNull
  public final LinearLayout centerCt;

  @NonNull
  public final FrameLayout detail;

  @NonNull
  public final RelativeLayout gameInfo;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareQt;

  @NonNull
  public final ImageView ivShareW;

  @NonNull
  public final ImageView ivShareWb;

  @NonNull
  public final ImageView ivShareWq;

  @NonNull
  public final LinearLayout llRootShare;

  @NonNull
  public final TextView rankBtn;

  @NonNull
  public final TextView testContent;

  @NonNull
  public final ImageView testIcon;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testStart;

  /**
   * This is a nested binding over the included title layout, which exposes the top bar's own
   * children.
   */
  @NonNull
  public final TitleBinding topBar;

  private ActivityEyeTestH52Binding(@NonNull FrameLayout rootView, @NonNull BridgeWebView TestView,
      @NonNull LinearLayout centerCt, @NonNull FrameLayout detail,
      @NonNull RelativeLayout gameInfo, @NonNull ImageView ivShareQq, @NonNull ImageView ivShareQt,
      @NonNull ImageView ivShareW, @NonNull ImageView ivShareWb, @NonNull ImageView ivShareWq,
      @NonNull LinearLayout llRootShare, @NonNull TextView rankBtn,
      @NonNull TextView testContent, @NonNull ImageView testIcon, @NonNull TextView testName,
      @NonNull TextView testStart, @NonNull TitleBinding topBar) {
    this.rootView = rootView;
    this.TestView = TestView;
    this.centerCt = centerCt;
    this.detail = detail;
    this.gameInfo = gameInfo;
    this.ivShareQq = ivShareQq;
    this.ivShareQt = ivShareQt;
    this.ivShareW = ivShareW;
    this.ivShareWb = ivShareWb;
    this.ivShareWq = ivShareWq;
    this.llRootShare = llRootShare;
    this.rankBtn = rankBtn;
    this.testContent = testContent;
    this.testIcon = testIcon;
    this.testName = testName;
    this.testStart = testStart;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeTestH52Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeTestH52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is always the
    // layout root. It is attached to the parent manually, and only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_eye_test_h52, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeTestH52Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in a fixed order. If only ivShareW and rankBtn were absent, the reported ID
    // would be iv_share_w, because the first failure ends the block.
    missingId: {
      id = R.id.TestView;
      BridgeWebView TestView = rootView.findViewById(id);
      if (TestView == null) {
        break missingId;
      }

      id = R.id.center_ct;
      LinearLayout centerCt = rootView.findViewById(id);
      if (centerCt == null) {
        break missingId;
      }

      id = R.id.detail;
      FrameLayout detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.game_info;
      RelativeLayout gameInfo = rootView.findViewById(id);
      if (gameInfo == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qt;
      ImageView ivShareQt = rootView.findViewById(id);
      if (ivShareQt == null) {
        break missingId;
      }

      id = R.id.iv_share_w;
      ImageView ivShareW = rootView.findViewById(id);
      if (ivShareW == null) {
        break missingId;
      }

      id = R.id.iv_share_wb;
      ImageView ivShareWb = rootView.findViewById(id);
      if (ivShareWb == null) {
        break missingId;
      }

      id = R.id.iv_share_wq;
      ImageView ivShareWq = rootView.findViewById(id);
      if (ivShareWq == null) {
        break missingId;
      }

      id = R.id.ll_root_share;
      LinearLayout llRootShare = rootView.findViewById(id);
      if (llRootShare == null) {
        break missingId;
      }

      id = R.id.rankBtn;
      TextView rankBtn = rootView.findViewById(id);
      if (rankBtn == null) {
        break missingId;
      }

      id = R.id.test_content;
      TextView testContent = rootView.findViewById(id);
      if (testContent == null) {
        break missingId;
      }

      id = R.id.test_icon;
      ImageView testIcon = rootView.findViewById(id);
      if (testIcon == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = rootView.findViewById(id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.testStart;
      TextView testStart = rootView.findViewById(id);
      if (testStart == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is looked up as a generic View and checked for null before TitleBinding.bind
      // resolves its children.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      TitleBinding binding_topBar = TitleBinding.bind(topBar);

      // The root is cast after all sixteen lookups succeed. A root that is not a FrameLayout fails
      // with ClassCastException here, not with the missing-view exception.
      return new ActivityEyeTestH52Binding((FrameLayout) rootView, TestView, centerCt, detail,
          gameInfo, ivShareQq, ivShareQt, ivShareW, ivShareWb, ivShareWq, llRootShare, rankBtn,
          testContent, testIcon, testName, testStart, binding_topBar);
    }
    // The message carries the qualified resource name, e.g. "com.lannevan.eyehealthcare:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
