/*
 * Abstract data-binding base for the item_bgy_first_train_history layout: a ConstraintLayout root,
 * a time text view and an included item_bgy_trained_layout exposed as its own nested binding. The
 * static bind and inflate overloads all route into ViewDataBinding's bind or inflateInternal with
 * this layout id. They fall back to DataBindingUtil's default component and cast the result to
 * this type.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ItemBgyFirstTrainHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bgyHistoryTrainTime;

  /**
   * The included layout's views are reached through this nested binding rather than as direct
   * fields of this class.
   */
  @NonNull
  public final ItemBgyTrainedLayoutBinding bgyTrain;

  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * ItemBgyFirstTrainHistoryBindingImpl passes the view in slot 0 of its mapped array as itemRoot
   * and the included binding as bgyTrain.
   */
  protected ItemBgyFirstTrainHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bgyHistoryTrainTime,
      ItemBgyTrainedLayoutBinding bgyTrain, ConstraintLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgyHistoryTrainTime = bgyHistoryTrainTime;
    this.bgyTrain = bgyTrain;
    this.itemRoot = itemRoot;
  }

  public static ItemBgyFirstTrainHistoryBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBgyFirstTrainHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBgyFirstTrainHistoryBinding)bind(component, view, R.layout.item_bgy_first_train_history);
  }

  @NonNull
  public static ItemBgyFirstTrainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgyFirstTrainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBgyFirstTrainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the runtime instantiates for the inflated tree.
    return (ItemBgyFirstTrainHistoryBinding)inflateInternal(inflater, R.layout.item_bgy_first_train_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgyFirstTrainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBgyFirstTrainHistoryBinding)inflateInternal(inflater, R.layout.item_bgy_first_train_history, null, false, component);
  }
}
