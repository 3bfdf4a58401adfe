package com.lannevan.eyehealthcare.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

/**
 * Binds the connection, battery and wifi views of a BugyHomeActivity and routes its buttons to
 * onClicks; views that are both fields and click targets are looked up once and cast.
 */
public class BugyHomeActivity_ViewBinding implements Unbinder {
  private BugyHomeActivity target;

  private View tvSpinnerView;

  private View wifiShowPskBtnView;

  private View pgyConnectBtnView;

  private View bblBleNetView;

  private View ivBilView;

  private View tvBilView;

  private View wifiConnWifiBtnView;

  private View resetWifiBtnView;

  private View tvTestView;

  private View tvTest2View;

  private View tvTest3View;

  @UiThread
  public BugyHomeActivity_ViewBinding(BugyHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BugyHomeActivity_ViewBinding(final BugyHomeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_root_wifi = Utils.findRequiredViewAsType(source, R.id.bbl_wifi_container, "field 'll_root_wifi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner, "field 'tv_spinner' and method 'onClicks'");
    target.tv_spinner = Utils.castView(view, R.id.tv_spinner, "field 'tv_spinner'", TextView.class);
    tvSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.wifi_name = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifi_name'", EditText.class);
    target.wifi_pkw = Utils.findRequiredViewAsType(source, R.id.wifi_pkw, "field 'wifi_pkw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wifi_showPskBtn, "field 'wifi_showPskBtn' and method 'onClicks'");
    target.wifi_showPskBtn = Utils.castView(view, R.id.wifi_showPskBtn, "field 'wifi_showPskBtn'", ImageView.class);
    wifiShowPskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgy_connectBtn, "field 'pgy_connectBtn' and method 'onClicks'");
    target.pgy_connectBtn = Utils.castView(view, R.id.pgy_connectBtn, "field 'pgy_connectBtn'", Switch.class);
    pgyConnectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbl_ble_net, "field 'tv_connectMsg' and method 'onClicks'");
    target.tv_connectMsg = Utils.castView(view, R.id.bbl_ble_net, "field 'tv_connectMsg'", TextView.class);
    bblBleNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tv_battery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tv_battery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bil, "method 'onClicks'");
    ivBilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bil, "method 'onClicks'");
    tvBilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_connWifiBtn, "method 'onClicks'");
    wifiConnWifiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_wifi_btn, "method 'onClicks'");
    resetWifiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onClicks'");
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test2, "method 'onClicks'");
    tvTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test3, "method 'onClicks'");
    tvTest3View = view;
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
    BugyHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_root_wifi = null;
    target.tv_spinner = null;
    target.wifi_name = null;
    target.wifi_pkw = null;
    target.wifi_showPskBtn = null;
    target.pgy_connectBtn = null;
    target.tv_connectMsg = null;
    target.tv_battery = null;

    tvSpinnerView.setOnClickListener(null);
    tvSpinnerView = null;
    wifiShowPskBtnView.setOnClickListener(null);
    wifiShowPskBtnView = null;
    pgyConnectBtnView.setOnClickListener(null);
    pgyConnectBtnView = null;
    bblBleNetView.setOnClickListener(null);
    bblBleNetView = null;
    ivBilView.setOnClickListener(null);
    ivBilView = null;
    tvBilView.setOnClickListener(null);
    tvBilView = null;
    wifiConnWifiBtnView.setOnClickListener(null);
    wifiConnWifiBtnView = null;
    resetWifiBtnView.setOnClickListener(null);
    resetWifiBtnView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    tvTest2View.setOnClickListener(null);
    tvTest2View = null;
    tvTest3View.setOnClickListener(null);
    tvTest3View = null;
  }
}
