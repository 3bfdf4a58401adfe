/*
 * ButterKnife binding for DialogCallPhoneService. It fills tv_msg and sends clicks on tv_clean and
 * login_go to onClicks, keeping both views so unbind can detach them. It is built once the content
 * view exists, and unbind may run only once.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class DialogCallPhoneService_ViewBinding implements Unbinder {
  private DialogCallPhoneService target;

  private View tvCleanView;

  private View loginGoView;

  @UiThread
  public DialogCallPhoneService_ViewBinding(DialogCallPhoneService target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCallPhoneService_ViewBinding(final DialogCallPhoneService target, View source) {
    this.target = target;

    View view;
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // findRequiredView throws with this description if the layout has no tv_clean view.
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClicks'");
    tvCleanView = view;
    // The debouncing wrapper drops quick repeated taps, so one tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_go, "method 'onClicks'");
    loginGoView = view;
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
    DialogCallPhoneService target = this.target;
    // target is set to null right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg = null;

    // Both listeners are removed so the views no longer hold the dialog.
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    loginGoView.setOnClickListener(null);
    loginGoView = null;
  }
}
