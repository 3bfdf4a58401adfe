/*
 * Wraps the item_dialog_wifi row: a RelativeLayout root holding a name image, a lock icon and a
 * name text view. inflate builds the tree and bind finds the three children by id. The root also
 * serves as rlToolItem, so rootView and rlToolItem are the same object.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ItemDialogWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivWifiLock;

  @NonNull
  public final RelativeLayout rlToolItem;

  @NonNull
  public final TextView tvName;

  private ItemDialogWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivName,
      @NonNull ImageView ivWifiLock, @NonNull RelativeLayout rlToolItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.ivWifiLock = ivWifiLock;
    this.rlToolItem = rlToolItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attaching through addView happens only when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogWifiBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order: iv_name, iv_wifi_lock, tv_name. id is set before each search,
    // so a break reports the first one missing.
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_wifi_lock;
      ImageView ivWifiLock = rootView.findViewById(id);
      if (ivWifiLock == null) {
        break missingId;
      }

      // rlToolItem is the root itself, so no lookup or null check is needed and id is left
      // unchanged. A root that is not a RelativeLayout throws here.
      RelativeLayout rlToolItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDialogWifiBinding((RelativeLayout) rootView, ivName, ivWifiLock, rlToolItem,
          tvName);
    }
    // id still holds the failed lookup; for example, a missing lock icon yields a message ending
    // in the iv_wifi_lock resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
