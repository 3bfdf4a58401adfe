/*
 * Exposes the views of fragment_pupil_checking as final fields: the back button, three
 * LinearLayout panels (checking, failure, network error) and the two retry buttons. The generated
 * subclass fills these fields once, through the protected constructor. Static inflate and bind
 * methods create a binding or attach one to an existing tree. The non-deprecated overloads only
 * add DataBindingUtil's default component before delegating.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Data-binding base for fragment_pupil_checking; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class FragmentPupilCheckingBinding extends ViewDataBinding {
  /**
   * Each field is assigned once from the mapped view array and is never reassigned.
   */
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout checkingView;

  @NonNull
  public final LinearLayout resultFailView;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final LinearLayout networkErrorView;

  @NonNull
  public final AppCompatButton buttonRetryNetwork;

  /**
   * Parameter order is fixed, and the subclass casts each slot to the type in the matching
   * position.
   */
  protected FragmentPupilCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backBtn, LinearLayout checkingView, LinearLayout resultFailView, AppCompatButton buttonRetry, LinearLayout networkErrorView, AppCompatButton buttonRetryNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.checkingView = checkingView;
    this.resultFailView = resultFailView;
    this.buttonRetry = buttonRetry;
    this.networkErrorView = networkErrorView;
    this.buttonRetryNetwork = buttonRetryNetwork;
  }

  @NonNull
  public static FragmentPupilCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPupilCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPupilCheckingBinding>inflateInternal(inflater, R.layout.fragment_pupil_checking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPupilCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPupilCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root stays detached and has no parent to resolve its layout params against.
    return ViewDataBinding.<FragmentPupilCheckingBinding>inflateInternal(inflater, R.layout.fragment_pupil_checking, null, false, component);
  }

  public static FragmentPupilCheckingBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPupilCheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_pupil_checking.
    return (FragmentPupilCheckingBinding)bind(component, view, R.layout.fragment_pupil_checking);
  }
}
