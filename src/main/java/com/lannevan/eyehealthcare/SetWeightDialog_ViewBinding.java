/*
 * Wires the weight dialog's close icon and confirm button to its onClicks handler through
 * debouncing listeners, which drop rapid repeated taps. unbind removes those listeners again. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set, or findRequiredView fails. unbind clears the target first and throws if it is
 * already null, so it can run at most once per binding.
 */
package com.lannevan.eyehealthcare;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetWeightDialog_ViewBinding implements Unbinder {
  private SetWeightDialog target;

  private View closeImageView;

  private View requiredView;

  @UiThread
  public SetWeightDialog_ViewBinding(SetWeightDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWeightDialog_ViewBinding(final SetWeightDialog target, View source) {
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
    SetWeightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeImageView.setOnClickListener(null);
    closeImageView = null;
    requiredView.setOnClickListener(null);
    requiredView = null;
  }
}
