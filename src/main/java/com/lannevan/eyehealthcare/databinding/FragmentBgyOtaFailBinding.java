/*
 * Exposes the views of fragment_bgy_ota_fail: an included toolbar binding, an image view, title
 * and detail text views, and a close button. The fields are final and set once by the concrete
 * subclass from its mapped view array. The inflate overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with this layout id. bind wraps a view already inflated from the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Data-binding base for fragment_bgy_ota_fail; the layout declares no variables, so only view references are
 * exposed.
 */
public abstract class FragmentBgyOtaFailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBgyOtaBinding titleView;

  @NonNull
  public final AppCompatImageView imageViewFail;

  @NonNull
  public final AppCompatTextView textViewFailTitle;

  @NonNull
  public final AppCompatTextView textViewFailDetail;

  @NonNull
  public final AppCompatButton buttonCloseFail;

  /**
   * Parameter order must follow slots 1 to 5 of the subclass's mapped array: toolbar, image,
   * title, detail, button.
   */
  protected FragmentBgyOtaFailBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBgyOtaBinding titleView, AppCompatImageView imageViewFail, AppCompatTextView textViewFailTitle, AppCompatTextView textViewFailDetail, AppCompatButton buttonCloseFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageViewFail = imageViewFail;
    this.textViewFailTitle = textViewFailTitle;
    this.textViewFailDetail = textViewFailDetail;
    this.buttonCloseFail = buttonCloseFail;
  }

  @NonNull
  public static FragmentBgyOtaFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBgyOtaFailBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyOtaFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyOtaFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false to the four-argument form.
    return ViewDataBinding.<FragmentBgyOtaFailBinding>inflateInternal(inflater, R.layout.fragment_bgy_ota_fail, null, false, component);
  }

  public static FragmentBgyOtaFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyOtaFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_bgy_ota_fail.
    return (FragmentBgyOtaFailBinding)bind(component, view, R.layout.fragment_bgy_ota_fail);
  }
}
