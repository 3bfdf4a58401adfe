/*
 * Declares the abstract binding for the fragment_sight_share layout. It holds final references to
 * that layout's views and the included share bar, plus two bindable view-model fields. The static
 * inflate and bind factories resolve the concrete binding for the layout through
 * ViewDataBinding.inflateInternal or the base bind, using R.layout.fragment_sight_share. The
 * variable setters are left abstract, and the getters return the protected fields directly.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel;
import com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel;

public abstract class FragmentSightShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final View dashLine;

  @NonNull
  public final AppCompatImageView imageLeftEye;

  @NonNull
  public final AppCompatImageView imageRightEye;

  @NonNull
  public final AppCompatImageView imageViewQrCode;

  @NonNull
  public final AppCompatTextView leftEyeTv;

  @NonNull
  public final AppCompatTextView leftSightResultTv;

  @NonNull
  public final AppCompatTextView rightEyeTv;

  @NonNull
  public final AppCompatTextView rightSightResultTv;

  @NonNull
  public final ViewEyeShareBottomViewBinding shareBar;

  @NonNull
  public final ConstraintLayout shareViewContainer;

  @NonNull
  public final AppCompatTextView sightResultTipDetail;

  @NonNull
  public final AppCompatTextView sightResultTipTitle;

  @NonNull
  public final AppCompatTextView textviewGo;

  @NonNull
  public final AppCompatTextView textviewQrCode;

  @NonNull
  public final FrameLayout toolbar;

  @Bindable
  protected SightResultViewModel mSightResult;

  @Bindable
  protected StatusBarHeightViewModel mStatusBar;

  /**
   * Stores each view argument in its final field. _localFieldCount goes to the base class, which
   * uses it to size the listeners for observed fields.
   */
  protected FragmentSightShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, View dashLine, AppCompatImageView imageLeftEye,
      AppCompatImageView imageRightEye, AppCompatImageView imageViewQrCode,
      AppCompatTextView leftEyeTv, AppCompatTextView leftSightResultTv,
      AppCompatTextView rightEyeTv, AppCompatTextView rightSightResultTv,
      ViewEyeShareBottomViewBinding shareBar, ConstraintLayout shareViewContainer,
      AppCompatTextView sightResultTipDetail, AppCompatTextView sightResultTipTitle,
      AppCompatTextView textviewGo, AppCompatTextView textviewQrCode, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.dashLine = dashLine;
    this.imageLeftEye = imageLeftEye;
    this.imageRightEye = imageRightEye;
    this.imageViewQrCode = imageViewQrCode;
    this.leftEyeTv = leftEyeTv;
    this.leftSightResultTv = leftSightResultTv;
    this.rightEyeTv = rightEyeTv;
    this.rightSightResultTv = rightSightResultTv;
    this.shareBar = shareBar;
    this.shareViewContainer = shareViewContainer;
    this.sightResultTipDetail = sightResultTipDetail;
    this.sightResultTipTitle = sightResultTipTitle;
    this.textviewGo = textviewGo;
    this.textviewQrCode = textviewQrCode;
    this.toolbar = toolbar;
  }

  public abstract void setSightResult(@Nullable SightResultViewModel sightResult);

  @Nullable
  public SightResultViewModel getSightResult() {
    return mSightResult;
  }

  public abstract void setStatusBar(@Nullable StatusBarHeightViewModel statusBar);

  @Nullable
  public StatusBarHeightViewModel getStatusBar() {
    return mStatusBar;
  }

  @NonNull
  public static FragmentSightShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSightShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSightShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false with the given component. The returned binding
    // is cast to this type.
    return ViewDataBinding.<FragmentSightShareBinding>inflateInternal(inflater, R.layout.fragment_sight_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSightShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same as the short overload, except the caller chooses the parent, whether to attach and
    // the component.
    return ViewDataBinding.<FragmentSightShareBinding>inflateInternal(inflater, R.layout.fragment_sight_share, root, attachToRoot, component);
  }

  public static FragmentSightShareBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_sight_share layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSightShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (FragmentSightShareBinding)bind(component, view, R.layout.fragment_sight_share);
  }
}
