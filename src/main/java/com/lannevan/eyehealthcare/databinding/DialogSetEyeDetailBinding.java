/*
 * Declares the typed view fields for the data-binding layout R.layout.dialog_set_eye_detail: a
 * close image button, a title text view, three NumberPickers and a button named required. The
 * class is abstract. Its inflate and bind methods hand the layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library builds the
 * implementation for that layout and fills these fields through the protected constructor.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads take the component explicitly.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class DialogSetEyeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeImage;

  @NonNull
  public final AppCompatTextView eyeTitle;

  @NonNull
  public final NumberPicker picker1;

  @NonNull
  public final NumberPicker picker2;

  @NonNull
  public final NumberPicker picker3;

  @NonNull
  public final AppCompatButton required;

  protected DialogSetEyeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeImage, AppCompatTextView eyeTitle, NumberPicker picker1,
      NumberPicker picker2, NumberPicker picker3, AppCompatButton required) {
    // The fields are assigned only after super returns, so they are still unset while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.eyeTitle = eyeTitle;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.picker3 = picker3;
    this.required = required;
  }

  @NonNull
  public static DialogSetEyeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, giving a root
    // with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetEyeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetEyeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type. The call depends on
    // R.layout.dialog_set_eye_detail being the layout that maps to this binding class.
    return ViewDataBinding.<DialogSetEyeDetailBinding>inflateInternal(inflater, R.layout.dialog_set_eye_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSetEyeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetEyeDetailBinding>inflateInternal(inflater, R.layout.dialog_set_eye_detail, null, false, component);
  }

  public static DialogSetEyeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetEyeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view's tree came from R.layout.dialog_set_eye_detail, the ID passed
    // to the lookup.
    return (DialogSetEyeDetailBinding)bind(component, view, R.layout.dialog_set_eye_detail);
  }
}
