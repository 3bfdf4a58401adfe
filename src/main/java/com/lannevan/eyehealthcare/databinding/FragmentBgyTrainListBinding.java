/*
 * Holds typed references to the views of fragment_bgy_train_list. These are an image button, a
 * radio group, two radio buttons, a LinearLayout, two image views, a text view, a calendar and a
 * RecyclerView. The constructor takes the views in slot order from the mapped bindings array and
 * stores each in a final field, so callers reach views directly instead of through findViewById.
 * The static inflate and bind methods resolve the layout through ViewDataBinding, filling in the
 * default component when none is passed.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.lannevan.eyehealthcare.R;

/**
 * Data-binding base for fragment_bgy_train_list; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class FragmentBgyTrainListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final AppCompatRadioButton bgyTrainDate;

  @NonNull
  public final AppCompatRadioButton bgyTrainList;

  @NonNull
  public final LinearLayout bgyHistoryContainer1;

  @NonNull
  public final AppCompatImageView imageViewPre;

  /**
   * The field name is the camel-cased form of the id tv_month_day.
   */
  @NonNull
  public final AppCompatTextView tvMonthDay;

  @NonNull
  public final AppCompatImageView imageViewNext;

  /**
   * This CalendarView is com.haibin.calendarview.CalendarView, chosen by the import, not
   * android.widget.CalendarView; the two have different APIs.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView bgyHistoryRecycleView;

  /**
   * The parameters must follow slots 1 to 10 in the order the Impl passes them. Swapping two of
   * the same type, such as bgyTrainDate and bgyTrainList, or imageViewPre and imageViewNext, still
   * compiles but wires the fields to the wrong views.
   */
  protected FragmentBgyTrainListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backBtn, RadioGroup radioGroupType, AppCompatRadioButton bgyTrainDate, AppCompatRadioButton bgyTrainList, LinearLayout bgyHistoryContainer1, AppCompatImageView imageViewPre, AppCompatTextView tvMonthDay, AppCompatImageView imageViewNext, CalendarView calendarView, RecyclerView bgyHistoryRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.radioGroupType = radioGroupType;
    this.bgyTrainDate = bgyTrainDate;
    this.bgyTrainList = bgyTrainList;
    this.bgyHistoryContainer1 = bgyHistoryContainer1;
    this.imageViewPre = imageViewPre;
    this.tvMonthDay = tvMonthDay;
    this.imageViewNext = imageViewNext;
    this.calendarView = calendarView;
    this.bgyHistoryRecycleView = bgyHistoryRecycleView;
  }

  @NonNull
  public static FragmentBgyTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBgyTrainListBinding>inflateInternal(inflater, R.layout.fragment_bgy_train_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root comes back detached and the caller decides where it goes.
    return ViewDataBinding.<FragmentBgyTrainListBinding>inflateInternal(inflater, R.layout.fragment_bgy_train_list, null, false, component);
  }

  public static FragmentBgyTrainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyTrainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_bgy_train_list.
    return (FragmentBgyTrainListBinding)bind(component, view, R.layout.fragment_bgy_train_list);
  }
}
