/*
 * Exposes the views of the fragment_bgy_main layout to fragment code as public final fields,
 * including two nested bindings for sub-layouts (trainRecordView and upgradePointView). The class
 * is abstract, so a concrete subclass looks up the views and hands them to the protected
 * constructor, which only stores them. Callers get an instance through the static bind and inflate
 * methods. These pass fragment_bgy_main to the ViewDataBinding helpers and cast the result back to
 * this type. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.StatusBar;

/**
 * The fields are final and set once in the constructor, so views can be read but never swapped
 * after binding.
 */
public abstract class FragmentBgyMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageView bgyIcon;

  @NonNull
  public final AppCompatTextView bgyName;

  @NonNull
  public final LinearLayout bgyRecipeContainer;

  @NonNull
  public final AppCompatButton bgySetWiFiBtn;

  @NonNull
  public final AppCompatTextView bgyTrainInfo;

  @NonNull
  public final AppCompatTextView bgyTrainInfoTitle;

  @NonNull
  public final AppCompatTextView bgyUseTime;

  @NonNull
  public final ImageView onlineInfoEleIcon;

  @NonNull
  public final AppCompatTextView onlineInfoEleText;

  @NonNull
  public final ImageView onlineInfoMusicIcon;

  @NonNull
  public final AppCompatTextView onlineInfoMusicText;

  @NonNull
  public final AppCompatTextView onlineInfoRefreshText;

  @NonNull
  public final ImageView onlineInfoVolumeIcon;

  @NonNull
  public final AppCompatTextView onlineInfoVolumeText;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final AppCompatImageButton questionImageView;

  /**
   * The ConstraintLayout at the top of the layout; the concrete subclass fills it from binding
   * slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final ConstraintLayout titleView;

  /**
   * A nested binding rather than a view, so the status views inside it are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewDeviceTrainStatusBinding trainRecordView;

  /**
   * Also a nested binding; the same upgrade-point sub-layout type is used by the more-menu
   * binding.
   */
  @NonNull
  public final ViewBgyUpgradePointBinding upgradePointView;

  @NonNull
  public final LinearLayout viewBgy;

  @NonNull
  public final ConstraintLayout viewBgyContainer;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final AppCompatTextView wifiName;

  @NonNull
  public final LinearLayout wifiView;

  /**
   * The parameter order here is the contract with the subclass, which must pass views in exactly
   * this order whatever their slot numbers are.
   */
  protected FragmentBgyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, AppCompatImageView bgyIcon, AppCompatTextView bgyName,
      LinearLayout bgyRecipeContainer, AppCompatButton bgySetWiFiBtn,
      AppCompatTextView bgyTrainInfo, AppCompatTextView bgyTrainInfoTitle,
      AppCompatTextView bgyUseTime, ImageView onlineInfoEleIcon, AppCompatTextView onlineInfoEleText,
      ImageView onlineInfoMusicIcon, AppCompatTextView onlineInfoMusicText,
      AppCompatTextView onlineInfoRefreshText, ImageView onlineInfoVolumeIcon,
      AppCompatTextView onlineInfoVolumeText, LinearLayout onlineView,
      AppCompatImageButton questionImageView, ConstraintLayout rootView, NestedScrollView scrollView,
      StatusBar statusBar, AppCompatTextView titleName, ConstraintLayout titleView,
      ViewDeviceTrainStatusBinding trainRecordView, ViewBgyUpgradePointBinding upgradePointView,
      LinearLayout viewBgy, ConstraintLayout viewBgyContainer, ImageView wifiIcon,
      AppCompatTextView wifiName, LinearLayout wifiView) {
    // The local field count is passed through to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bgyIcon = bgyIcon;
    this.bgyName = bgyName;
    this.bgyRecipeContainer = bgyRecipeContainer;
    this.bgySetWiFiBtn = bgySetWiFiBtn;
    this.bgyTrainInfo = bgyTrainInfo;
    this.bgyTrainInfoTitle = bgyTrainInfoTitle;
    this.bgyUseTime = bgyUseTime;
    this.onlineInfoEleIcon = onlineInfoEleIcon;
    this.onlineInfoEleText = onlineInfoEleText;
    this.onlineInfoMusicIcon = onlineInfoMusicIcon;
    this.onlineInfoMusicText = onlineInfoMusicText;
    this.onlineInfoRefreshText = onlineInfoRefreshText;
    this.onlineInfoVolumeIcon = onlineInfoVolumeIcon;
    this.onlineInfoVolumeText = onlineInfoVolumeText;
    this.onlineView = onlineView;
    this.questionImageView = questionImageView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.titleName = titleName;
    this.titleView = titleView;
    this.trainRecordView = trainRecordView;
    this.upgradePointView = upgradePointView;
    this.viewBgy = viewBgy;
    this.viewBgyContainer = viewBgyContainer;
    this.wifiIcon = wifiIcon;
    this.wifiName = wifiName;
    this.wifiView = wifiView;
  }

  /**
   * Uses the default component, so bindings created here and through inflate share the same
   * component setup.
   */
  public static FragmentBgyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a subclass of this type; binding a view from
    // a different layout would fail here.
    return (FragmentBgyMainBinding)bind(component, view, R.layout.fragment_bgy_main);
  }

  @Deprecated
  @NonNull
  public static FragmentBgyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root still
    // supplies layout parameters if it is non-null.
    return (FragmentBgyMainBinding)inflateInternal(inflater, R.layout.fragment_bgy_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the layout's root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned tree is detached and its root
    // layout params from XML are not resolved against any parent.
    return (FragmentBgyMainBinding)inflateInternal(inflater, R.layout.fragment_bgy_main, null, false, component);
  }
}
