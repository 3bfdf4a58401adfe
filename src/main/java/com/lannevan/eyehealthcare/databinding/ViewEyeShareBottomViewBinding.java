/*
 * Typed handle, through the data binding library, for the view_eye_share_bottom_view layout: three
 * share choices, each an AppCompatImageView paired with an AppCompatTextView title. Both
 * non-deprecated inflate overloads forward to the deprecated ones with DataBindingUtil's default
 * component, and those call ViewDataBinding.inflateInternal with this layout id. bind likewise
 * forwards to the inherited ViewDataBinding.bind with the same id. The class is abstract, so
 * working instances come from the library's mapping of the layout id to a concrete subclass.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ViewEyeShareBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewShareFriends;

  @NonNull
  public final AppCompatImageView imageViewShareSave;

  @NonNull
  public final AppCompatImageView imageViewShareWx;

  @NonNull
  public final AppCompatTextView titleShareFriends;

  @NonNull
  public final AppCompatTextView titleShareSave;

  @NonNull
  public final AppCompatTextView titleShareWx;

  protected ViewEyeShareBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewShareFriends,
      AppCompatImageView imageViewShareSave, AppCompatImageView imageViewShareWx,
      AppCompatTextView titleShareFriends, AppCompatTextView titleShareSave,
      AppCompatTextView titleShareWx) {
    // Only the six child views are stored here; root and field count are kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewShareFriends = imageViewShareFriends;
    this.imageViewShareSave = imageViewShareSave;
    this.imageViewShareWx = imageViewShareWx;
    this.titleShareFriends = titleShareFriends;
    this.titleShareSave = titleShareSave;
    this.titleShareWx = titleShareWx;
  }

  @NonNull
  public static ViewEyeShareBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path without a parent: it goes through the component overload below, which passes
    // a null root and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEyeShareBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEyeShareBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing tying this factory to the share bottom view, so it must
    // match the layout these fields describe.
    return ViewDataBinding.<ViewEyeShareBottomViewBinding>inflateInternal(inflater, R.layout.view_eye_share_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEyeShareBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEyeShareBottomViewBinding>inflateInternal(inflater, R.layout.view_eye_share_bottom_view, null, false, component);
  }

  public static ViewEyeShareBottomViewBinding bind(@NonNull View view) {
    // Uses the default component, so callers with no custom component can bind an already inflated
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEyeShareBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's general result; it relies on the view having been
    // inflated from this same layout.
    return (ViewEyeShareBottomViewBinding)bind(component, view, R.layout.view_eye_share_bottom_view);
  }
}
