/*
 * Holds typed references to the views of the fragment_phone_state_old layout and offers static
 * factories that inflate that layout or attach to an existing view tree. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated overload. That
 * overload calls ViewDataBinding's inflateInternal or bind with the fixed layout id and casts the
 * result to this type. The constructor only stores the views it is given, and the concrete
 * subclass finds them. There are no binding variables, so callers work with the view fields
 * directly.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.WaveAnimationView;

public abstract class FragmentPhoneStateOldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatButton continueBt;

  @NonNull
  public final ImageView downPhoneImage;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ImageView upPhoneImage;

  @NonNull
  public final WaveAnimationView waveAnimationView;

  /**
   * Receives views the subclass has already located in the inflated tree. _localFieldCount is the
   * number of observable objects the base class can register listeners on.
   */
  protected FragmentPhoneStateOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backBtn, AppCompatButton continueBt,
      ImageView downPhoneImage, TextView stateTv, FrameLayout toolbar, ImageView upPhoneImage,
      WaveAnimationView waveAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.continueBt = continueBt;
    this.downPhoneImage = downPhoneImage;
    this.stateTv = stateTv;
    this.toolbar = toolbar;
    this.upPhoneImage = upPhoneImage;
    this.waveAnimationView = waveAnimationView;
  }

  public static FragmentPhoneStateOldBinding bind(@NonNull View view) {
    // Uses the globally configured component, which may be null; the deprecated overload accepts
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneStateOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneStateOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the returned binding to
    // this type.
    return (FragmentPhoneStateOldBinding)bind(component, view, R.layout.fragment_phone_state_old);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneStateOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPhoneStateOldBinding)inflateInternal(inflater, R.layout.fragment_phone_state_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneStateOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneStateOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return (FragmentPhoneStateOldBinding)inflateInternal(inflater, R.layout.fragment_phone_state_old, null, false, component);
  }
}
