/*
 * Binds the views of the activity_main layout to typed fields: a content frame, four menu text
 * views, the menu container and a separator view. inflate creates the hierarchy and delegates to
 * bind. bind checks each required id in order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final TextView menu0;

  @NonNull
  public final TextView menu1;

  @NonNull
  public final TextView menu2;

  @NonNull
  public final TextView menu3;

  @NonNull
  public final LinearLayout menuCt;

  /**
   * Declared as plain View because its lookup result is stored as a View, so callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View menuLine;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout idContent, @NonNull TextView menu0,
      @NonNull TextView menu1, @NonNull TextView menu2, @NonNull TextView menu3,
      @NonNull LinearLayout menuCt, @NonNull View menuLine) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.idContent = idContent;
    this.menu0 = menu0;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menuCt = menuCt;
    this.menuLine = menuLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to produce LayoutParams of the parent's type; the view is added
    // just below, and only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs first, so a non-RelativeLayout root throws ClassCastException before any
      // lookup.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // Each id is recorded before its lookup so a break leaves it naming the missing view. The
      // order is fixed, so with menu1 and menu2 both absent only menu1 is reported.
      id = R.id.id_content;
      FrameLayout idContent = rootView.findViewById(id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.menu0;
      TextView menu0 = rootView.findViewById(id);
      if (menu0 == null) {
        break missingId;
      }

      id = R.id.menu1;
      TextView menu1 = rootView.findViewById(id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      TextView menu2 = rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      TextView menu3 = rootView.findViewById(id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu_ct;
      LinearLayout menuCt = rootView.findViewById(id);
      if (menuCt == null) {
        break missingId;
      }

      id = R.id.menu_line;
      View menuLine = rootView.findViewById(id);
      if (menuLine == null) {
        break missingId;
      }

      // Built only after all lookups have succeeded, so no field is null.
      return new ActivityMainBinding((RelativeLayout) rootView, activityMain, idContent, menu0,
          menu1, menu2, menu3, menuCt, menuLine);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
