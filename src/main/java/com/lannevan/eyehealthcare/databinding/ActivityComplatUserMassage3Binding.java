/*
 * Wraps the views of one inflated layout so callers reach them through typed final fields instead
 * of repeated lookups. An instance comes from inflate, which builds the layout and then hands its
 * root to bind, or from bind called directly on an existing root. bind resolves each child by id
 * in a fixed order and throws on the first id that matches nothing, so an instance is only created
 * when every field can be filled.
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

public final class ActivityComplatUserMassage3Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as activityUserMassage3,
   * since bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityUserMassage3;

  @NonNull
  public final TextView addEye;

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

  /**
   * Nested binding built by Title3Binding.bind from the view with id title, not the raw view
   * itself.
   */
  @NonNull
  public final Title3Binding title;

  @NonNull
  public final TextView useEyeTv;

  @NonNull
  public final TextView useLocalTv;

  @NonNull
  public final TextView useSex;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityComplatUserMassage3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserMassage3, @NonNull TextView addEye,
      @NonNull TextView addTv, @NonNull LinearLayout bondNumber, @NonNull LinearLayout editText,
      @NonNull AppCompatButton nextTips, @NonNull TextView numberName,
      @NonNull LinearLayout numberWarn, @NonNull Title3Binding title, @NonNull TextView useEyeTv,
      @NonNull TextView useLocalTv, @NonNull TextView useSex) {
    this.rootView = rootView;
    this.activityUserMassage3 = activityUserMassage3;
    this.addEye = addEye;
    this.addTv = addTv;
    this.bondNumber = bondNumber;
    this.editText = editText;
    this.nextTips = nextTips;
    this.numberName = numberName;
    this.numberWarn = numberWarn;
    this.title = title;
    this.useEyeTv = useEyeTv;
    this.useLocalTv = useLocalTv;
    this.useSex = useSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplatUserMassage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplatUserMassage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params;
    // attaching happens below so that the layout's own root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_complat_user_massage3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplatUserMassage3Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root doubles as this field, so the cast runs before any lookup: a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout activityUserMassage3 = (RelativeLayout) rootView;

      id = R.id.add_eye;
      TextView addEye = rootView.findViewById(id);
      if (addEye == null) {
        break missingId;
      }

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
      // Reached only after the null check, so the nested binding never receives null.
      Title3Binding titleBinding = Title3Binding.bind(title);

      id = R.id.use_eye_tv;
      TextView useEyeTv = rootView.findViewById(id);
      if (useEyeTv == null) {
        break missingId;
      }

      id = R.id.use_local_tv;
      TextView useLocalTv = rootView.findViewById(id);
      if (useLocalTv == null) {
        break missingId;
      }

      id = R.id.use_sex;
      TextView useSex = rootView.findViewById(id);
      if (useSex == null) {
        break missingId;
      }

      return new ActivityComplatUserMassage3Binding((RelativeLayout) rootView,
          activityUserMassage3, addEye, addTv, bondNumber, editText, nextTips, numberName,
          numberWarn, titleBinding, useEyeTv, useLocalTv, useSex);
    }
    // Turns the numeric id left by the break into its full resource name; if add_tv were absent,
    // id holds the add_tv id and the message ends with the package name followed by :id/add_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
