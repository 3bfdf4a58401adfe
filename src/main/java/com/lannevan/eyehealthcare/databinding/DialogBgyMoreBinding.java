/*
 * Holds typed references to the views of the dialog_bgy_more layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.dialog_bgy_more, and
 * the result is cast to this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers usually supply only a view or an inflater.
 * Every view field is final and is set once in the constructor, so a binding keeps the same views
 * for its whole life.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class DialogBgyMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final AppCompatRadioButton radioButtonLogDisable;

  @NonNull
  public final AppCompatRadioButton radioButtonLogEnable;

  /**
   * The four work-mode choices are numbered 0 to 3 and sit under radioGroupWorkMode.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonWorkMode0;

  @NonNull
  public final AppCompatRadioButton radioButtonWorkMode1;

  @NonNull
  public final AppCompatRadioButton radioButtonWorkMode2;

  @NonNull
  public final AppCompatRadioButton radioButtonWorkMode3;

  @NonNull
  public final RadioGroup radioGroupDeviceType;

  /**
   * Despite the radioGroup prefix, these four fields are AppCompatRadioButtons.
   * radioGroupDeviceType above is the RadioGroup that holds them.
   */
  @NonNull
  public final AppCompatRadioButton radioGroupDeviceType0;

  @NonNull
  public final AppCompatRadioButton radioGroupDeviceType1;

  @NonNull
  public final AppCompatRadioButton radioGroupDeviceType2;

  @NonNull
  public final AppCompatRadioButton radioGroupDeviceType3;

  @NonNull
  public final RadioGroup radioGroupLogStatus;

  @NonNull
  public final RadioGroup radioGroupWorkMode;

  @NonNull
  public final AppCompatTextView textviewDeviceType;

  @NonNull
  public final AppCompatTextView textviewLedLevel;

  /**
   * Despite the textview prefix, this is a LinearLayout. It wraps the LED level value text and the
   * SeekBar below it.
   */
  @NonNull
  public final LinearLayout textviewLedLevelContainer;

  @NonNull
  public final SeekBar textviewLedLevelSeekbar;

  @NonNull
  public final TextView textviewLedLevelValue;

  @NonNull
  public final AppCompatTextView textviewLog;

  @NonNull
  public final AppCompatTextView textviewWorkMode;

  /**
   * Subclasses locate the views and pass them in parameter order. _localFieldCount tells the base
   * class how many observable fields to track, and DialogBgyMoreBindingImpl passes 0.
   */
  protected DialogBgyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonBar, AppCompatButton buttonClose, AppCompatButton buttonReset,
      AppCompatRadioButton radioButtonLogDisable, AppCompatRadioButton radioButtonLogEnable,
      AppCompatRadioButton radioButtonWorkMode0, AppCompatRadioButton radioButtonWorkMode1,
      AppCompatRadioButton radioButtonWorkMode2, AppCompatRadioButton radioButtonWorkMode3,
      RadioGroup radioGroupDeviceType, AppCompatRadioButton radioGroupDeviceType0,
      AppCompatRadioButton radioGroupDeviceType1, AppCompatRadioButton radioGroupDeviceType2,
      AppCompatRadioButton radioGroupDeviceType3, RadioGroup radioGroupLogStatus,
      RadioGroup radioGroupWorkMode, AppCompatTextView textviewDeviceType,
      AppCompatTextView textviewLedLevel, LinearLayout textviewLedLevelContainer,
      SeekBar textviewLedLevelSeekbar, TextView textviewLedLevelValue,
      AppCompatTextView textviewLog, AppCompatTextView textviewWorkMode) {
    // The base constructor must run first. Only afterwards can the final view fields be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.buttonClose = buttonClose;
    this.buttonReset = buttonReset;
    this.radioButtonLogDisable = radioButtonLogDisable;
    this.radioButtonLogEnable = radioButtonLogEnable;
    this.radioButtonWorkMode0 = radioButtonWorkMode0;
    this.radioButtonWorkMode1 = radioButtonWorkMode1;
    this.radioButtonWorkMode2 = radioButtonWorkMode2;
    this.radioButtonWorkMode3 = radioButtonWorkMode3;
    this.radioGroupDeviceType = radioGroupDeviceType;
    this.radioGroupDeviceType0 = radioGroupDeviceType0;
    this.radioGroupDeviceType1 = radioGroupDeviceType1;
    this.radioGroupDeviceType2 = radioGroupDeviceType2;
    this.radioGroupDeviceType3 = radioGroupDeviceType3;
    this.radioGroupLogStatus = radioGroupLogStatus;
    this.radioGroupWorkMode = radioGroupWorkMode;
    this.textviewDeviceType = textviewDeviceType;
    this.textviewLedLevel = textviewLedLevel;
    this.textviewLedLevelContainer = textviewLedLevelContainer;
    this.textviewLedLevelSeekbar = textviewLedLevelSeekbar;
    this.textviewLedLevelValue = textviewLedLevelValue;
    this.textviewLog = textviewLog;
    this.textviewWorkMode = textviewWorkMode;
  }

  /**
   * Delegates to the deprecated overload with the default component. The cast there assumes the
   * view was inflated from dialog_bgy_more.
   */
  public static DialogBgyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBgyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, so root must not be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBgyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBgyMoreBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bgy_more);
  }

  @Deprecated
  @NonNull
  public static DialogBgyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBgyMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bgy_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBgyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBgyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false leaves the new view unattached. With no parent, the
    // layout parameters declared on its root element are not resolved.
    return (DialogBgyMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bgy_more, null, false, component);
  }
}
