/*
 * Looks up three views by id under the given root and assigns them to HelpProblemFragment's bound
 * fields; Utils.findRequiredView fails if one is missing or has the wrong type. unbind sets those
 * fields to null once and throws IllegalStateException on a second call. After unbind, the
 * fragment's refreshLayout is null, which is why it checks before use.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpProblemFragment_ViewBinding implements Unbinder {
  private HelpProblemFragment target;

  public HelpProblemFragment_ViewBinding(HelpProblemFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    HelpProblemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind reach the exception above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mEmptyView = null;
  }
}
