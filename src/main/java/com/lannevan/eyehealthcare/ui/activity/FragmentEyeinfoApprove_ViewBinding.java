/*
 * Binds the two views a FragmentEyeinfoApprove needs, its refresh layout and recycler view, from
 * the inflated layout, and clears them again on unbind. The constructor can only run once the
 * layout exists, because each ButterKnife lookup throws if the id is missing or the view has the
 * wrong type.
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

public class FragmentEyeinfoApprove_ViewBinding implements Unbinder {
  private FragmentEyeinfoApprove target;

  @UiThread
  public FragmentEyeinfoApprove_ViewBinding(FragmentEyeinfoApprove target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentEyeinfoApprove target = this.target;
    // A binding can be cleared only once; a second unbind fails here, because target was set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
