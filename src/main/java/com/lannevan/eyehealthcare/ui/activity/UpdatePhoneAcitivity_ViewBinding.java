/*
 * Binds two text views of UpdatePhoneAcitivity to its fields and routes clicks on four other views
 * to its onClicks method, and unbind undoes all of this. The two-argument constructor looks each
 * view up under the given root and fails if any id is missing. Each clickable view is stored in
 * its own field so that unbind can clear its listener.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class UpdatePhoneAcitivity_ViewBinding implements Unbinder {
  private UpdatePhoneAcitivity target;

  private View view7f090375;

  private View view7f090419;

  private View view7f090434;

  private View view7f0906ca;

  @UiThread
  public UpdatePhoneAcitivity_ViewBinding(UpdatePhoneAcitivity target) {
    // Defaults the root to the window's decor view, which requires the layout to be inflated
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneAcitivity_ViewBinding(final UpdatePhoneAcitivity target, View source) {
    this.target = target;

    // The field names differ from the layout ids here: title_name is filled from tv_toolbar_title
    // and ed_phone from tv_phone.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title_name'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'ed_phone'", TextView.class);
    // These four views get click handling only, and each is kept for unbind. All four go to the
    // same onClicks, which must tell them apart by id.
    View view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root_v, "method 'onClicks'");
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_go, "method 'onClicks'");
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "method 'onClicks'");
    view7f0906ca = view;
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
    UpdatePhoneAcitivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.ed_phone = null;

    // Clearing the listeners releases the activity that each anonymous listener captures.
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
  }
}
