/*
 * Declares the views of the item_user_msg_list layout for the data binding library: a bottom line,
 * title, content, time and an unread marker. The class is abstract, so instances come only from
 * the static methods. Those methods route inflation and binding through ViewDataBinding, either
 * with DataBindingUtil's default component or, in the deprecated overloads, with one passed in.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

@SuppressWarnings("unused")
public abstract class ItemUserMsgListBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View unreadTip;

  /**
   * _localFieldCount is passed to ViewDataBinding. The view fields are stored as given and are not
   * looked up here.
   */
  protected ItemUserMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatTextView tvContent, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, View unreadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.unreadTip = unreadTip;
  }

  @NonNull
  public static ItemUserMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as the deprecated one, but it uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemUserMsgListBinding>inflateInternal(inflater, R.layout.item_user_msg_list, null, false, component);
  }

  @NonNull
  public static ItemUserMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This hands the layout id, parent, attach flag and component to inflateInternal, which
    // inflates item_user_msg_list and returns its binding.
    return ViewDataBinding.<ItemUserMsgListBinding>inflateInternal(inflater, R.layout.item_user_msg_list, root, attachToRoot, component);
  }

  public static ItemUserMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is asked for the binding of item_user_msg_list on this view, and the
    // result is cast to this type.
    return (ItemUserMsgListBinding)bind(component, view, R.layout.item_user_msg_list);
  }
}
