/*
 * Connects PersonalDataAcitivity to its layout. It finds the title and avatar views by id and
 * assigns them to the activity's fields. Four views get a DebouncingOnClickListener that passes
 * the clicked view to onClicks, which switches on its id. The one-argument constructor searches
 * from the window's decor view. The clicked views are kept in fields so unbind can remove their
 * listeners; unbind also sets the activity's fields to null and throws IllegalStateException on a
 * second call.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class PersonalDataAcitivity_ViewBinding implements Unbinder {
  private PersonalDataAcitivity target;

  private View touxiangClickView;
  private View llRootTxView;
  private View changeInfoView;
  private View rlWeightView;

  public PersonalDataAcitivity_ViewBinding(PersonalDataAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataAcitivity_ViewBinding(final PersonalDataAcitivity target, View source) {
    this.target = target;

    View view;
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    // The description names both the field and the method because the avatar view is assigned to a
    // field and also routed to onClicks.
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClicks'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the next frame, so a quick double
    // tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root_tx, "method 'onClicks'");
    llRootTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_Info, "method 'onClicks'");
    changeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onClicks'");
    rlWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    this.target = null;

    target.tv_toolbar_title = null;
    target.touxiang = null;

    // Removing each listener drops its reference to the activity along with the view.
    touxiangClickView.setOnClickListener(null);
    touxiangClickView = null;
    llRootTxView.setOnClickListener(null);
    llRootTxView = null;
    changeInfoView.setOnClickListener(null);
    changeInfoView = null;
    rlWeightView.setOnClickListener(null);
    rlWeightView = null;
  }
}
