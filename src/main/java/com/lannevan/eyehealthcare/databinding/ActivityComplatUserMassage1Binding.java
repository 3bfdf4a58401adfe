/*
 * Declares the typed view fields for the activity_complat_user_massage1 layout on top of the data
 * binding base class, and leaves the binding logic to a subclass such as
 * ActivityComplatUserMassage1BindingImpl. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, passing this layout's id. The overloads without a
 * component argument fill it in with DataBindingUtil's default component. The constructor passes
 * the root and the local field count to the superclass and then only stores the views it is given.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class ActivityComplatUserMassage1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityUserMassage1;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout bondNumber;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final RadioButton manBt;

  @NonNull
  public final AppCompatButton nextTips;

  @NonNull
  public final TextView numberName;

  @NonNull
  public final LinearLayout numberWarn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout sexSelect;

  @NonNull
  public final Title3Binding title;

  @NonNull
  public final AppCompatTextView useBirthdayTv;

  @NonNull
  public final EditText useNameTv;

  @NonNull
  public final TextView useSex;

  @NonNull
  public final RadioButton womanBt;

  /**
   * _localFieldCount tells the superclass how many observable local fields the binding tracks. The
   * subclass in this document passes 0.
   */
  protected ActivityComplatUserMassage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityUserMassage1, TextView addTv,
      LinearLayout bondNumber, LinearLayout editText, RadioButton manBt, AppCompatButton nextTips,
      TextView numberName, LinearLayout numberWarn, RadioGroup radioGroup, LinearLayout sexSelect,
      Title3Binding title, AppCompatTextView useBirthdayTv, EditText useNameTv, TextView useSex,
      RadioButton womanBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUserMassage1 = activityUserMassage1;
    this.addTv = addTv;
    this.bondNumber = bondNumber;
    this.editText = editText;
    this.manBt = manBt;
    this.nextTips = nextTips;
    this.numberName = numberName;
    this.numberWarn = numberWarn;
    this.radioGroup = radioGroup;
    this.sexSelect = sexSelect;
    this.title = title;
    this.useBirthdayTv = useBirthdayTv;
    this.useNameTv = useNameTv;
    this.useSex = useSex;
    this.womanBt = womanBt;
  }

  @NonNull
  public static ActivityComplatUserMassage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, which matches the two-argument overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplatUserMassage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplatUserMassage1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id decides which layout inflateInternal inflates and which binding it returns.
    // attachToParent is forwarded to it rather than handled here.
    return ViewDataBinding.<ActivityComplatUserMassage1Binding>inflateInternal(
        inflater, R.layout.activity_complat_user_massage1, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComplatUserMassage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplatUserMassage1Binding>inflateInternal(
        inflater, R.layout.activity_complat_user_massage1, null, false, component);
  }

  public static ActivityComplatUserMassage1Binding bind(@NonNull View view) {
    // Binds a view hierarchy that already exists instead of inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplatUserMassage1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id to match the view against. It returns a general
    // ViewDataBinding, so the result is cast to this type.
    return (ActivityComplatUserMassage1Binding)bind(component, view, R.layout.activity_complat_user_massage1);
  }
}
