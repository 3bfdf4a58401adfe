/*
 * Connects a SettingsActivity to its layout. Two text views go into the activity's fields, and
 * eleven rows and buttons get debounced click listeners that all call onClicks with the clicked
 * view. Each click target is also kept in a field here so unbind can detach its listener. unbind
 * clears the activity's fields and these listeners, and leaves the binding unusable.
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

/**
 * Binds tv_version and the toolbar title of a SettingsActivity and routes every settings row to
 * onClicks, which tells them apart by view id; unbind may be called only once.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is caught.
   */
  private SettingsActivity target;

  private View iconBackLeftView;

  private View rlCleanCacheView;

  private View rlUserAccountView;

  private View rlPerDataView;

  private View rlTimeView;

  private View userAgreeOnView;

  private View priAgreeOnView;

  private View childrenAgreeOnView;

  private View aboutUsView;

  private View exitLoginView;

  private View settingPermiassionView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It throws, naming the field, when the id
    // is missing or the view is not a TextView.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    // None of the click targets is stored in the activity, so onClicks must tell them apart by id,
    // for example icon_back_left from exit_login.
    view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
    iconBackLeftView = view;
    // Debounced: further clicks on any debounced view are ignored until the main thread has
    // handled this one, so a double tap runs onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Every row repeats the same pattern: a required lookup, a stored reference for unbind, and a
    // listener forwarding to onClicks.
    view = Utils.findRequiredView(source, R.id.rl_clean_cache, "method 'onClicks'");
    rlCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_account, "method 'onClicks'");
    rlUserAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_per_data, "method 'onClicks'");
    rlPerDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClicks'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The three agreement rows are separate views with separate ids, all sent to the one handler.
    view = Utils.findRequiredView(source, R.id.userAgreeOn, "method 'onClicks'");
    userAgreeOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.priAgreeOn, "method 'onClicks'");
    priAgreeOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childrenAgreeOn, "method 'onClicks'");
    childrenAgreeOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onClicks'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'onClicks'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingPermiassion, "method 'onClicks'");
    settingPermiassionView = view;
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
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call throws above instead of reaching the nulled
    // fields.
    this.target = null;

    // After this the activity no longer points at views, so any of its code that runs later must
    // not read these fields.
    target.tv_version = null;
    target.tv_toolbar_title = null;

    // Each listener captures the activity through target, so removing the listeners is what breaks
    // the views' hold on it.
    iconBackLeftView.setOnClickListener(null);
    iconBackLeftView = null;
    rlCleanCacheView.setOnClickListener(null);
    rlCleanCacheView = null;
    rlUserAccountView.setOnClickListener(null);
    rlUserAccountView = null;
    rlPerDataView.setOnClickListener(null);
    rlPerDataView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    userAgreeOnView.setOnClickListener(null);
    userAgreeOnView = null;
    priAgreeOnView.setOnClickListener(null);
    priAgreeOnView = null;
    childrenAgreeOnView.setOnClickListener(null);
    childrenAgreeOnView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    settingPermiassionView.setOnClickListener(null);
    settingPermiassionView = null;
  }
}
