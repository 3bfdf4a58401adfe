/*
 * Binds the activity_qrscan_result layout, whose root is a LinearLayout, to typed fields: three
 * buttons, a status TextView and three EditTexts. inflate builds the view tree and hands it to
 * bind, which looks up each child by id in a fixed order and either returns a filled instance or
 * throws on the first id that is absent. Callers reach the widgets through the public final
 * fields, and getRoot returns the tree to show.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityQrscanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button connBBL;

  @NonNull
  public final TextView connStatus;

  @NonNull
  public final Button readWifi;

  @NonNull
  public final EditText rssi;

  @NonNull
  public final Button setWifi;

  @NonNull
  public final EditText wifiName;

  @NonNull
  public final EditText wifiPkw;

  private ActivityQrscanResultBinding(@NonNull LinearLayout rootView, @NonNull Button connBBL,
      @NonNull TextView connStatus, @NonNull Button readWifi, @NonNull EditText rssi,
      @NonNull Button setWifi, @NonNull EditText wifiName, @NonNull EditText wifiPkw) {
    this.rootView = rootView;
    this.connBBL = connBBL;
    this.connStatus = connStatus;
    this.readWifi = readWifi;
    this.rssi = rssi;
    this.setWifi = setWifi;
    this.wifiName = wifiName;
    this.wifiPkw = wifiPkw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and inflate returns the layout's own root; attaching is done by hand below so bind
    // never receives the parent.
    View root = inflater.inflate(R.layout.activity_qrscan_result, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent or a
      // NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanResultBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; for example, if conn_status is absent, connBBL is found, id
    // becomes R.id.conn_status, and the exception names that resource.
    missingId: {
      id = R.id.connBBL;
      Button connBBL = rootView.findViewById(id);
      if (connBBL == null) {
        break missingId;
      }

      id = R.id.conn_status;
      TextView connStatus = rootView.findViewById(id);
      if (connStatus == null) {
        break missingId;
      }

      id = R.id.readWifi;
      Button readWifi = rootView.findViewById(id);
      if (readWifi == null) {
        break missingId;
      }

      id = R.id.rssi;
      EditText rssi = rootView.findViewById(id);
      if (rssi == null) {
        break missingId;
      }

      id = R.id.setWifi;
      Button setWifi = rootView.findViewById(id);
      if (setWifi == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      EditText wifiName = rootView.findViewById(id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_pkw;
      EditText wifiPkw = rootView.findViewById(id);
      if (wifiPkw == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other view type throws ClassCastException here
      // even when all seven ids were found.
      return new ActivityQrscanResultBinding((LinearLayout) rootView, connBBL, connStatus,
          readWifi, rssi, setWifi, wifiName, wifiPkw);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
