/*
 * Declares the data binding for the fragment_method_introduce layout, exposing a button and a
 * nested binding for the top bar, while the data binding library supplies the concrete class. All
 * static factories funnel into ViewDataBinding's bind or inflateInternal with the layout id. The
 * overloads without a component supply DataBindingUtil's default one.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentMethodIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nextTv;

  /**
   * A BackTitleBinding for an included layout rather than a plain view, so the top bar's own views
   * are reached through its fields.
   */
  @NonNull
  public final BackTitleBinding topBar;

  /**
   * Called by the generated subclass; _localFieldCount is the number of observable fields that
   * subclass tracks.
   */
  protected FragmentMethodIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton nextTv, BackTitleBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTv = nextTv;
    this.topBar = topBar;
  }

  public static FragmentMethodIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMethodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMethodIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from this layout id and the view; the cast narrows the
    // result to this type.
    return (FragmentMethodIntroduceBinding)bind(component, view, R.layout.fragment_method_introduce);
  }

  @Deprecated
  @NonNull
  public static FragmentMethodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMethodIntroduceBinding)inflateInternal(inflater, R.layout.fragment_method_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMethodIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMethodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root is returned detached.
    return (FragmentMethodIntroduceBinding)inflateInternal(inflater, R.layout.fragment_method_introduce, null, false, component);
  }
}
