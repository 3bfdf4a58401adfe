/*
 * Describes the activity_smart_devices2 layout as a data binding with typed references to a back
 * button, a title bar, a title text, and a detail button and an enter button for each of three
 * groups prefixed bbl, bgy and txa. A subclass fills every final field once through the protected
 * constructor. Callers get an instance from inflate, which builds the view tree from the layout,
 * or from bind, which wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ActivitySmartDevices2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatButton bblDetail;

  @NonNull
  public final AppCompatButton bblEnter;

  @NonNull
  public final AppCompatButton bgyDetail;

  @NonNull
  public final AppCompatButton bgyEnter;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatButton txaDetail;

  @NonNull
  public final AppCompatButton txaEnter;

  /**
   * Every field is final and marked non-null, so a subclass must supply all nine views here, in
   * this exact parameter order: fields in alphabetical order, not grouped by screen position.
   */
  protected ActivitySmartDevices2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, AppCompatButton bblDetail, AppCompatButton bblEnter,
      AppCompatButton bgyDetail, AppCompatButton bgyEnter, FrameLayout titleBar,
      AppCompatTextView titleName, AppCompatButton txaDetail, AppCompatButton txaEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bblDetail = bblDetail;
    this.bblEnter = bblEnter;
    this.bgyDetail = bgyDetail;
    this.bgyEnter = bgyEnter;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.txaDetail = txaDetail;
    this.txaEnter = txaEnter;
  }

  @NonNull
  public static ActivitySmartDevices2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmartDevices2Binding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which is what the two-argument overload below does
    // by passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmartDevices2Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartDevices2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflation is keyed by R.layout.activity_smart_devices2, so the result is the binding
    // ViewDataBinding builds for that layout, cast to this type.
    return ViewDataBinding.<ActivitySmartDevices2Binding>inflateInternal(inflater, R.layout.activity_smart_devices2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmartDevices2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySmartDevices2Binding>inflateInternal(inflater, R.layout.activity_smart_devices2, null, false, component);
  }

  @Deprecated
  public static ActivitySmartDevices2Binding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id given here; the cast assumes the
    // view was inflated from activity_smart_devices2.
    return (ActivitySmartDevices2Binding)bind(component, view, R.layout.activity_smart_devices2);
  }
}
