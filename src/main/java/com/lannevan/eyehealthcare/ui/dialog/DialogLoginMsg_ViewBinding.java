/*
 * Connects the tv_clean and login_go views of a DialogLoginMsg to its onClicks method with
 * debouncing click listeners. The binding keeps both views until unbind clears their listeners and
 * drops its references.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class DialogLoginMsg_ViewBinding implements Unbinder {
  private DialogLoginMsg target;

  private View tvCleanView;

  private View loginGoView;

  @UiThread
  public DialogLoginMsg_ViewBinding(DialogLoginMsg target) {
    // Uses the decor view as the search root, so this works only after DialogLoginMsg has set its
    // content view, which its initView does first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogLoginMsg_ViewBinding(final DialogLoginMsg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClicks'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // login_go is required too; a layout without it makes this constructor throw.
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
    // A null target marks an already unbound instance, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    loginGoView.setOnClickListener(null);
    loginGoView = null;
  }
}
