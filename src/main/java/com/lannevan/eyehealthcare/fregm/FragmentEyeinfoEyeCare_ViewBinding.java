/*
 * Assigns the fragment's refreshLayout and recyclerView fields from the inflated layout, and sets
 * them back to null on unbind. Each lookup casts the view to the field's type.
 * findRequiredViewAsType throws when an ID is missing from source or the view has a different
 * type.
 */
package com.lannevan.eyehealthcare.fregm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentEyeinfoEyeCare_ViewBinding implements Unbinder {
  private FragmentEyeinfoEyeCare target;

  public FragmentEyeinfoEyeCare_ViewBinding(FragmentEyeinfoEyeCare target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentEyeinfoEyeCare target = this.target;
    // If bindings were already cleared, unbind throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
