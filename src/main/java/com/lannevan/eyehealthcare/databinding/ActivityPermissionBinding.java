/*
 * Maps the permission screen's layout onto four TextViews and an included toolbar under a
 * RelativeLayout root. Both inflate overloads inflate activity_permission and call bind. bind
 * checks each ID in order and wraps the title view in an IncludeToolbarTitleWhiteBinding. It
 * builds the result only when all five lookups succeed; otherwise it throws and names the first
 * missing ID.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bluetoothBt;

  @NonNull
  public final TextView cameraBt;

  @NonNull
  public final TextView locationBt;

  @NonNull
  public final TextView pictureBt;

  /**
   * A nested binding, not a raw view, so the included toolbar's children are reached through it.
   */
  @NonNull
  public final IncludeToolbarTitleWhiteBinding title;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bluetoothBt, @NonNull TextView cameraBt, @NonNull TextView locationBt,
      @NonNull TextView pictureBt, @NonNull IncludeToolbarTitleWhiteBinding title) {
    this.rootView = rootView;
    this.bluetoothBt = bluetoothBt;
    this.cameraBt = cameraBt;
    this.locationBt = locationBt;
    this.pictureBt = pictureBt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but is told not to attach; attachToParent
    // true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bluetooth_bt;
      TextView bluetoothBt = rootView.findViewById(id);
      if (bluetoothBt == null) {
        break missingId;
      }

      id = R.id.camera_bt;
      TextView cameraBt = rootView.findViewById(id);
      if (cameraBt == null) {
        break missingId;
      }

      id = R.id.location_bt;
      TextView locationBt = rootView.findViewById(id);
      if (locationBt == null) {
        break missingId;
      }

      id = R.id.picture_bt;
      TextView pictureBt = rootView.findViewById(id);
      if (pictureBt == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because its children are bound by the nested binding below.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after all four TextViews and the title view are found, so the nested binding is
      // never built during a bind that then fails.
      IncludeToolbarTitleWhiteBinding binding_title = IncludeToolbarTitleWhiteBinding.bind(title);

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityPermissionBinding((RelativeLayout) rootView, bluetoothBt, cameraBt,
          locationBt, pictureBt, binding_title);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
