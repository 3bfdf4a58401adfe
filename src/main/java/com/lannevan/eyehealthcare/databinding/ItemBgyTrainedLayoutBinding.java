/*
 * Abstract data-binding base for the item_bgy_trained_layout layout, whose root is a CardView
 * holding a FaceImageView, three text views and a plain header view. Each of these is a public
 * final field set once by the constructor. The layout is also included inside
 * item_bgy_first_train_history, where it appears as a nested binding. Every static bind and
 * inflate overload forwards to ViewDataBinding's bind or inflateInternal with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public abstract class ItemBgyTrainedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FaceImageView bgyTrainedImg;

  @NonNull
  public final AppCompatTextView bgyTrainedMan;

  @NonNull
  public final AppCompatTextView bgyTrainedTime;

  @NonNull
  public final AppCompatTextView bgyTrainedType;

  /**
   * Root of the item, supplied by the subclass from slot 0 of its mapped views.
   */
  @NonNull
  public final CardView trainedViewRoot;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewHead;

  protected ItemBgyTrainedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaceImageView bgyTrainedImg, AppCompatTextView bgyTrainedMan, AppCompatTextView bgyTrainedTime,
      AppCompatTextView bgyTrainedType, CardView trainedViewRoot, View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgyTrainedImg = bgyTrainedImg;
    this.bgyTrainedMan = bgyTrainedMan;
    this.bgyTrainedTime = bgyTrainedTime;
    this.bgyTrainedType = bgyTrainedType;
    this.trainedViewRoot = trainedViewRoot;
    this.viewHead = viewHead;
  }

  public static ItemBgyTrainedLayoutBinding bind(@NonNull View view) {
    // The default component is null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBgyTrainedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class for a view inflated from
    // item_bgy_trained_layout.
    return (ItemBgyTrainedLayoutBinding)bind(component, view, R.layout.item_bgy_trained_layout);
  }

  @NonNull
  public static ItemBgyTrainedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgyTrainedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBgyTrainedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBgyTrainedLayoutBinding)inflateInternal(inflater, R.layout.item_bgy_trained_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgyTrainedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    return (ItemBgyTrainedLayoutBinding)inflateInternal(inflater, R.layout.item_bgy_trained_layout, null, false, component);
  }
}
