/*
 * Connects EyeInfoMoreActivity2's pager, indicator and toolbar title fields to their views by id,
 * and routes taps on the back icon to the activity's OnClicks through a debouncing listener. Each
 * view is required, so lookup fails if an id is missing from the layout. unbind clears the fields
 * and the click listener, and can run only once per binding.
 */
package com.lannevan.eyehealthcare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EyeInfoMoreActivity2_ViewBinding implements Unbinder {
  private EyeInfoMoreActivity2 target;

  private View iconBackLeftView;

  @UiThread
  public EyeInfoMoreActivity2_ViewBinding(EyeInfoMoreActivity2 target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EyeInfoMoreActivity2_ViewBinding(final EyeInfoMoreActivity2 target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.magic_top = Utils.findRequiredViewAsType(source, R.id.magic_top, "field 'magic_top'", MagicIndicator.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'OnClicks'");
    // Kept so unbind can remove the click listener it installed.
    iconBackLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EyeInfoMoreActivity2 target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magic_top = null;
    target.title = null;

    // Removing the listener drops its reference to the activity through the captured target.
    iconBackLeftView.setOnClickListener(null);
    iconBackLeftView = null;
  }
}
