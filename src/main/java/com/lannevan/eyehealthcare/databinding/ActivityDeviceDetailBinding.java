/*
 * Binds a layout holding a jsbridge BridgeWebView, a FrameLayout and a nested title binding.
 * inflate builds the layout detached and hands it to bind, which finds the three children in
 * order, wraps the title view with TitleBinding.bind and throws on the first absent id with its
 * resource name.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView infoView;

  /**
   * A nested TitleBinding made from the view with id title, rather than that view itself.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final FrameLayout webcontainer;

  private ActivityDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView infoView, @NonNull TitleBinding title,
      @NonNull FrameLayout webcontainer) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.title = title;
    this.webcontainer = webcontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what gets bound; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.infoView;
      BridgeWebView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called only after the null check, so TitleBinding.bind always receives a found view.
      TitleBinding titleBinding = TitleBinding.bind(title);

      id = R.id.webcontainer;
      FrameLayout webcontainer = rootView.findViewById(id);
      if (webcontainer == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayout fails with
      // ClassCastException after the lookups.
      return new ActivityDeviceDetailBinding((LinearLayout) rootView, infoView, titleBinding,
          webcontainer);
    }
    // If webcontainer were missing, infoView and title had been found and the message names
    // webcontainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
