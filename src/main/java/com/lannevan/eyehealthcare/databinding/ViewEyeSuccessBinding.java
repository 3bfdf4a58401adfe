/*
 * Declares the binding for the eye-success layout. It holds typed references to a button, an image
 * view, a text view and a ConstraintLayout root, plus one bindable EyeSuccessStatus slot. Every
 * static factory ends in ViewDataBinding's inflateInternal or bind with R.layout.view_eye_success,
 * which returns a concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads. Callers assign a
 * status through the abstract setSuccessStatus, whose implementation stores it in mSuccessStatus
 * and schedules a rebind, and getSuccessStatus reads that same field back.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.sight.EyeSuccessStatus;

public abstract class ViewEyeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonToResult;

  @NonNull
  public final AppCompatImageView imageViewPupilSuccess;

  @NonNull
  public final ConstraintLayout successViewRoot;

  @NonNull
  public final AppCompatTextView textViewPupilSuccess;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setSuccessStatus
   * runs, and getSuccessStatus returns it as is.
   */
  @Bindable
  protected EyeSuccessStatus mSuccessStatus;

  /**
   * The subclass resolves and casts the views before calling this; _localFieldCount goes unchanged
   * to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ViewEyeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonToResult, AppCompatImageView imageViewPupilSuccess,
      ConstraintLayout successViewRoot, AppCompatTextView textViewPupilSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonToResult = buttonToResult;
    this.imageViewPupilSuccess = imageViewPupilSuccess;
    this.successViewRoot = successViewRoot;
    this.textViewPupilSuccess = textViewPupilSuccess;
  }

  public abstract void setSuccessStatus(@Nullable EyeSuccessStatus successStatus);

  @Nullable
  public EyeSuccessStatus getSuccessStatus() {
    return mSuccessStatus;
  }

  @NonNull
  public static ViewEyeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEyeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded so the inflated view can take layout params from root
    // and is added to it only when attachToRoot is true.
    return ViewDataBinding.<ViewEyeSuccessBinding>inflateInternal(inflater, R.layout.view_eye_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEyeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEyeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewEyeSuccessBinding>inflateInternal(inflater, R.layout.view_eye_success, null, false, component);
  }

  public static ViewEyeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEyeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_eye_success; the cast assumes the view came from
    // that layout.
    return (ViewEyeSuccessBinding)bind(component, view, R.layout.view_eye_success);
  }
}
