/*
 * Maps the message-toast layout onto typed fields: a title, two AppCompatButtons, a LinearLayout
 * and a WebView. Inflation and binding follow one path, because both inflate overloads call bind
 * on the new root. bind searches the tree for each ID in turn. It creates the binding only if all
 * five are present; otherwise it throws a NullPointerException that names the first ID it could
 * not find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityMessageToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final AppCompatButton messageToastLeftBtn;

  @NonNull
  public final AppCompatButton messageToastRightBtn;

  /**
   * Typed as a LinearLayout, so callers get that container and not a Button subclass, even though
   * the field name suggests a button.
   */
  @NonNull
  public final LinearLayout neverToastButton;

  @NonNull
  public final WebView webView;

  private ActivityMessageToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTitle, @NonNull AppCompatButton messageToastLeftBtn,
      @NonNull AppCompatButton messageToastRightBtn, @NonNull LinearLayout neverToastButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.messageToastLeftBtn = messageToastLeftBtn;
    this.messageToastRightBtn = messageToastRightBtn;
    this.neverToastButton = neverToastButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand only when asked, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_message_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in declaration order; if several views are absent, only the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.message_toast_left_btn;
      // findViewById casts to the declared type, so a view with this ID of an unrelated class
      // fails with ClassCastException, not with the missing-view error.
      AppCompatButton messageToastLeftBtn = rootView.findViewById(id);
      if (messageToastLeftBtn == null) {
        break missingId;
      }

      id = R.id.message_toast_right_btn;
      AppCompatButton messageToastRightBtn = rootView.findViewById(id);
      if (messageToastRightBtn == null) {
        break missingId;
      }

      id = R.id.never_toast_button;
      LinearLayout neverToastButton = rootView.findViewById(id);
      if (neverToastButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityMessageToastBinding((RelativeLayout) rootView, contentTitle,
          messageToastLeftBtn, messageToastRightBtn, neverToastButton, webView);
    }
    // id keeps the value set just before the failed lookup, which is why every step writes id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
