/*
 * Declares the typed views of the second user data layout and the factories that create its
 * binding. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_user_data2. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor lets the superclass keep
 * component, root and local field count, then stores each view it is handed, so a subclass must
 * resolve those views first.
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

public abstract class FragmentUserData2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addTv;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatTextView numberName;

  /**
   * Public root ConstraintLayout of the layout, supplied by the subclass like the other views.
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
   * A nested binding for the title part, not a view; its children are reached through it.
   */
  @NonNull
  public final TitleUserDataBinding title;

  @NonNull
  public final AppCompatTextView useHeightTv;

  @NonNull
  public final AppCompatTextView useSex;

  @NonNull
  public final AppCompatTextView useWeightTv;

  protected FragmentUserData2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addTv, AppCompatButton buttonNext, AppCompatTextView numberName,
      ConstraintLayout rootView, StatusBar statusBarHolder, AppCompatTextView textViewCount,
      AppCompatTextView textViewIndex, TitleUserDataBinding title, AppCompatTextView useHeightTv,
      AppCompatTextView useSex, AppCompatTextView useWeightTv) {
    // Java requires the superclass call first; it records the component, root and count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.buttonNext = buttonNext;
    this.numberName = numberName;
    this.rootView = rootView;
    this.statusBarHolder = statusBarHolder;
    this.textViewCount = textViewCount;
    this.textViewIndex = textViewIndex;
    this.title = title;
    this.useHeightTv = useHeightTv;
    this.useSex = useSex;
    this.useWeightTv = useWeightTv;
  }

  @NonNull
  public static FragmentUserData2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_data2 under root, attaching only if attachToRoot is true, and returns
    // the binding built for that layout id.
    return ViewDataBinding.<FragmentUserData2Binding>inflateInternal(inflater, R.layout.fragment_user_data2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserData2Binding>inflateInternal(inflater, R.layout.fragment_user_data2, null, false, component);
  }

  public static FragmentUserData2Binding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserData2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is always fragment_user_data2.
    return (FragmentUserData2Binding)bind(component, view, R.layout.fragment_user_data2);
  }
}
