/*
 * Maps the activity_nest layout onto typed fields, including a WheelView from the
 * cn.qqtheme.framework library. The inflate overloads produce a root view and hand it to bind.
 * bind looks up four child views in order and returns a binding whose root is the layout's
 * LinearLayout. If any of the four is absent, it throws and names the resource of the first one
 * not found.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.qqtheme.framework.widget.WheelView;

import com.lannevan.eyehealthcare.R;

public final class ActivityNestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nestBack;

  @NonNull
  public final LinearLayout wheelviewContainer;

  /**
   * A wheel picker widget from a third-party library; it is located and cast in the same way as
   * the platform views.
   */
  @NonNull
  public final WheelView wheelviewSingle;

  @NonNull
  public final TextView wheelviewTips;

  private ActivityNestBinding(@NonNull LinearLayout rootView, @NonNull TextView nestBack,
      @NonNull LinearLayout wheelviewContainer, @NonNull WheelView wheelviewSingle,
      @NonNull TextView wheelviewTips) {
    this.rootView = rootView;
    this.nestBack = nestBack;
    this.wheelviewContainer = wheelviewContainer;
    this.wheelviewSingle = wheelviewSingle;
    this.wheelviewTips = wheelviewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.nest_back;
      TextView nestBack = rootView.findViewById(id);
      if (nestBack == null) {
        break missingId;
      }

      id = R.id.wheelview_container;
      LinearLayout wheelviewContainer = rootView.findViewById(id);
      if (wheelviewContainer == null) {
        break missingId;
      }

      id = R.id.wheelview_single;
      // If this ID belongs to a view that is not a WheelView, the implicit cast throws
      // ClassCastException before the null check runs.
      WheelView wheelviewSingle = rootView.findViewById(id);
      if (wheelviewSingle == null) {
        break missingId;
      }

      id = R.id.wheelview_tips;
      TextView wheelviewTips = rootView.findViewById(id);
      if (wheelviewTips == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ActivityNestBinding((LinearLayout) rootView, nestBack, wheelviewContainer,
          wheelviewSingle, wheelviewTips);
    }
    // The label block ends in return, so this point is reached only after a break, with id naming
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
