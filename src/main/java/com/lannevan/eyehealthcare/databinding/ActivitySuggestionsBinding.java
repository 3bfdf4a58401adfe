/*
 * Binds the activity_suggestions layout, a LinearLayout root with three required RelativeLayout
 * rows. inflate creates the view tree and passes its root to bind, which resolves the rows in
 * declaration order. bind raises a NullPointerException naming the first row ID it cannot find.
 * Each resolved view is kept in a public final field.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivitySuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySuggest;

  @NonNull
  public final RelativeLayout setAutoRun;

  @NonNull
  public final RelativeLayout setSysDotKill;

  @NonNull
  public final RelativeLayout setSysFloatWin;

  private ActivitySuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySuggest, @NonNull RelativeLayout setAutoRun,
      @NonNull RelativeLayout setSysDotKill, @NonNull RelativeLayout setSysFloatWin) {
    this.rootView = rootView;
    this.activitySuggest = activitySuggest;
    this.setAutoRun = setAutoRun;
    this.setSysDotKill = setSysDotKill;
    this.setSysFloatWin = setSysFloatWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionsBinding bind(@NonNull View rootView) {
    // The root doubles as the activitySuggest field. Unlike the children, it is cast before any
    // lookup, so a wrong root type fails first.
    LinearLayout activitySuggest = (LinearLayout) rootView;

    // Each lookup writes its ID here before searching, so the code after the block knows which
    // view was missing without tracking a separate flag.
    int id;
    missingId: {
      id = R.id.setAutoRun;
      RelativeLayout setAutoRun = rootView.findViewById(id);
      if (setAutoRun == null) {
        break missingId;
      }

      id = R.id.setSysDotKill;
      RelativeLayout setSysDotKill = rootView.findViewById(id);
      if (setSysDotKill == null) {
        break missingId;
      }

      id = R.id.setSysFloatWin;
      RelativeLayout setSysFloatWin = rootView.findViewById(id);
      if (setSysFloatWin == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as activitySuggest, so both
      // fields refer to one view.
      return new ActivitySuggestionsBinding((LinearLayout) rootView, activitySuggest, setAutoRun,
          setSysDotKill, setSysFloatWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
