/*
 * Fills the fragment's refreshLayout and recyclerView fields with views from the inflated layout,
 * and empties them on unbind. Each ID is looked up under source and cast to the field's type.
 * findRequiredViewAsType throws if the ID is absent or the view type does not match.
 */
package com.lannevan.eyehealthcare.fregm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentEyeinfoMyopia_ViewBinding implements Unbinder {
  private FragmentEyeinfoMyopia target;

  public FragmentEyeinfoMyopia_ViewBinding(FragmentEyeinfoMyopia target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentEyeinfoMyopia target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
