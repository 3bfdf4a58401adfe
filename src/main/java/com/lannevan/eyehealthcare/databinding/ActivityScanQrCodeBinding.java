/*
 * Declares the data binding contract for the activity_scan_qr_code layout: nine public final view
 * fields covering an image button, two toggle buttons, three FrameLayouts, two image views and a
 * Space. It holds no lookup logic; a concrete subclass locates the views and passes them to the
 * protected constructor, while the static bind and inflate methods ask the data binding library
 * for the instance tied to this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backImg;

  @NonNull
  public final AppCompatToggleButton flushBtn;

  @NonNull
  public final AppCompatToggleButton imgBtn;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final AppCompatImageView scanArea;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final AppCompatImageView scanLine;

  @NonNull
  public final Space statusBar;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * The views arrive ready from the subclass; they are stored after super registers the root and
   * local field count, and being final they never change afterwards.
   */
  protected ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backImg, AppCompatToggleButton flushBtn, AppCompatToggleButton imgBtn,
      FrameLayout rim, AppCompatImageView scanArea, FrameLayout scanContainer,
      AppCompatImageView scanLine, Space statusBar, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.rim = rim;
    this.scanArea = scanArea;
    this.scanContainer = scanContainer;
    this.scanLine = scanLine;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static ActivityScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanQrCodeBinding)bind(component, view, R.layout.activity_scan_qr_code);
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding the library creates
    // for it, which the cast narrows to this type.
    return (ActivityScanQrCodeBinding)inflateInternal(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false the inflated tree stays detached until the caller adds it.
    return (ActivityScanQrCodeBinding)inflateInternal(inflater, R.layout.activity_scan_qr_code, null, false, component);
  }
}
