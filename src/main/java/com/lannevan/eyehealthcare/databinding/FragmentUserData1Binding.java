/*
 * Declares the typed view fields for the first user data layout and the static factories that
 * produce them. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_user_data1, which return the binding instance built for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores views it is handed, after the superclass keeps the component, root and
 * local field count, so a subclass must resolve each view before calling it.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.StatusBar;

public abstract class FragmentUserData1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addTv;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatRadioButton manBt;

  @NonNull
  public final AppCompatTextView numberName;

  /**
   * Public field for the layout's root ConstraintLayout, passed in by the subclass alongside the
   * other views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusBar statusBarHolder;

  @NonNull
  public final AppCompatTextView textViewBoy;

  @NonNull
  public final AppCompatTextView textViewCount;

  @NonNull
  public final AppCompatTextView textViewGril;

  @NonNull
  public final AppCompatTextView textViewIndex;

  /**
   * A nested binding for the title part of the layout, not a view; its children are reached
   * through its own fields.
   */
  @NonNull
  public final TitleUserDataBinding title;

  @NonNull
  public final AppCompatTextView useBirthdayTv;

  @NonNull
  public final AppCompatEditText useNameTv;

  @NonNull
  public final AppCompatTextView useSex;

  @NonNull
  public final AppCompatTextView useSex2;

  @NonNull
  public final AppCompatRadioButton womanBt;

  protected FragmentUserData1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addTv, AppCompatButton buttonNext, AppCompatRadioButton manBt,
      AppCompatTextView numberName, ConstraintLayout rootView, StatusBar statusBarHolder,
      AppCompatTextView textViewBoy, AppCompatTextView textViewCount,
      AppCompatTextView textViewGril, AppCompatTextView textViewIndex, TitleUserDataBinding title,
      AppCompatTextView useBirthdayTv, AppCompatEditText useNameTv, AppCompatTextView useSex,
      AppCompatTextView useSex2, AppCompatRadioButton womanBt) {
    // Must come first; the superclass keeps the component, the root view and the number of
    // observed local fields that its rebinding logic uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.buttonNext = buttonNext;
    this.manBt = manBt;
    this.numberName = numberName;
    this.rootView = rootView;
    this.statusBarHolder = statusBarHolder;
    this.textViewBoy = textViewBoy;
    this.textViewCount = textViewCount;
    this.textViewGril = textViewGril;
    this.textViewIndex = textViewIndex;
    this.title = title;
    this.useBirthdayTv = useBirthdayTv;
    this.useNameTv = useNameTv;
    this.useSex = useSex;
    this.useSex2 = useSex2;
    this.womanBt = womanBt;
  }

  @NonNull
  public static FragmentUserData1Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of this common form need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and builds the binding for that layout id; the type argument fixes the return type.
    return ViewDataBinding.<FragmentUserData1Binding>inflateInternal(inflater, R.layout.fragment_user_data1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentUserData1Binding>inflateInternal(inflater, R.layout.fragment_user_data1, null, false, component);
  }

  public static FragmentUserData1Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserData1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id; the cast holds because the id
    // is always fragment_user_data1.
    return (FragmentUserData1Binding)bind(component, view, R.layout.fragment_user_data1);
  }
}
