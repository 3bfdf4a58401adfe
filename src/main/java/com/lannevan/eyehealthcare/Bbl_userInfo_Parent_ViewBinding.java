/*
 * Binds the target's two views: the constructor looks them up by id under a source view and writes
 * them into the target's fields. unbind clears those fields and may run only once.
 */
package com.lannevan.eyehealthcare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the toolbar title and avatar of a Bbl_userInfo_Parent; both views are required.
 */
public class Bbl_userInfo_Parent_ViewBinding implements Unbinder {
  private Bbl_userInfo_Parent target;

  @UiThread
  public Bbl_userInfo_Parent_ViewBinding(Bbl_userInfo_Parent target) {
    // With no source given, views are searched under the window's decor view, so the target's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bbl_userInfo_Parent_ViewBinding(Bbl_userInfo_Parent target, View source) {
    this.target = target;

    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bbl_userInfo_Parent target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above catches any repeat.
    this.target = null;

    target.tv_toolbar_title = null;
    target.touxiang = null;
  }
}
