/*
 * Gives typed, final references to the views of the pupil-share layout and holds the two bindable
 * variables that feed it, a PupilResultViewModel and a StatusBarHeightViewModel. Instances come
 * only from the static inflate and bind methods, which pass R.layout.fragment_pupil_share to the
 * data binding library and let it build the concrete subclass. The setters are abstract, so
 * storing into mResultModel or mStatusBar and scheduling a rebind is left to that subclass, while
 * the getters here only read those fields back.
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
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel;
import com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel;

public abstract class FragmentPupilShareBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding stays tied to the tree
   * it was created for; a new layout instance needs a new binding.
   */
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final View dashLine;

  @NonNull
  public final AppCompatTextView farPdTv;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView imageLeftEye;

  @NonNull
  public final AppCompatImageView imageRightEye;

  @NonNull
  public final AppCompatImageView imageViewQrCode;

  @NonNull
  public final AppCompatTextView nearPdTv;

  @NonNull
  public final AppCompatTextView pupilResultTipDetail;

  @NonNull
  public final AppCompatTextView pupilResultTipTitle;

  /**
   * Binding of the included bottom share bar rather than a plain View, so the bar's own views and
   * variables are reached through it.
   */
  @NonNull
  public final ViewEyeShareBottomViewBinding shareBar;

  @NonNull
  public final ConstraintLayout shareViewContainer;

  @NonNull
  public final AppCompatTextView textviewGo;

  @NonNull
  public final AppCompatTextView textviewQrCode;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitleFar;

  @NonNull
  public final AppCompatTextView tvTitleNear;

  @NonNull
  public final View verticalLineLeft;

  @NonNull
  public final View verticalLineRight;

  /**
   * Stays null until the subclass's setResultModel stores a value; getResultModel returns whatever
   * is stored, null included.
   */
  @Bindable
  protected PupilResultViewModel mResultModel;

  @Bindable
  protected StatusBarHeightViewModel mStatusBar;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and the view arguments are
   * copied one to one into the fields, so their order must match the subclass's super call.
   */
  protected FragmentPupilShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, View dashLine, AppCompatTextView farPdTv, View horizontalLine,
      AppCompatImageView imageLeftEye, AppCompatImageView imageRightEye,
      AppCompatImageView imageViewQrCode, AppCompatTextView nearPdTv,
      AppCompatTextView pupilResultTipDetail, AppCompatTextView pupilResultTipTitle,
      ViewEyeShareBottomViewBinding shareBar, ConstraintLayout shareViewContainer,
      AppCompatTextView textviewGo, AppCompatTextView textviewQrCode, FrameLayout toolbar,
      AppCompatTextView tvTitleFar, AppCompatTextView tvTitleNear, View verticalLineLeft,
      View verticalLineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.dashLine = dashLine;
    this.farPdTv = farPdTv;
    this.horizontalLine = horizontalLine;
    this.imageLeftEye = imageLeftEye;
    this.imageRightEye = imageRightEye;
    this.imageViewQrCode = imageViewQrCode;
    this.nearPdTv = nearPdTv;
    this.pupilResultTipDetail = pupilResultTipDetail;
    this.pupilResultTipTitle = pupilResultTipTitle;
    this.shareBar = shareBar;
    this.shareViewContainer = shareViewContainer;
    this.textviewGo = textviewGo;
    this.textviewQrCode = textviewQrCode;
    this.toolbar = toolbar;
    this.tvTitleFar = tvTitleFar;
    this.tvTitleNear = tvTitleNear;
    this.verticalLineLeft = verticalLineLeft;
    this.verticalLineRight = verticalLineRight;
  }

  public abstract void setResultModel(@Nullable PupilResultViewModel resultModel);

  @Nullable
  public PupilResultViewModel getResultModel() {
    return mResultModel;
  }

  public abstract void setStatusBar(@Nullable StatusBarHeightViewModel statusBar);

  @Nullable
  public StatusBarHeightViewModel getStatusBar() {
    return mStatusBar;
  }

  /**
   * Uses whatever DataBindingUtil holds as its default component, so binding adapters supplied
   * through it also apply to this layout.
   */
  @NonNull
  public static FragmentPupilShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentPupilShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPupilShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach mirror the one-argument inflate; the returned object is the
    // concrete subclass matched to this layout.
    return ViewDataBinding.<FragmentPupilShareBinding>inflateInternal(inflater, R.layout.fragment_pupil_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPupilShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPupilShareBinding>inflateInternal(inflater, R.layout.fragment_pupil_share, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_pupil_share; the cast in the two-argument bind
   * assumes the view really comes from that layout.
   */
  public static FragmentPupilShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPupilShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPupilShareBinding)bind(component, view, R.layout.fragment_pupil_share);
  }
}
