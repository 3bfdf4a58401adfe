/*
 * Attaches a FragmentEyeinfoMyopia's refresh layout and recycler view from its inflated layout and
 * nulls them on unbind. A missing id or a wrong view type makes the lookup throw, so binding needs
 * the layout inflated first.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentEyeinfoMyopia_ViewBinding implements Unbinder {
  private FragmentEyeinfoMyopia target;

  @UiThread
  public FragmentEyeinfoMyopia_ViewBinding(FragmentEyeinfoMyopia target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentEyeinfoMyopia target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
