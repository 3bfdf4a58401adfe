/*
 * Holds typed references to the views of the activity_complat_user_massage2 layout and is built
 * without the data binding runtime. inflate creates the layout and hands it to bind, which checks
 * each required child in turn, wraps the included title view in Title3Binding and passes the
 * results to the private constructor. A missing view stops the lookup and raises a
 * NullPointerException that names that view's resource, so any binding that is returned has every
 * field set.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityComplatUserMassage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout activityUserMassage2;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout bondNumber;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final AppCompatButton nextTips;

  @NonNull
  public final TextView numberName;

  @NonNull
  public final LinearLayout numberWarn;

  @NonNull
  public final Title3Binding title;

  @NonNull
  public final TextView useHeightTv;

  @NonNull
  public final TextView useSex;

  @NonNull
  public final TextView useWeightTv;

  private ActivityComplatUserMassage2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserMassage2, @NonNull TextView addTv,
      @NonNull LinearLayout bondNumber, @NonNull LinearLayout editText,
      @NonNull AppCompatButton nextTips, @NonNull TextView numberName,
      @NonNull LinearLayout numberWarn, @NonNull Title3Binding title, @NonNull TextView useHeightTv,
      @NonNull TextView useSex, @NonNull TextView useWeightTv) {
    this.rootView = rootView;
    this.activityUserMassage2 = activityUserMassage2;
    this.addTv = addTv;
    this.bondNumber = bondNumber;
    this.editText = editText;
    this.nextTips = nextTips;
    this.numberName = numberName;
    this.numberWarn = numberWarn;
    this.title = title;
    this.useHeightTv = useHeightTv;
    this.useSex = useSex;
    this.useWeightTv = useWeightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplatUserMassage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplatUserMassage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters and attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complat_user_massage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplatUserMassage2Binding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: any null lookup breaks to the exception after it, and id still
    // holds the id of the view that was not found.
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout fails with
      // ClassCastException before any lookup runs.
      RelativeLayout activityUserMassage2 = (RelativeLayout) rootView;

      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.bond_number;
      LinearLayout bondNumber = rootView.findViewById(id);
      if (bondNumber == null) {
        break missingId;
      }

      id = R.id.editText;
      LinearLayout editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.next_tips;
      AppCompatButton nextTips = rootView.findViewById(id);
      if (nextTips == null) {
        break missingId;
      }

      id = R.id.number_name;
      TextView numberName = rootView.findViewById(id);
      if (numberName == null) {
        break missingId;
      }

      id = R.id.number_warn;
      LinearLayout numberWarn = rootView.findViewById(id);
      if (numberWarn == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built only after title has been confirmed non-null.
      Title3Binding binding_title = Title3Binding.bind(title);

      id = R.id.use_height_tv;
      TextView useHeightTv = rootView.findViewById(id);
      if (useHeightTv == null) {
        break missingId;
      }

      id = R.id.use_sex;
      TextView useSex = rootView.findViewById(id);
      if (useSex == null) {
        break missingId;
      }

      id = R.id.use_weight_tv;
      TextView useWeightTv = rootView.findViewById(id);
      if (useWeightTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several share the TextView or
      // LinearLayout type, so a swap would still compile.
      return new ActivityComplatUserMassage2Binding((RelativeLayout) rootView,
          activityUserMassage2, addTv, bondNumber, editText, nextTips, numberName, numberWarn,
          binding_title, useHeightTv, useSex, useWeightTv);
    }
    // Turns the id stored by the failing lookup into its resource name for the message. For
    // example, it gives use_weight_tv's name when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
