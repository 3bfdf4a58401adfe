/*
 * Declares the view fields for the fragment_bgy_help layout as an abstract data binding: a back
 * button, a PDFView, a progress bar, a StatusBar, a title label and the title container. Every
 * inflate and bind overload ends in ViewDataBinding's own helpers with R.layout.fragment_bgy_help.
 * The overloads that are not deprecated only fill in DataBindingUtil's default component.
 * FragmentBgyHelpBindingImpl supplies the concrete views through the protected constructor.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.StatusBar;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentBgyHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final FrameLayout titleView;

  protected FragmentBgyHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, PDFView pdfView, ProgressBar progressBar, StatusBar statusBar,
      AppCompatTextView titleName, FrameLayout titleView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentBgyHelpBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.titleName = titleName;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentBgyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBgyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding it produces for that
    // layout, which is then typed as FragmentBgyHelpBinding.
    return ViewDataBinding.<FragmentBgyHelpBinding>inflateInternal(inflater, R.layout.fragment_bgy_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBgyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBgyHelpBinding>inflateInternal(inflater, R.layout.fragment_bgy_help, null, false, component);
  }

  public static FragmentBgyHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to yield a FragmentBgyHelpBinding; a view from a
    // different layout would fail the cast.
    return (FragmentBgyHelpBinding)bind(component, view, R.layout.fragment_bgy_help);
  }
}
