/*
 * Builds the concrete binding for activity_smart_devices. It maps the inflated tree into a
 * fourteen-slot array, passes twelve of those views to the parent class, and keeps the root linear
 * layout and an included title binding for itself. No variables are bound and no fields are
 * observed, so the dirty flag only tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each inside a block synchronized on
 * this binding.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class ActivitySmartDevicesBindingImpl extends ActivitySmartDevicesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 13 come from these ids; slot 0 is the root, and slot 1 is not registered here.
    // For example, R.id.button_bbl_detail maps to slot 12, which becomes buttonBblDetail, the
    // first view argument of the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view_bgy, 2);
    sViewsWithIds.put(R.id.imageView_bgy, 3);
    sViewsWithIds.put(R.id.button_bgy_detail, 4);
    sViewsWithIds.put(R.id.button_bgy_enter, 5);
    sViewsWithIds.put(R.id.card_view_qx, 6);
    sViewsWithIds.put(R.id.imageView_qx, 7);
    sViewsWithIds.put(R.id.button_qx_detail, 8);
    sViewsWithIds.put(R.id.button_qx_enter, 9);
    sViewsWithIds.put(R.id.card_view_bbl, 10);
    sViewsWithIds.put(R.id.imageView_bbl, 11);
    sViewsWithIds.put(R.id.button_bbl_detail, 12);
    sViewsWithIds.put(R.id.button_bbl_enter, 13);
  }

  @Nullable
  private final com.lannevan.eyehealthcare.databinding.TitleBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;

  public ActivitySmartDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots cover indices 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySmartDevicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
    // Slot 1 is wrapped with TitleBinding.bind only when the mapping filled it; otherwise this
    // field stays null, which its Nullable mark allows.
    this.mboundView0 = (bindings[1] != null) ? com.lannevan.eyehealthcare.databinding.TitleBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's tag before setRootTag attaches this binding to the root view.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending from the start, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
