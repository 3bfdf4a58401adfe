/*
 * Binds a TxaiLogActivity's layout into its fields and sends taps on the submit text and the back
 * icon to the activity's onClicks. unbind reverses this by clearing the four view fields and both
 * click listeners. unbind may run only once: a second call throws.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class TxaiLogActivity_ViewBinding implements Unbinder {
  private TxaiLogActivity target;

  private View tvBtnSubmitView;

  private View iconBackLeftView;

  @UiThread
  public TxaiLogActivity_ViewBinding(TxaiLogActivity target) {
    // Searches the activity's whole decor view, so setContentView must already have run or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxaiLogActivity_ViewBinding(final TxaiLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tv_btn_submit' and method 'onClicks'");
    target.tv_btn_submit = Utils.castView(view, R.id.tv_btn_submit, "field 'tv_btn_submit'", TextView.class);
    // Kept only so unbind can detach the listener later.
    tvBtnSubmitView = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single onClicks call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.CLProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'CLProgress'", ContentLoadingProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The back icon gets no field on the activity, so this binding holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
    iconBackLeftView = view;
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
    TxaiLogActivity target = this.target;
    // Guards against a second unbind, because this.target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_btn_submit = null;
    target.tv_progress = null;
    target.CLProgress = null;
    target.tvTitle = null;

    // Detaching listeners drops the anonymous classes that hold the activity.
    tvBtnSubmitView.setOnClickListener(null);
    tvBtnSubmitView = null;
    iconBackLeftView.setOnClickListener(null);
    iconBackLeftView = null;
  }
}
