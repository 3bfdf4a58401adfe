/*
 * Connects DialogBgyWifiAdapter.ViewHolder fields to views by resource ID. findRequiredViewAsType
 * fails at bind time if an ID is missing or has the wrong type. The field wifi_level is looked up
 * under iv_name.
 */
package com.lannevan.eyehealthcare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class DialogBgyWifiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogBgyWifiAdapter.ViewHolder target;

  @UiThread
  public DialogBgyWifiAdapter$ViewHolder_ViewBinding(DialogBgyWifiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.wifi_level = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'wifi_level'", ImageView.class);
    target.iv_wifi_lock = Utils.findRequiredViewAsType(source, R.id.iv_wifi_lock, "field 'iv_wifi_lock'", ImageView.class);
  }

  /**
   * Unbinding clears the three view fields and drops the target. A second call finds the target
   * null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DialogBgyWifiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.wifi_level = null;
    target.iv_wifi_lock = null;
  }
}
