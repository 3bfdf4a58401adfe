/*
 * ButterKnife binding for DialogCacheData. The constructor finds tv_msg and the two click views
 * under the given root and routes both clicks to onClicks. unbind releases them.
 * ButterKnife.bind(dialog) creates this class, and unbind may run only once.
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

public class DialogCacheData_ViewBinding implements Unbinder {
  private DialogCacheData target;

  private View tvCleanView;

  private View loginGoView;

  @UiThread
  public DialogCacheData_ViewBinding(DialogCacheData target) {
    // Uses the dialog's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCacheData_ViewBinding(final DialogCacheData target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the string
    // names the field in that error.
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClicks'");
    tvCleanView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its re-enable post, so a quick double tap reaches onClicks once.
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
    DialogCacheData target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg = null;

    // Removing the listeners stops the views from keeping a reference to the dialog.
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    loginGoView.setOnClickListener(null);
    loginGoView = null;
  }
}
