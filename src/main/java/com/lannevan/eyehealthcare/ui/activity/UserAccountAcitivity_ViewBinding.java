/*
 * Binds three views of UserAccountAcitivity to its fields and routes clicks on five views to its
 * onClicks method, and unbind removes all of these. The two-argument constructor looks up every
 * view under the given root and fails on any missing id. Each clickable view is stored in its own
 * field so that unbind can clear its listener. The activity itself looks up its other views,
 * loginWay and weiXinSwitch, in initData.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class UserAccountAcitivity_ViewBinding implements Unbinder {
  private UserAccountAcitivity target;

  private View view7f0905ab;

  private View view7f090375;

  private View view7f0905a6;

  private View view7f09075a;

  private View view7f0903d3;

  @UiThread
  public UserAccountAcitivity_ViewBinding(UserAccountAcitivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAccountAcitivity_ViewBinding(final UserAccountAcitivity target, View source) {
    this.target = target;

    // These two text views are fields only and get no click listener.
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // rl_per_data is both a field and a click source, so it is looked up once, cast for the field,
    // and kept in view7f0905ab.
    View view = Utils.findRequiredView(source, R.id.rl_per_data, "field 'rl_per_data' and method 'onClicks'");
    target.rl_per_data = Utils.castView(view, R.id.rl_per_data, "field 'rl_per_data'", RelativeLayout.class);
    view7f0905ab = view;
    // Every listener forwards to the same onClicks, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These four views get click handling only and have no fields on the activity.
    view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancellation, "method 'onClicks'");
    view7f0905a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_to_phone and iv_to_right both lead to the same branch in onClicks.
    view = Utils.findRequiredView(source, R.id.tv_to_phone, "method 'onClicks'");
    view7f09075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_right, "method 'onClicks'");
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAccountAcitivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_toolbar_title = null;
    target.tv_phone = null;
    target.rl_per_data = null;

    // Clearing the listeners drops the anonymous listeners' hold on the activity.
    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f0905a6.setOnClickListener(null);
    view7f0905a6 = null;
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
  }
}
