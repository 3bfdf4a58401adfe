/*
 * Binds three views of a DialogServiceHotline (tv_clean, ll_root_call and ll_service_msg) to its
 * single onClicks method, which tells them apart by view id. Each view gets its own debouncing
 * listener, and unbind clears all three listeners and references once.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class DialogServiceHotline_ViewBinding implements Unbinder {
  private DialogServiceHotline target;

  private View tvCleanView;

  private View llRootCallView;

  private View llServiceMsgView;

  @UiThread
  public DialogServiceHotline_ViewBinding(DialogServiceHotline target) {
    // The decor view is the lookup root, so DialogServiceHotline must call setContentView before
    // binding, as its initView does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogServiceHotline_ViewBinding(final DialogServiceHotline target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws if its id is missing, so all three views must exist in
    // dialog_service_hotine.
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClicks'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root_call, "method 'onClicks'");
    llRootCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_msg, "method 'onClicks'");
    llServiceMsgView = view;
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
    // target is set to null first, so any later unbind call fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    llRootCallView.setOnClickListener(null);
    llRootCallView = null;
    llServiceMsgView.setOnClickListener(null);
    llServiceMsgView = null;
  }
}
