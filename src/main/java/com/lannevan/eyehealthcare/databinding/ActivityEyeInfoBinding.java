/*
 * Binds the activity_eye_info layout, a LinearLayout root with a BridgeWebView in a container, a
 * row of share icons and an included title bar, into typed fields. The inflate overloads inflate
 * the layout and call bind. bind resolves each child by ID in the order of the fields, binds the
 * included title through Title2Binding, and constructs the instance only when every view is
 * present. Otherwise it throws, naming the first absent ID.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityEyeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView pyq;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final View shareClick;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final LinearLayout shareIcon;

  /**
   * This is a nested binding for an included layout rather than a plain view, so its own child
   * views are reached through this object.
   */
  @NonNull
  public final Title2Binding title;

  @NonNull
  public final ImageView wb;

  /**
   * A jsbridge BridgeWebView, held here as its concrete type so callers can use its bridge methods
   * without casting.
   */
  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final FrameLayout webcontainer;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView zone;

  private ActivityEyeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView collect,
      @NonNull ImageView pyq, @NonNull ImageView qq, @NonNull View shareClick,
      @NonNull RelativeLayout shareContainer, @NonNull LinearLayout shareIcon,
      @NonNull Title2Binding title, @NonNull ImageView wb, @NonNull BridgeWebView webView,
      @NonNull FrameLayout webcontainer, @NonNull ImageView wx, @NonNull ImageView zone) {
    this.rootView = rootView;
    this.collect = collect;
    this.pyq = pyq;
    this.qq = qq;
    this.shareClick = shareClick;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.title = title;
    this.wb = wb;
    this.webView = webView;
    this.webcontainer = webcontainer;
    this.wx = wx;
    this.zone = zone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated layout root, not the parent, is returned
    // and bound. Attaching is done afterwards with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eye_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // All twelve IDs are required. Each failed lookup jumps past the constructor call to the throw
    // below with id still set to that ID.
    missingId: {
      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.pyq;
      ImageView pyq = rootView.findViewById(id);
      if (pyq == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.share_click;
      View shareClick = rootView.findViewById(id);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.share_container;
      RelativeLayout shareContainer = rootView.findViewById(id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_icon;
      LinearLayout shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is fetched as a plain View because its concrete type belongs to the included
      // layout. Title2Binding then resolves its children.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is bound as soon as it is found, so its nested binding runs before the lookups
      // for wb through zone.
      Title2Binding binding_title = Title2Binding.bind(title);

      id = R.id.wb;
      ImageView wb = rootView.findViewById(id);
      if (wb == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webcontainer;
      FrameLayout webcontainer = rootView.findViewById(id);
      if (webcontainer == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.zone;
      ImageView zone = rootView.findViewById(id);
      if (zone == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout therefore throws ClassCastException only when all children exist.
      return new ActivityEyeInfoBinding((LinearLayout) rootView, collect, pyq, qq, shareClick,
          shareContainer, shareIcon, binding_title, wb, webView, webcontainer, wx, zone);
    }
    // getResourceName returns the full name, e.g. "com.lannevan.eyehealthcare:id/zone" when zone is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
