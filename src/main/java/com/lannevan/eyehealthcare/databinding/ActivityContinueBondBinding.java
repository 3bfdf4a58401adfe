/*
 * Gives typed, final access to the views of one inflated layout, including a nested title binding.
 * inflate builds the layout detached, attaches it to the parent only on request, and passes the
 * root to bind, which also works on an already inflated root. bind looks up ten child ids in a
 * fixed order and stops at the first one that is absent, reporting it by resource name, so a
 * returned instance has every field set.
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

public final class ActivityContinueBondBinding implements ViewBinding {
  /**
   * Same object as activityUserLogin; bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityUserLogin;

  @NonNull
  public final LinearLayout bondNumber;

  @NonNull
  public final LinearLayout discirble;

  @NonNull
  public final AppCompatButton loginBack;

  @NonNull
  public final TextView numberName;

  @NonNull
  public final TextView numberPoint;

  @NonNull
  public final LinearLayout numberWarn;

  /**
   * Nested binding created by Title3Binding.bind over the view found under id title.
   */
  @NonNull
  public final Title3Binding title;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final LinearLayout unbinnTtile;

  @NonNull
  public final RelativeLayout useCt;

  /**
   * Private, so only bind constructs instances, and only once all ten lookups succeeded.
   */
  private ActivityContinueBondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserLogin, @NonNull LinearLayout bondNumber,
      @NonNull LinearLayout discirble, @NonNull AppCompatButton loginBack,
      @NonNull TextView numberName, @NonNull TextView numberPoint,
      @NonNull LinearLayout numberWarn, @NonNull Title3Binding title, @NonNull View topView,
      @NonNull LinearLayout unbinnTtile, @NonNull RelativeLayout useCt) {
    this.rootView = rootView;
    this.activityUserLogin = activityUserLogin;
    this.bondNumber = bondNumber;
    this.discirble = discirble;
    this.loginBack = loginBack;
    this.numberName = numberName;
    this.numberPoint = numberPoint;
    this.numberWarn = numberWarn;
    this.title = title;
    this.topView = topView;
    this.unbinnTtile = unbinnTtile;
    this.useCt = useCt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContinueBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinueBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_continue_bond, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinueBondBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout activityUserLogin = (RelativeLayout) rootView;

      id = R.id.bond_number;
      LinearLayout bondNumber = rootView.findViewById(id);
      if (bondNumber == null) {
        break missingId;
      }

      id = R.id.discirble;
      LinearLayout discirble = rootView.findViewById(id);
      if (discirble == null) {
        break missingId;
      }

      id = R.id.login_back;
      AppCompatButton loginBack = rootView.findViewById(id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.number_name;
      TextView numberName = rootView.findViewById(id);
      if (numberName == null) {
        break missingId;
      }

      id = R.id.number_point;
      TextView numberPoint = rootView.findViewById(id);
      if (numberPoint == null) {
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
      // Runs only after title was found, so Title3Binding.bind never gets null.
      Title3Binding titleBinding = Title3Binding.bind(title);

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.unbinnTtile;
      LinearLayout unbinnTtile = rootView.findViewById(id);
      if (unbinnTtile == null) {
        break missingId;
      }

      id = R.id.use_ct;
      RelativeLayout useCt = rootView.findViewById(id);
      if (useCt == null) {
        break missingId;
      }

      return new ActivityContinueBondBinding((RelativeLayout) rootView, activityUserLogin,
          bondNumber, discirble, loginBack, numberName, numberPoint, numberWarn, titleBinding,
          topView, unbinnTtile, useCt);
    }
    // id still holds the id that failed; if login_back were absent, the earlier lookups passed and
    // the message names the login_back resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
