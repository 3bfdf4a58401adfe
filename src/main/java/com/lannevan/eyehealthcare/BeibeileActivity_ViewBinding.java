/*
 * Looks up the activity's views by id under a source view and stores them in the activity's
 * fields. It also puts a debounced click listener on the tv_bbl_multiple view that forwards to the
 * activity's onClicks. unbind undoes this by nulling every bound field and removing that listener.
 * A missing id makes the required-view lookups throw, so the layout must already be in place when
 * this is constructed.
 */
package com.lannevan.eyehealthcare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeibeileActivity_ViewBinding implements Unbinder {
  private BeibeileActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View tvBblMultipleView;

  public BeibeileActivity_ViewBinding(BeibeileActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BeibeileActivity_ViewBinding(final BeibeileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bbl_multiple, "field 'tv_bbl_multiple' and method 'onClicks'");
    target.tv_bbl_multiple = Utils.castView(view, R.id.tv_bbl_multiple, "field 'tv_bbl_multiple'", TextView.class);
    tvBblMultipleView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // rapid taps reach onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.bbl_icon_1 = Utils.findRequiredViewAsType(source, R.id.bbl_icon_1, "field 'bbl_icon_1'", ImageView.class);
    target.ll_root_bbl_2 = Utils.findRequiredViewAsType(source, R.id.ll_root_bbl_2, "field 'll_root_bbl_2'", LinearLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.reset_wifi_btn = Utils.findRequiredViewAsType(source, R.id.reset_wifi_btn, "field 'reset_wifi_btn'", TextView.class);
    target.rl_tool_wifierror = Utils.findRequiredViewAsType(source, R.id.rl_tool_wifierror, "field 'rl_tool_wifierror'", RelativeLayout.class);
    target.rl_tool_reset_wifi_btn = Utils.findRequiredViewAsType(source, R.id.rl_tool_reset_wifi_btn, "field 'rl_tool_reset_wifi_btn'", RelativeLayout.class);
    target.tv_current_conn = Utils.findRequiredViewAsType(source, R.id.tv_current_conn, "field 'tv_current_conn'", TextView.class);
  }

  @Override
  public void unbind() {
    BeibeileActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.tv_bbl_multiple = null;
    target.bbl_icon_1 = null;
    target.ll_root_bbl_2 = null;
    target.title_name = null;
    target.reset_wifi_btn = null;
    target.rl_tool_wifierror = null;
    target.rl_tool_reset_wifi_btn = null;
    target.tv_current_conn = null;

    tvBblMultipleView.setOnClickListener(null);
    tvBblMultipleView = null;
  }
}
