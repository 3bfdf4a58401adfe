/*
 * Binds the activity_yzm layout, a RelativeLayout root holding a VerificationCodeLayout, an
 * included title and a warning text, to one object with non-null fields. inflate builds the tree
 * and passes it to bind. bind resolves each child in a fixed order and throws on the first missing
 * id. The root doubles as activityUserLogin. The title include is wrapped in a nested
 * Title3Binding, so its children are reached through the title field.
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
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;

public final class ActivityYzmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout activityUserLogin;

  @NonNull
  public final LinearLayout bondNumber;

  /**
   * The view under R.id.numtools must be a VerificationCodeLayout; a view of another class there
   * fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final VerificationCodeLayout numtools;

  /**
   * Holds the nested binding made from the view found under R.id.title, not that view itself.
   */
  @NonNull
  public final Title3Binding title;

  @NonNull
  public final RelativeLayout useCt;

  @NonNull
  public final TextView yzmWarning;

  private ActivityYzmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserLogin, @NonNull LinearLayout bondNumber,
      @NonNull VerificationCodeLayout numtools, @NonNull Title3Binding title,
      @NonNull RelativeLayout useCt, @NonNull TextView yzmWarning) {
    this.rootView = rootView;
    this.activityUserLogin = activityUserLogin;
    this.bondNumber = bondNumber;
    this.numtools = numtools;
    this.title = title;
    this.useCt = useCt;
    this.yzmWarning = yzmWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done by the addView
    // call below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_yzm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYzmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // With bond_number and yzm_warning both absent, the search stops at bond_number and only that
    // id is named.
    missingId: {
      RelativeLayout activityUserLogin = (RelativeLayout) rootView;
      id = R.id.bond_number;
      LinearLayout bondNumber = rootView.findViewById(id);
      if (bondNumber == null) {
        break missingId;
      }

      id = R.id.numtools;
      VerificationCodeLayout numtools = rootView.findViewById(id);
      if (numtools == null) {
        break missingId;
      }

      id = R.id.title;
      // Checked for null before Title3Binding.bind, so a missing include is reported under
      // R.id.title by this method.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      Title3Binding titleBinding = Title3Binding.bind(title);

      id = R.id.use_ct;
      RelativeLayout useCt = rootView.findViewById(id);
      if (useCt == null) {
        break missingId;
      }

      id = R.id.yzm_warning;
      TextView yzmWarning = rootView.findViewById(id);
      if (yzmWarning == null) {
        break missingId;
      }

      return new ActivityYzmBinding((RelativeLayout) rootView, activityUserLogin, bondNumber,
          numtools, titleBinding, useCt, yzmWarning);
    }
    // getResourceName yields package:type/entry, e.g. a name ending in id/yzm_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
