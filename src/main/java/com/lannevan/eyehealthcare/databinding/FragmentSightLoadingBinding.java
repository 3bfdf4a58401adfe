/*
 * Declares the typed handle for the fragment_sight_loading layout: one public, non-null field per
 * view, plus static factories that inflate the layout or bind an existing view tree. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_sight_loading. The
 * concrete subclass supplies the located views through the protected constructor. No variables or
 * setters are declared, so callers use it only to reach the views.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentSightLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final AppCompatButton buttonRetryNetwork;

  @NonNull
  public final FrameLayout checkingView;

  @NonNull
  public final AppCompatImageView imageNetworkError;

  @NonNull
  public final AppCompatImageView imageResultError;

  @NonNull
  public final ConstraintLayout networkErrorView;

  @NonNull
  public final ConstraintLayout resultFailView;

  @NonNull
  public final AppCompatTextView tipNetworkError;

  @NonNull
  public final AppCompatTextView tipResultError;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final AppCompatTextView tvNetworkError;

  @NonNull
  public final AppCompatTextView tvResultError;

  /**
   * Receives views already located by the subclass. _localFieldCount goes to ViewDataBinding for
   * its observed-field bookkeeping, and FragmentSightLoadingBindingImpl passes 0.
   */
  protected FragmentSightLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, AppCompatButton buttonRetry, AppCompatButton buttonRetryNetwork,
      FrameLayout checkingView, AppCompatImageView imageNetworkError,
      AppCompatImageView imageResultError, ConstraintLayout networkErrorView,
      ConstraintLayout resultFailView, AppCompatTextView tipNetworkError,
      AppCompatTextView tipResultError, AppCompatTextView title, CardView toolbar,
      AppCompatTextView tvNetworkError, AppCompatTextView tvResultError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.buttonRetry = buttonRetry;
    this.buttonRetryNetwork = buttonRetryNetwork;
    this.checkingView = checkingView;
    this.imageNetworkError = imageNetworkError;
    this.imageResultError = imageResultError;
    this.networkErrorView = networkErrorView;
    this.resultFailView = resultFailView;
    this.tipNetworkError = tipNetworkError;
    this.tipResultError = tipResultError;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNetworkError = tvNetworkError;
    this.tvResultError = tvResultError;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentSightLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a container are not
   * applied.
   */
  @NonNull
  public static FragmentSightLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSightLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_sight_loading layout id.
    return ViewDataBinding.<FragmentSightLoadingBinding>inflateInternal(inflater, R.layout.fragment_sight_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSightLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the one-argument overload.
    return ViewDataBinding.<FragmentSightLoadingBinding>inflateInternal(inflater, R.layout.fragment_sight_loading, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_sight_loading layout. The result is cast to this
   * type.
   */
  public static FragmentSightLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSightLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSightLoadingBinding)bind(component, view, R.layout.fragment_sight_loading);
  }
}
