/*
 * ButterKnife binding for SetLeyeDialog that finds the close_image and required views and sends
 * their clicks to onClicks through debouncing listeners. unbind removes both listeners, clears the
 * view references, and throws if called twice.
 */
package com.lannevan.eyehealthcare;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetLeyeDialog_ViewBinding implements Unbinder {
  private SetLeyeDialog target;

  private View closeImageView;

  private View requiredView;

  @UiThread
  public SetLeyeDialog_ViewBinding(SetLeyeDialog target) {
    // Searches for the views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLeyeDialog_ViewBinding(final SetLeyeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id, naming onClicks as the method that needed it.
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
    SetLeyeDialog target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeImageView.setOnClickListener(null);
    closeImageView = null;
    requiredView.setOnClickListener(null);
    requiredView = null;
  }
}
