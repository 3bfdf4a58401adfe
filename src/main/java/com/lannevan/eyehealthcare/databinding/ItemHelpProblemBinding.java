/*
 * Declares the four views of the item_help_problem layout on a ViewDataBinding base. Concrete
 * bindings are obtained through ViewDataBinding's inflateInternal and bind, keyed by the layout
 * id. The overloads without a component parameter pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ItemHelpProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivToRight;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemHelpProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTitle, ImageView ivToRight, ConstraintLayout rlItem,
      AppCompatTextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding, which sizes the observed field slots of the
    // concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTitle = imageTitle;
    this.ivToRight = ivToRight;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHelpProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This passes a null root and no attach, so the row is created without a parent.
    return ViewDataBinding.<ItemHelpProblemBinding>inflateInternal(inflater, R.layout.item_help_problem, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemHelpProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root and attachToRoot are passed unchanged, so inflateInternal decides layout parameters and
    // attaching from them.
    return ViewDataBinding.<ItemHelpProblemBinding>inflateInternal(inflater, R.layout.item_help_problem, root, attachToRoot, _bindingComponent);
  }

  public static ItemHelpProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpProblemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells ViewDataBinding which binding type to build for this view, and the
    // result is cast to this type.
    return (ItemHelpProblemBinding)bind(_bindingComponent, view, R.layout.item_help_problem);
  }
}
