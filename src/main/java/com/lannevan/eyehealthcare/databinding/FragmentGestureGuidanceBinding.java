/*
 * Declares typed view references for the gesture-guidance layout: a pager, a radio group with five
 * radio buttons, a start button and an included title bar. It also provides static factories that
 * inflate that layout or attach to an existing one. Each inflate or bind overload fills in the
 * default binding component and routes to inflateInternal or bind with fragment_gesture_guidance.
 * The constructor only stores the references it is handed.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentGestureGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final RadioGroup pointLl;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final AppCompatRadioButton radioButton4;

  @NonNull
  public final AppCompatRadioButton radioButton5;

  @NonNull
  public final AppCompatButton startCheckTv;

  /**
   * Holds the binding of the included title bar rather than a plain view, so the title bar's own
   * child views are reached through this object.
   */
  @NonNull
  public final BackKipTitleBinding topBar;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; it is passed
   * straight to the base class.
   */
  protected FragmentGestureGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mViewPager, RadioGroup pointLl, AppCompatRadioButton radioButton1,
      AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3,
      AppCompatRadioButton radioButton4, AppCompatRadioButton radioButton5,
      AppCompatButton startCheckTv, BackKipTitleBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.pointLl = pointLl;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.startCheckTv = startCheckTv;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentGestureGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGestureGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGestureGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGestureGuidanceBinding>inflateInternal(inflater, R.layout.fragment_gesture_guidance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGestureGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentGestureGuidanceBinding>inflateInternal(inflater, R.layout.fragment_gesture_guidance, null, false, component);
  }

  public static FragmentGestureGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGestureGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_gesture_guidance layout.
    return (FragmentGestureGuidanceBinding)bind(component, view, R.layout.fragment_gesture_guidance);
  }
}
