/*
 * Abstract data-binding base for the item_bbl_rank_detail layout, holding its five views as public
 * final fields that the constructor sets once. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with this layout id. Each one substitutes
 * DataBindingUtil's default component when none is given and casts the returned binding back to
 * this type.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ItemBblRankDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankAddress;

  @NonNull
  public final AppCompatImageView rankAvadar;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankNo;

  @NonNull
  public final TextView rankScore;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields a subclass tracks;
   * the view arguments are stored as given.
   */
  protected ItemBblRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankAddress, AppCompatImageView rankAvadar, TextView rankName, TextView rankNo,
      TextView rankScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankAddress = rankAddress;
    this.rankAvadar = rankAvadar;
    this.rankName = rankName;
    this.rankNo = rankNo;
    this.rankScore = rankScore;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app has set one through
   * DataBindingUtil.
   */
  public static ItemBblRankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBblRankDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root inflated from item_bbl_rank_detail; the layout id tells
    // the runtime which binding class to create for it.
    return (ItemBblRankDetailBinding)bind(component, view, R.layout.item_bbl_rank_detail);
  }

  @NonNull
  public static ItemBblRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component in place of an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBblRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBblRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBblRankDetailBinding)inflateInternal(inflater, R.layout.item_bbl_rank_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBblRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    return (ItemBblRankDetailBinding)inflateInternal(inflater, R.layout.item_bbl_rank_detail, null, false, component);
  }
}
