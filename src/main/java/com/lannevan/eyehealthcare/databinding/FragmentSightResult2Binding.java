/*
 * Declares the abstract binding for the fragment_sight_result2 layout: final references to its
 * toolbar, eye images, result and reason texts, cards, scroll view and an included button bar,
 * plus three bindable view-model variables. The constructor only stores the references a subclass
 * passes in. Each variable has an abstract setter, leaving storage and change handling to the
 * concrete binding, and a getter that returns whatever that setter last stored. Static inflate and
 * bind methods build or attach the concrete binding for this layout, using DataBindingUtil's
 * default component when none is given.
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
import com.lannevan.eyehealthcare.ui.activity.pupil.ResultStatusBarViewModel;
import com.lannevan.eyehealthcare.ui.activity.sight.SightResultViewModel;
import com.lannevan.eyehealthcare.ui.activity.sight.StatusBarHeightViewModel;

public abstract class FragmentSightResult2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout bgHalfResultTitle;

  @NonNull
  public final FrameLayout bgHalfSightAboutTitle;

  /**
   * The included button bar is held as its own binding, so its views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final ViewEyeResultButtonBarBinding buttonBar;

  @NonNull
  public final CardView cardViewPupilResult;

  @NonNull
  public final CardView cardViewSightAbout;

  @NonNull
  public final AppCompatTextView dataFrom;

  @NonNull
  public final AppCompatImageView formImage;

  @NonNull
  public final AppCompatTextView formTitle;

  @NonNull
  public final AppCompatImageButton imageButtonZoom;

  @NonNull
  public final AppCompatImageView imageLeftEye;

  @NonNull
  public final AppCompatImageView imageRightEye;

  @NonNull
  public final AppCompatImageView imageViewSightResult;

  @NonNull
  public final AppCompatTextView leftEyeTv;

  @NonNull
  public final AppCompatTextView leftSightResultTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout resultView;

  @NonNull
  public final AppCompatTextView rightEyeTv;

  @NonNull
  public final AppCompatTextView rightSightResultTv;

  @NonNull
  public final AppCompatTextView sightBadContent;

  @NonNull
  public final AppCompatTextView sightBadReason2;

  @NonNull
  public final AppCompatTextView sightDegreeTitle2;

  @NonNull
  public final AppCompatTextView sightResourcesTitle;

  @NonNull
  public final ConstraintLayout sightResourcesView;

  @NonNull
  public final AppCompatTextView sightResultTipDetail;

  @NonNull
  public final AppCompatTextView sightResultTipTitle;

  @NonNull
  public final AppCompatTextView sightResultTv;

  @NonNull
  public final Space spaceResultTitle;

  @NonNull
  public final Space spaceSightAboutTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final LinearLayout viewContainer;

  @Bindable
  protected SightResultViewModel mSightResult;

  @Bindable
  protected StatusBarHeightViewModel mStatusBar;

  @Bindable
  protected ResultStatusBarViewModel mResultStatusBar;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the remaining
   * arguments are stored as given, in the order the subclass resolves them.
   */
  protected FragmentSightResult2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backBtn, FrameLayout bgHalfResultTitle,
      FrameLayout bgHalfSightAboutTitle, ViewEyeResultButtonBarBinding buttonBar,
      CardView cardViewPupilResult, CardView cardViewSightAbout, AppCompatTextView dataFrom,
      AppCompatImageView formImage, AppCompatTextView formTitle,
      AppCompatImageButton imageButtonZoom, AppCompatImageView imageLeftEye,
      AppCompatImageView imageRightEye, AppCompatImageView imageViewSightResult,
      AppCompatTextView leftEyeTv, AppCompatTextView leftSightResultTv,
      NestedScrollView nestedScrollView, ConstraintLayout resultView, AppCompatTextView rightEyeTv,
      AppCompatTextView rightSightResultTv, AppCompatTextView sightBadContent,
      AppCompatTextView sightBadReason2, AppCompatTextView sightDegreeTitle2,
      AppCompatTextView sightResourcesTitle, ConstraintLayout sightResourcesView,
      AppCompatTextView sightResultTipDetail, AppCompatTextView sightResultTipTitle,
      AppCompatTextView sightResultTv, Space spaceResultTitle, Space spaceSightAboutTitle,
      AppCompatTextView title, FrameLayout toolbar, ConstraintLayout toolbarContainer,
      LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bgHalfResultTitle = bgHalfResultTitle;
    this.bgHalfSightAboutTitle = bgHalfSightAboutTitle;
    this.buttonBar = buttonBar;
    this.cardViewPupilResult = cardViewPupilResult;
    this.cardViewSightAbout = cardViewSightAbout;
    this.dataFrom = dataFrom;
    this.formImage = formImage;
    this.formTitle = formTitle;
    this.imageButtonZoom = imageButtonZoom;
    this.imageLeftEye = imageLeftEye;
    this.imageRightEye = imageRightEye;
    this.imageViewSightResult = imageViewSightResult;
    this.leftEyeTv = leftEyeTv;
    this.leftSightResultTv = leftSightResultTv;
    this.nestedScrollView = nestedScrollView;
    this.resultView = resultView;
    this.rightEyeTv = rightEyeTv;
    this.rightSightResultTv = rightSightResultTv;
    this.sightBadContent = sightBadContent;
    this.sightBadReason2 = sightBadReason2;
    this.sightDegreeTitle2 = sightDegreeTitle2;
    this.sightResourcesTitle = sightResourcesTitle;
    this.sightResourcesView = sightResourcesView;
    this.sightResultTipDetail = sightResultTipDetail;
    this.sightResultTipTitle = sightResultTipTitle;
    this.sightResultTv = sightResultTv;
    this.spaceResultTitle = spaceResultTitle;
    this.spaceSightAboutTitle = spaceSightAboutTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.viewContainer = viewContainer;
  }

  /**
   * Abstract, so how the result model is stored and observed is left to the concrete binding;
   * getSightResult returns whatever that stored in mSightResult.
   */
  public abstract void setSightResult(@Nullable SightResultViewModel sightResult);

  @Nullable
  public SightResultViewModel getSightResult() {
    return mSightResult;
  }

  /**
   * Same pattern for the status-bar height model, read back through mStatusBar.
   */
  public abstract void setStatusBar(@Nullable StatusBarHeightViewModel statusBar);

  @Nullable
  public StatusBarHeightViewModel getStatusBar() {
    return mStatusBar;
  }

  /**
   * Same pattern for the result status-bar model, read back through mResultStatusBar.
   */
  public abstract void setResultStatusBar(@Nullable ResultStatusBarViewModel resultStatusBar);

  @Nullable
  public ResultStatusBarViewModel getResultStatusBar() {
    return mResultStatusBar;
  }

  @NonNull
  public static FragmentSightResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSightResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentSightResult2Binding>inflateInternal(inflater, R.layout.fragment_sight_result2, null, false, component);
  }

  @NonNull
  public static FragmentSightResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSightResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent the root takes its layout params from it, and attachToRoot decides whether it
    // is added to that parent right away.
    return ViewDataBinding.<FragmentSightResult2Binding>inflateInternal(inflater, R.layout.fragment_sight_result2, root, attachToRoot, component);
  }

  public static FragmentSightResult2Binding bind(@NonNull View view) {
    // Binds an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSightResult2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // assumes the view came from fragment_sight_result2.
    return (FragmentSightResult2Binding)bind(component, view, R.layout.fragment_sight_result2);
  }
}
