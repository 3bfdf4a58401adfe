/*
 * Abstract data-binding base for the item_bgy_train_layout layout, holding two image views and two
 * text views as public final fields that the constructor sets once. Its static bind and inflate
 * overloads all end in ViewDataBinding's bind or inflateInternal with this layout id. They use
 * DataBindingUtil's default component when none is given and cast the result back to this type.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ItemBgyTrainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgyGameImg;

  @NonNull
  public final AppCompatImageView bgyGameImgPlay;

  @NonNull
  public final AppCompatTextView bgyTrainComp;

  @NonNull
  public final AppCompatTextView bgyTrainOrder;

  /**
   * The view references are stored as given; _localFieldCount is handed to the base so it can size
   * its observed-field tracking.
   */
  protected ItemBgyTrainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgyGameImg, AppCompatImageView bgyGameImgPlay,
      AppCompatTextView bgyTrainComp, AppCompatTextView bgyTrainOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgyGameImg = bgyGameImg;
    this.bgyGameImgPlay = bgyGameImgPlay;
    this.bgyTrainComp = bgyTrainComp;
    this.bgyTrainOrder = bgyTrainOrder;
  }

  public static ItemBgyTrainLayoutBinding bind(@NonNull View view) {
    // Falls back to the default DataBindingComponent, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBgyTrainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root inflated from item_bgy_train_layout; the layout id tells
    // the runtime which binding to create.
    return (ItemBgyTrainLayoutBinding)bind(component, view, R.layout.item_bgy_train_layout);
  }

  @NonNull
  public static ItemBgyTrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgyTrainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBgyTrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the inflater.
    return (ItemBgyTrainLayoutBinding)inflateInternal(inflater, R.layout.item_bgy_train_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgyTrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBgyTrainLayoutBinding)inflateInternal(inflater, R.layout.item_bgy_train_layout, null, false, component);
  }
}
