/*
 * Binds HeleListDetails. It looks up the recycler view and two text views and puts debouncing
 * click listeners on the back, service and feedback views, each forwarding to onClicks. The
 * single-argument constructor uses the activity's decor view as the search root. The clickable
 * views are kept in fields so that unbind can detach their listeners and also null the activity's
 * view fields. Lookups throw when an id is missing, and a second unbind throws.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class HeleListDetails_ViewBinding implements Unbinder {
  private HeleListDetails target;

  /**
   * Held only so unbind can remove this view's listener; the same goes for the two fields below.
   */
  private View iconBackLeftView;

  private View llServiceView;

  private View llFeedbackView;

  @UiThread
  public HeleListDetails_ViewBinding(HeleListDetails target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeleListDetails_ViewBinding(final HeleListDetails target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
    iconBackLeftView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClicks'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClicks'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeleListDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup means any later unbind call hits the guard above.
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.tv_content = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    iconBackLeftView.setOnClickListener(null);
    iconBackLeftView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
  }
}
