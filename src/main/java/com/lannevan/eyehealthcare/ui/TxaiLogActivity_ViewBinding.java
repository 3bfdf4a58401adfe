/*
 * Wires TxaiLogActivity's ButterKnife-annotated views and its click handler. The constructor finds
 * each required view inside the given root, stores it in the activity's fields, and routes clicks
 * on the submit button and back icon to onClicks through debouncing listeners. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.lannevan.eyehealthcare.ui;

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

  /**
   * Holds the submit view, and view7f090216 holds the back icon, so unbind can detach their
   * listeners.
   */
  private View view7f090498;

  private View view7f090216;

  @UiThread
  public TxaiLogActivity_ViewBinding(TxaiLogActivity target) {
    // Searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxaiLogActivity_ViewBinding(final TxaiLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // layout change surfaces here rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tv_btn_submit' and method 'onClicks'");
    target.tv_btn_submit = Utils.castView(view, R.id.tv_btn_submit, "field 'tv_btn_submit'", TextView.class);
    view7f090498 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.CLProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'CLProgress'", ContentLoadingProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
    view7f090216 = view;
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
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_btn_submit = null;
    target.tv_progress = null;
    target.CLProgress = null;
    target.tvTitle = null;

    // Listeners are removed so the views no longer reference the activity.
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
  }
}
