/*
 * Binds the views of UpdatePhoneAcitivity2's layout to its fields and sends clicks on two of them
 * to its onClicks method, then undoes this in unbind. The two-argument constructor does the work:
 * it looks each view up by id under the given root and fails if one is absent. The views that
 * carry listeners are kept in fields so that unbind can detach them later.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;

public class UpdatePhoneAcitivity2_ViewBinding implements Unbinder {
  private UpdatePhoneAcitivity2 target;

  private View view7f090721;

  private View view7f090375;

  @UiThread
  public UpdatePhoneAcitivity2_ViewBinding(UpdatePhoneAcitivity2 target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneAcitivity2_ViewBinding(final UpdatePhoneAcitivity2 target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.ll_root_code = Utils.findRequiredViewAsType(source, R.id.ll_root_code, "field 'll_root_code'", LinearLayout.class);
    // tv_code_statr is both a field and a click source, so it is found once as a plain View, cast
    // for the field, and kept in view7f090721 for listener removal.
    View view = Utils.findRequiredView(source, R.id.tv_code_statr, "field 'tv_code_statr' and method 'onClicks'");
    target.tv_code_statr = Utils.castView(view, R.id.tv_code_statr, "field 'tv_code_statr'", TextView.class);
    view7f090721 = view;
    // Clicks pass through the debouncing wrapper before they reach onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tv_phone_tag = Utils.findRequiredViewAsType(source, R.id.tv_phone_tag, "field 'tv_phone_tag'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", VerificationCodeLayout.class);
    // The back icon only gets click handling and has no field.
    view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
    view7f090375 = view;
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
    UpdatePhoneAcitivity2 target = this.target;
    // Clearing target first means a second unbind throws instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.title_name = null;
    target.ll_root_code = null;
    target.tv_code_statr = null;
    target.tv_phone_tag = null;
    target.et1 = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view7f090721.setOnClickListener(null);
    view7f090721 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
  }
}
