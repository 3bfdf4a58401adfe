/*
 * Binds the activity_eye_record_h5 layout, a FrameLayout root holding a BridgeWebView, a top bar
 * with a title, and overlay views for empty and loading states, into typed fields. The inflate
 * overloads inflate the layout and call bind. bind checks each required child ID in turn, casts
 * the root, and builds the instance, or throws with the name of the first absent ID. The root is
 * exposed twice: through getRoot() and through a public rootView field.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityEyeRecordH5Binding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. Both are
   * given the same FrameLayout by bind.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatButton buttonReload;

  @NonNull
  public final AppCompatTextView emptyTip;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView imageViewEmpty;

  @NonNull
  public final AppCompatImageView imageViewLoading;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * Because bind passes the cast root for this argument, this field is the same FrameLayout that
   * getRoot() returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final BridgeWebView webView;

  private ActivityEyeRecordH5Binding(@NonNull FrameLayout rootView_,
      @NonNull AppCompatButton buttonReload, @NonNull AppCompatTextView emptyTip,
      @NonNull ConstraintLayout emptyView, @NonNull AppCompatImageView imageViewEmpty,
      @NonNull AppCompatImageView imageViewLoading, @NonNull FrameLayout loadingView,
      @NonNull FrameLayout rootView, @NonNull AppCompatTextView title, @NonNull View topView,
      @NonNull BridgeWebView webView) {
    this.rootView_ = rootView_;
    this.buttonReload = buttonReload;
    this.emptyTip = emptyTip;
    this.emptyView = emptyView;
    this.imageViewEmpty = imageViewEmpty;
    this.imageViewLoading = imageViewLoading;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.title = title;
    this.topView = topView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEyeRecordH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeRecordH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the layout root is returned for binding and only added to
    // the parent when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eye_record_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeRecordH5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // There are nine required child lookups, in field order. The first null one leaves id set to
    // its value and jumps to the throw.
    missingId: {
      id = R.id.button_reload;
      AppCompatButton buttonReload = rootView.findViewById(id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.empty_tip;
      AppCompatTextView emptyTip = rootView.findViewById(id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_view_empty;
      AppCompatImageView imageViewEmpty = rootView.findViewById(id);
      if (imageViewEmpty == null) {
        break missingId;
      }

      id = R.id.imageView_loading;
      AppCompatImageView imageViewLoading = rootView.findViewById(id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a FrameLayout
      // throws ClassCastException only after the first six children have been found.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView and rootView1 refer to the same object, which fills both rootView_ and the public
      // rootView field.
      return new ActivityEyeRecordH5Binding((FrameLayout) rootView, buttonReload, emptyTip,
          emptyView, imageViewEmpty, imageViewLoading, loadingView, rootView1, title, topView,
          webView);
    }
    // getResourceName yields the qualified name, e.g. "com.lannevan.eyehealthcare:id/top_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
