/*
 * Links the fragment's two annotated view fields to views in its inflated layout, and clears them
 * again on unbind. The constructor finds each ID under source and casts it to the field's type.
 * findRequiredViewAsType throws if a view is missing or has a different type.
 */
package com.lannevan.eyehealthcare.fregm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentEyeinfoApprove_ViewBinding implements Unbinder {
  private FragmentEyeinfoApprove target;

  public FragmentEyeinfoApprove_ViewBinding(FragmentEyeinfoApprove target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentEyeinfoApprove target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
