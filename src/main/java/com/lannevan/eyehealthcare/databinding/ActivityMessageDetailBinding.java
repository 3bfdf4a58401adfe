/*
 * Maps the message-detail layout onto typed fields, either by inflating activity_message_detail or
 * by searching a view tree that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by ID in a fixed order and wraps the bottom bar in its own nested
 * binding. It returns an instance only when every view is found; otherwise it throws with the
 * first absent ID.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the bottom_button_bar view, so that bar's children are
   * reached through this field rather than through a raw View.
   */
  @NonNull
  public final ViewHelpBottomBarBinding bottomButtonBar;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  private ActivityMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewHelpBottomBarBinding bottomButtonBar, @NonNull TextView contentTitle,
      @NonNull View topView, @NonNull TextView tvTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.contentTitle = contentTitle;
    this.topView = topView;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters that suit it, while false stops the
    // inflater from attaching it; attaching happens below only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_button_bar;
      View bottomButtonBar = rootView.findViewById(id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the bar is found, so it runs even when a later
      // lookup fails and the whole bind throws.
      ViewHelpBottomBarBinding binding_bottomButtonBar = ViewHelpBottomBarBinding.bind(bottomButtonBar);

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessageDetailBinding((RelativeLayout) rootView, binding_bottomButtonBar,
          contentTitle, topView, tvTime, webView);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
