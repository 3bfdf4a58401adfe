/*
 * Exposes the views of fragment_bgy_ota_sending: two text views named for current and remote
 * software versions, a ProgressBar, a progress text view and a cancel button. Unlike the other OTA
 * bindings here it holds no toolbar binding, so every field is a plain view set once by the
 * concrete subclass. The inflate overloads without a component argument fill in DataBindingUtil's
 * default component and forward to inflateInternal with this layout id. bind wraps a view already
 * inflated from the layout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Data-binding base for fragment_bgy_ota_sending; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class FragmentBgyOtaSendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textCurrentSwVersion;

  @NonNull
  public final AppCompatTextView textRemoteSwVersion;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatButton buttonCancelUpgrade;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; no field here is an
   * included binding.
   */
  protected FragmentBgyOtaSendingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textCurrentSwVersion, AppCompatTextView textRemoteSwVersion, ProgressBar sendProgress, AppCompatTextView textViewProgress, AppCompatButton buttonCancelUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCurrentSwVersion = textCurrentSwVersion;
    this.textRemoteSwVersion = textRemoteSwVersion;
    this.sendProgress = sendProgress;
    this.textViewProgress = textViewProgress;
    this.buttonCancelUpgrade = buttonCancelUpgrade;
  }

  @NonNull
  public static FragmentBgyOtaSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the result is not added to
    // it.
    return ViewDataBinding.<FragmentBgyOtaSendingBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_sending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyOtaSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentBgyOtaSendingBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_sending, null, false, component);
  }

  public static FragmentBgyOtaSendingBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyOtaSendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_bgy_ota_sending.
    return (FragmentBgyOtaSendingBinding)bind(component, view, R.layout.fragment_bgy_ota_sending);
  }
}
