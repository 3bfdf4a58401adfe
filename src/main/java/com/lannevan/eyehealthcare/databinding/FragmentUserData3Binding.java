/*
 * Declares the typed views of the third user data layout and the factories that produce its
 * binding. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_user_data3, which return the instance built for that layout. Forms without a
 * component pass DataBindingUtil.getDefaultComponent(). The protected constructor hands component,
 * root and local field count to the superclass first and only then stores each view, so a subclass
 * must have every view resolved before calling it.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.StatusBar;

public abstract class FragmentUserData3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addTv;

  @NonNull
  public final AppCompatTextView addTv2;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatTextView numberName;

  /**
   * Public root ConstraintLayout, set by the subclass alongside the child views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusBar statusBarHolder;

  @NonNull
  public final AppCompatTextView textViewCount;

  @NonNull
  public final AppCompatTextView textViewIndex;

  /**
   * Holds the nested binding of the title part, not a view; reach its children through it.
   */
  @NonNull
  public final TitleUserDataBinding title;

  @NonNull
  public final AppCompatTextView useEyeTv;

  @NonNull
  public final AppCompatTextView useLocalTv;

  @NonNull
  public final AppCompatTextView useSex;

  protected FragmentUserData3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addTv, AppCompatTextView addTv2, AppCompatButton buttonNext,
      AppCompatTextView numberName, ConstraintLayout rootView, StatusBar statusBarHolder,
      AppCompatTextView textViewCount, AppCompatTextView textViewIndex, TitleUserDataBinding title,
      AppCompatTextView useEyeTv, AppCompatTextView useLocalTv, AppCompatTextView useSex) {
    // Must run first; the superclass keeps the component, root view and observed-field count for
    // its rebinding logic.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.addTv2 = addTv2;
    this.buttonNext = buttonNext;
    this.numberName = numberName;
    this.rootView = rootView;
    this.statusBarHolder = statusBarHolder;
    this.textViewCount = textViewCount;
    this.textViewIndex = textViewIndex;
    this.title = title;
    this.useEyeTv = useEyeTv;
    this.useLocalTv = useLocalTv;
    this.useSex = useSex;
  }

  @NonNull
  public static FragmentUserData3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets common callers omit the component; the default one is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user_data3 under root, attaches only when attachToRoot is
    // true, and returns the binding for that layout id.
    return ViewDataBinding.<FragmentUserData3Binding>inflateInternal(inflater, R.layout.fragment_user_data3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserData3Binding>inflateInternal(inflater, R.layout.fragment_user_data3, null, false, component);
  }

  public static FragmentUserData3Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserData3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id; because that id is fixed to
    // fragment_user_data3, the cast to this type holds.
    return (FragmentUserData3Binding)bind(component, view, R.layout.fragment_user_data3);
  }
}
