/*
 * Describes the activity_smart_devices layout as a data binding with typed references to three
 * groups prefixed bbl, bgy and qx, each with a card, an image, a detail button and an enter
 * button. A subclass supplies all twelve views once through the protected constructor. Callers get
 * an instance from inflate, which creates the view tree from the layout, or from bind, which wraps
 * a tree that already exists. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_smart_devices.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySmartDevicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBblDetail;

  @NonNull
  public final MaterialButton buttonBblEnter;

  @NonNull
  public final MaterialButton buttonBgyDetail;

  @NonNull
  public final MaterialButton buttonBgyEnter;

  @NonNull
  public final MaterialButton buttonQxDetail;

  @NonNull
  public final MaterialButton buttonQxEnter;

  @NonNull
  public final CardView cardViewBbl;

  @NonNull
  public final CardView cardViewBgy;

  @NonNull
  public final CardView cardViewQx;

  @NonNull
  public final AppCompatImageView imageViewBbl;

  @NonNull
  public final AppCompatImageView imageViewBgy;

  @NonNull
  public final AppCompatImageView imageViewQx;

  /**
   * Parameters follow alphabetical field order, with the six buttons first, then the three cards,
   * then the three images, rather than one group at a time. A subclass must pass its views in
   * exactly this sequence, or views end up in the wrong fields.
   */
  protected ActivitySmartDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBblDetail, MaterialButton buttonBblEnter,
      MaterialButton buttonBgyDetail, MaterialButton buttonBgyEnter,
      MaterialButton buttonQxDetail, MaterialButton buttonQxEnter, CardView cardViewBbl,
      CardView cardViewBgy, CardView cardViewQx, AppCompatImageView imageViewBbl,
      AppCompatImageView imageViewBgy, AppCompatImageView imageViewQx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBblDetail = buttonBblDetail;
    this.buttonBblEnter = buttonBblEnter;
    this.buttonBgyDetail = buttonBgyDetail;
    this.buttonBgyEnter = buttonBgyEnter;
    this.buttonQxDetail = buttonQxDetail;
    this.buttonQxEnter = buttonQxEnter;
    this.cardViewBbl = cardViewBbl;
    this.cardViewBgy = cardViewBgy;
    this.cardViewQx = cardViewQx;
    this.imageViewBbl = imageViewBbl;
    this.imageViewBgy = imageViewBgy;
    this.imageViewQx = imageViewQx;
  }

  @NonNull
  public static ActivitySmartDevicesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmartDevicesBinding inflate(@NonNull final LayoutInflater inflater) {
    // Forwards with no parent and no attaching, which the two-argument overload below turns into
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmartDevicesBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartDevicesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflation is keyed by the layout id, so the result is the binding ViewDataBinding makes for
    // activity_smart_devices, typed to this class.
    return ViewDataBinding.<ActivitySmartDevicesBinding>inflateInternal(inflater, R.layout.activity_smart_devices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmartDevicesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySmartDevicesBinding>inflateInternal(inflater, R.layout.activity_smart_devices, null, false, component);
  }

  @Deprecated
  public static ActivitySmartDevicesBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from activity_smart_devices, because
    // ViewDataBinding.bind picks the binding by that layout id.
    return (ActivitySmartDevicesBinding)bind(component, view, R.layout.activity_smart_devices);
  }
}
