/*
 * Declares the typed view handles and the bindable strabismus status for the strabismus camera
 * layout, and leaves the status setter to a subclass. The static inflate and bind methods all
 * resolve to the library's inflateInternal or bind with the fragment_strabismus_camera layout id.
 * They use the default binding component when none is given and cast the result to this type.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusStatus;

public abstract class FragmentStrabismusCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final EyeDistanceLayoutContainerBinding distanceLayout;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ViewStrabismusCameraTipBinding tipContainer;

  @NonNull
  public final FrameLayout toolbar;

  @Bindable
  protected StrabismusStatus mStrabismusStatus;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the subclass finds the views and passes them in already cast.
   */
  protected FragmentStrabismusCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backBtn,
      EyeDistanceLayoutContainerBinding distanceLayout, PreviewView preview,
      ViewStrabismusCameraTipBinding tipContainer, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.distanceLayout = distanceLayout;
    this.preview = preview;
    this.tipContainer = tipContainer;
    this.toolbar = toolbar;
  }

  public abstract void setStrabismusStatus(@Nullable StrabismusStatus strabismusStatus);

  @Nullable
  public StrabismusStatus getStrabismusStatus() {
    return mStrabismusStatus;
  }

  @NonNull
  public static FragmentStrabismusCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStrabismusCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrabismusCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload and the next are the paths every inflate call ends in; they differ only in
    // parent and attach handling.
    return ViewDataBinding.<FragmentStrabismusCameraBinding>inflateInternal(inflater, R.layout.fragment_strabismus_camera, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStrabismusCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrabismusCameraBinding>inflateInternal(inflater, R.layout.fragment_strabismus_camera, root, attachToRoot, component);
  }

  public static FragmentStrabismusCameraBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrabismusCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStrabismusCameraBinding)bind(component, view, R.layout.fragment_strabismus_camera);
  }
}
