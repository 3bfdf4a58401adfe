/*
 * Binds a FragmentEyeinfoEyeCare's refresh layout and recycler view from its inflated layout and
 * clears both on unbind. Each lookup throws if its id is missing or the view has the wrong type,
 * so the constructor must run after the layout is inflated.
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

public class FragmentEyeinfoEyeCare_ViewBinding implements Unbinder {
  private FragmentEyeinfoEyeCare target;

  @UiThread
  public FragmentEyeinfoEyeCare_ViewBinding(FragmentEyeinfoEyeCare target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentEyeinfoEyeCare target = this.target;
    // This guard lets unbind run only once; target is nulled just below, before the fields are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
