/*
 * Butter Knife binding: the constructor finds the views in the given source, stores the field and
 * attaches debounced click listeners that call the target's onclick; unbind reverses each step. It
 * keeps the target and the two clickable views so that unbind can detach them.
 */
package com.lannevan.eyehealthcare.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

/**
 * Binds tv_money of a DialogBblPay and routes iv_close and tv_submit to onclick; the decor view
 * is searched, so the content view must be set first.
 */
public class DialogBblPay_ViewBinding implements Unbinder {
  private DialogBblPay target;

  private View ivCloseView;

  private View tvSubmitView;

  @UiThread
  public DialogBblPay_ViewBinding(DialogBblPay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogBblPay_ViewBinding(final DialogBblPay target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source, naming the field in its
    // message.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onclick'");
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogBblPay target = this.target;
    // A second unbind throws, since the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;

    // The listeners are removed so the views no longer hold references back to the target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
