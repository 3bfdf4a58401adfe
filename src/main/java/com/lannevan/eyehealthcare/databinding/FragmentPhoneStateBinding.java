/*
 * Declares the data binding for the fragment_phone_state layout, holding a back button, an image,
 * title and detail texts, and a FrameLayout toolbar. Instances come only from the static
 * factories, which delegate to ViewDataBinding with this layout id. The overloads without a
 * component pass DataBindingUtil's default one, and the deprecated ones accept an explicit
 * component.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentPhoneStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageView imageViewHoldOn;

  @NonNull
  public final AppCompatTextView stateTvDetail;

  @NonNull
  public final AppCompatTextView stateTvTitle;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * The generated subclass passes each view already cast to its field type; _localFieldCount
   * counts the observable fields that subclass watches.
   */
  protected FragmentPhoneStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, AppCompatImageView imageViewHoldOn,
      AppCompatTextView stateTvDetail, AppCompatTextView stateTvTitle, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.imageViewHoldOn = imageViewHoldOn;
    this.stateTvDetail = stateTvDetail;
    this.stateTvTitle = stateTvTitle;
    this.toolbar = toolbar;
  }

  /**
   * Chains to the two-argument overload, which inflates with a null parent and no attachment.
   */
  @NonNull
  public static FragmentPhoneStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal gives the result type directly, where the
    // method introduce binding uses a cast.
    return ViewDataBinding.<FragmentPhoneStateBinding>inflateInternal(inflater, R.layout.fragment_phone_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneStateBinding>inflateInternal(inflater, R.layout.fragment_phone_state, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating one, supplying the default
   * component.
   */
  public static FragmentPhoneStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library resolves for this layout id and view; the cast narrows it to
    // this type.
    return (FragmentPhoneStateBinding)bind(component, view, R.layout.fragment_phone_state);
  }
}
