/*
 * Abstract binding for the H5 test screen. It exposes the layout's web view, back button, title
 * text and top bar as public final fields. It also holds the two bindable variables, name and
 * titleVisible, whose setters the subclass implements. The static inflate and bind factories all
 * end in ViewDataBinding or DataBindingUtil with a binding component. The variants without a
 * component pass DataBindingUtil's default one.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lannevan.eyehealthcare.R;

/**
 * Data-binding base for activity_eye_test_h5: the H5 page with a title bar whose text is the name
 * variable and whose visibility is the titleVisible variable.
 */
public abstract class ActivityEyeTestH5Binding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView TestView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Written only by the subclass setter and read back through getName. It stays null until setName
   * is called.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mTitleVisible;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected ActivityEyeTestH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView TestView, AppCompatImageButton backBtn, TextView titleName, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TestView = TestView;
    this.backBtn = backBtn;
    this.titleName = titleName;
    this.topBar = topBar;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the title text
   * changes on the next binding pass, not at once.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * A null here is treated as false when bindings run, so the bar stays hidden.
   */
  public abstract void setTitleVisible(@Nullable Boolean titleVisible);

  @Nullable
  public Boolean getTitleVisible() {
    return mTitleVisible;
  }

  @NonNull
  public static ActivityEyeTestH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyeTestH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_eye_test_h5 into root and builds the binding for it.
    // attachToRoot works as in LayoutInflater.
    return ViewDataBinding.<ActivityEyeTestH5Binding>inflateInternal(inflater, R.layout.activity_eye_test_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEyeTestH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyeTestH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params are not resolved against any container.
    return ViewDataBinding.<ActivityEyeTestH5Binding>inflateInternal(inflater, R.layout.activity_eye_test_h5, null, false, component);
  }

  public static ActivityEyeTestH5Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated, for example one set as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEyeTestH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_eye_test_h5.
    return (ActivityEyeTestH5Binding)bind(component, view, R.layout.activity_eye_test_h5);
  }
}
