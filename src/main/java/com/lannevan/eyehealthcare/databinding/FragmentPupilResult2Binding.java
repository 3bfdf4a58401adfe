/*
 * Holds typed references to the views of the pupil result layout and to three view models that
 * feed it. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in a ViewDataBinding call that creates the concrete
 * subclass, which fills the final view fields through the protected constructor. Callers then pass
 * view models to the abstract setters. The subclass stores them in the @Bindable fields that the
 * getters read back and schedules a rebind, so the views pick up the new values.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultViewModel;
import com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel;
import com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel;

/**
 * Declares no binding logic of its own. The setters are abstract, and the view fields are final,
 * so they are set once by the constructor and never reassigned.
 */
public abstract class FragmentPupilResult2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout bgHalfResultTitle;

  @NonNull
  public final FrameLayout bgHalfShareTitle;

  /**
   * Holds the binding of the included button bar layout rather than a plain view, so the bar's own
   * views and variables are reached through this object.
   */
  @NonNull
  public final ViewEyeResultButtonBarBinding buttonBar;

  @NonNull
  public final CardView cardViewPupilAbout;

  @NonNull
  public final CardView cardViewPupilResult;

  @NonNull
  public final CardView cardViewPupilResult2;

  @NonNull
  public final AppCompatTextView farPdTv;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView imageLeftEye;

  @NonNull
  public final AppCompatImageView imageRightEye;

  @NonNull
  public final AppCompatImageView imageViewPupilResult;

  @NonNull
  public final AppCompatTextView nearPdTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView pupilResultTipDetail;

  @NonNull
  public final AppCompatTextView pupilResultTipTitle;

  @NonNull
  public final AppCompatTextView pupilShareTitle;

  @NonNull
  public final AppCompatTextView resultTitle;

  @NonNull
  public final ConstraintLayout resultView;

  @NonNull
  public final Space spaceResultTitle;

  @NonNull
  public final Space spaceShareTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView tvTitleFar;

  @NonNull
  public final AppCompatTextView tvTitleNear;

  @NonNull
  public final View verticalLineLeft;

  @NonNull
  public final View verticalLineRight;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Each view model variable stays null until its setter runs, and the getters return it as
   * stored, so null means not set yet or cleared.
   */
  @Bindable
  protected StatusBarHeightViewModel mStatusBar;

  @Bindable
  protected ResultStatusBarViewModel mResultStatusBar;

  @Bindable
  protected PupilResultViewModel mResultModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses, and each
   * view argument is stored unchanged in the field of the same name.
   */
  protected FragmentPupilResult2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, FrameLayout bgHalfResultTitle, FrameLayout bgHalfShareTitle,
      ViewEyeResultButtonBarBinding buttonBar, CardView cardViewPupilAbout,
      CardView cardViewPupilResult, CardView cardViewPupilResult2, AppCompatTextView farPdTv,
      View horizontalLine, AppCompatImageView imageLeftEye, AppCompatImageView imageRightEye,
      AppCompatImageView imageViewPupilResult, AppCompatTextView nearPdTv,
      NestedScrollView nestedScrollView, AppCompatTextView pupilResultTipDetail,
      AppCompatTextView pupilResultTipTitle, AppCompatTextView pupilShareTitle,
      AppCompatTextView resultTitle, ConstraintLayout resultView, Space spaceResultTitle,
      Space spaceShareTitle, AppCompatTextView title, FrameLayout toolbar,
      ConstraintLayout toolbarContainer, AppCompatTextView tvTitleFar, AppCompatTextView tvTitleNear,
      View verticalLineLeft, View verticalLineRight, LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bgHalfResultTitle = bgHalfResultTitle;
    this.bgHalfShareTitle = bgHalfShareTitle;
    this.buttonBar = buttonBar;
    this.cardViewPupilAbout = cardViewPupilAbout;
    this.cardViewPupilResult = cardViewPupilResult;
    this.cardViewPupilResult2 = cardViewPupilResult2;
    this.farPdTv = farPdTv;
    this.horizontalLine = horizontalLine;
    this.imageLeftEye = imageLeftEye;
    this.imageRightEye = imageRightEye;
    this.imageViewPupilResult = imageViewPupilResult;
    this.nearPdTv = nearPdTv;
    this.nestedScrollView = nestedScrollView;
    this.pupilResultTipDetail = pupilResultTipDetail;
    this.pupilResultTipTitle = pupilResultTipTitle;
    this.pupilShareTitle = pupilShareTitle;
    this.resultTitle = resultTitle;
    this.resultView = resultView;
    this.spaceResultTitle = spaceResultTitle;
    this.spaceShareTitle = spaceShareTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvTitleFar = tvTitleFar;
    this.tvTitleNear = tvTitleNear;
    this.verticalLineLeft = verticalLineLeft;
    this.verticalLineRight = verticalLineRight;
    this.viewContainer = viewContainer;
  }

  /**
   * In the subclass each setter stores its model, registers it for change events and requests a
   * rebind. Passing null is allowed; the views then get default values at binding time.
   */
  public abstract void setStatusBar(@Nullable StatusBarHeightViewModel statusBar);

  public abstract void setResultStatusBar(@Nullable ResultStatusBarViewModel resultStatusBar);

  public abstract void setResultModel(@Nullable PupilResultViewModel resultModel);

  @Nullable
  public StatusBarHeightViewModel getStatusBar() {
    return mStatusBar;
  }

  @Nullable
  public ResultStatusBarViewModel getResultStatusBar() {
    return mResultStatusBar;
  }

  @Nullable
  public PupilResultViewModel getResultModel() {
    return mResultModel;
  }

  @NonNull
  public static FragmentPupilResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPupilResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pupil_result2 with root as parent. As with LayoutInflater, attachToRoot
    // decides whether the new view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentPupilResult2Binding>inflateInternal(inflater, R.layout.fragment_pupil_result2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPupilResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPupilResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is created detached and without parent layout
    // parameters, and the caller has to add it to a hierarchy.
    return ViewDataBinding.<FragmentPupilResult2Binding>inflateInternal(inflater, R.layout.fragment_pupil_result2, null, false, component);
  }

  public static FragmentPupilResult2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPupilResult2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_pupil_result2. The cast only succeeds if the
    // base class produces a binding of this type for that layout.
    return (FragmentPupilResult2Binding)bind(component, view, R.layout.fragment_pupil_result2);
  }
}
