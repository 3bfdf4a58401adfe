/*
 * Wires the views with ids tv_clean and tv_go in a DialogDataComplate's view tree to that dialog's
 * onClicks method, and removes that wiring in unbind. Both listeners are ButterKnife debouncing
 * listeners, so rapid repeat taps are dropped, and unbind may run only once.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class DialogDataComplate_ViewBinding implements Unbinder {
  private DialogDataComplate target;

  private View tvCleanView;

  private View tvGoView;

  @UiThread
  public DialogDataComplate_ViewBinding(DialogDataComplate target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDataComplate_ViewBinding(final DialogDataComplate target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names this binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClicks'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClicks'");
    tvGoView = view;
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
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
