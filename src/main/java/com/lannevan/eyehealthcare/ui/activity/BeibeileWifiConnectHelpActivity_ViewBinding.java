/*
 * Connects a BeibeileWifiConnectHelpActivity to its layout. The constructor looks up four views
 * into the activity's fields and gives three other views a click handler that forwards to the
 * activity's onClicks. unbind reverses both steps and may run only once per binding.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class BeibeileWifiConnectHelpActivity_ViewBinding implements Unbinder {
  private BeibeileWifiConnectHelpActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the two fields below serve the same
   * purpose.
   */
  private View iconBackLeftView;

  private View tvWifiTitleView;

  private View etPhnoeView;

  @UiThread
  public BeibeileWifiConnectHelpActivity_ViewBinding(BeibeileWifiConnectHelpActivity target) {
    // Searching from the window's decor view makes every id in the activity's content reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeibeileWifiConnectHelpActivity_ViewBinding(final BeibeileWifiConnectHelpActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so layout changes must keep these ids.
    target.ll_wifi_content = Utils.findRequiredViewAsType(source, R.id.ll_wifi_content, "field 'll_wifi_content'", LinearLayout.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.ll_phone_content = Utils.findRequiredViewAsType(source, R.id.ll_phone_content, "field 'll_phone_content'", LinearLayout.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
    iconBackLeftView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so
    // near-simultaneous taps on any bound view reach onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_title, "method 'onClicks'");
    tvWifiTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phnoe, "method 'onClicks'");
    etPhnoeView = view;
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
    BeibeileWifiConnectHelpActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wifi_content = null;
    target.iv_wifi = null;
    target.ll_phone_content = null;
    target.iv_phone = null;

    iconBackLeftView.setOnClickListener(null);
    iconBackLeftView = null;
    tvWifiTitleView.setOnClickListener(null);
    tvWifiTitleView = null;
    etPhnoeView.setOnClickListener(null);
    etPhnoeView = null;
  }
}
