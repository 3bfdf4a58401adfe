/*
 * Concrete binding for dialog_bgy_more that finds all its views in one pass and has no variables
 * or expressions to evaluate. The static ID table maps each view ID to a slot. The public
 * constructor hands that table to mapBindings, and the private constructor casts each slot to the
 * type the base class expects. A dirty flag records whether a rebind is pending: construction
 * calls invalidateAll, which sets the flag and requests a rebind, and executeBindings only clears
 * it.
 */
package com.lannevan.eyehealthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public class DialogBgyMoreBindingImpl extends DialogBgyMoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll. Every read and write of this field is guarded by synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 23 are listed here. Slot 0 has no entry and is read as the root ConstraintLayout
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textview_log, 1);
    sViewsWithIds.put(R.id.radio_group_log_status, 2);
    sViewsWithIds.put(R.id.radio_button_log_enable, 3);
    sViewsWithIds.put(R.id.radio_button_log_disable, 4);
    sViewsWithIds.put(R.id.textview_work_mode, 5);
    sViewsWithIds.put(R.id.radio_group_work_mode, 6);
    sViewsWithIds.put(R.id.radio_button_work_mode0, 7);
    sViewsWithIds.put(R.id.radio_button_work_mode1, 8);
    sViewsWithIds.put(R.id.radio_button_work_mode2, 9);
    sViewsWithIds.put(R.id.radio_button_work_mode3, 10);
    sViewsWithIds.put(R.id.textview_led_level, 11);
    sViewsWithIds.put(R.id.textview_led_level_container, 12);
    sViewsWithIds.put(R.id.textview_led_level_value, 13);
    sViewsWithIds.put(R.id.textview_led_level_seekbar, 14);
    sViewsWithIds.put(R.id.textview_device_type, 15);
    sViewsWithIds.put(R.id.radio_group_device_type, 16);
    sViewsWithIds.put(R.id.radio_group_device_type0, 17);
    sViewsWithIds.put(R.id.radio_group_device_type1, 18);
    sViewsWithIds.put(R.id.radio_group_device_type2, 19);
    sViewsWithIds.put(R.id.radio_group_device_type3, 20);
    sViewsWithIds.put(R.id.button_bar, 21);
    sViewsWithIds.put(R.id.button_reset, 22);
    sViewsWithIds.put(R.id.button_close, 23);
  }

  public DialogBgyMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the size of the bindings array, covering slots 0 through 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private DialogBgyMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable fields, which matches onFieldChange always returning
    // false. The casts must follow the base constructor's parameter order, not slot order; for
    // example, buttonBar comes first but reads slot 21.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[21]
        , (AppCompatButton) bindings[23]
        , (AppCompatButton) bindings[22]
        , (AppCompatRadioButton) bindings[4]
        , (AppCompatRadioButton) bindings[3]
        , (AppCompatRadioButton) bindings[7]
        , (AppCompatRadioButton) bindings[8]
        , (AppCompatRadioButton) bindings[9]
        , (AppCompatRadioButton) bindings[10]
        , (RadioGroup) bindings[16]
        , (AppCompatRadioButton) bindings[17]
        , (AppCompatRadioButton) bindings[18]
        , (AppCompatRadioButton) bindings[19]
        , (AppCompatRadioButton) bindings[20]
        , (RadioGroup) bindings[2]
        , (RadioGroup) bindings[6]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[11]
        , (LinearLayout) bindings[12]
        , (SeekBar) bindings[14]
        , (TextView) bindings[13]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root is cleared of its tag here, and setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored and true is returned for every
    // variableId.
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
        // With no expressions to apply, clearing the flag is the only work needed to finish a
        // rebind.
        mDirtyFlags = 0;
    }
  }
}
