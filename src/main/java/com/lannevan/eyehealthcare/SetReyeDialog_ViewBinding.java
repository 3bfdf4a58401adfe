/*
 * Connects the dialog's close icon and confirm button to its onClicks method and removes those
 * links on unbind. ButterKnife.bind(dialog) finds this class by the dialog's class name plus
 * "_ViewBinding" and calls the one-argument constructor, which searches the dialog window's decor
 * view. findRequiredView fails at bind time if either id is missing from the layout, so a button
 * is never left silently unconnected.
 */
package com.lannevan.eyehealthcare;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetReyeDialog_ViewBinding implements Unbinder {
  private SetReyeDialog target;

  private View closeImageView;

  private View requiredView;

  @UiThread
  public SetReyeDialog_ViewBinding(SetReyeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetReyeDialog_ViewBinding(final SetReyeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_image, "method 'onClicks'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.required, "method 'onClicks'");
    requiredView = view;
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
    SetReyeDialog target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeImageView.setOnClickListener(null);
    closeImageView = null;
    requiredView.setOnClickListener(null);
    requiredView = null;
  }
}
