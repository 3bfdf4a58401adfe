/*
 * Binds the activity_tab_user_msg layout, a LinearLayout root containing a CenterTitleToolbar, a
 * MagicIndicator with a ViewPager, a content container and an empty-state group. inflate builds
 * the tree and defers to bind. bind fetches the eight required children by ID in a fixed sequence,
 * ending with the toolbar. It throws a NullPointerException that names the first ID it could not
 * find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.CenterTitleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTabUserMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonReload;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatTextView emptyTip;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView imageViewEmpty;

  @NonNull
  public final MagicIndicator magicTop;

  @NonNull
  public final ViewPager pager;

  /**
   * Declared as the app's own CenterTitleToolbar type, so a toolbar view of a different class
   * under this ID would fail the assignment at lookup time.
   */
  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityTabUserMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonReload, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatTextView emptyTip, @NonNull ConstraintLayout emptyView,
      @NonNull AppCompatImageView imageViewEmpty, @NonNull MagicIndicator magicTop,
      @NonNull ViewPager pager, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.contentContainer = contentContainer;
    this.emptyTip = emptyTip;
    this.emptyView = emptyView;
    this.imageViewEmpty = imageViewEmpty;
    this.magicTop = magicTop;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attachment is a separate step, so
    // passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_tab_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabUserMsgBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because the toolbar is checked last, a layout
    // missing both pager and toolbar reports pager.
    int id;
    missingId: {
      id = R.id.button_reload;
      AppCompatButton buttonReload = rootView.findViewById(id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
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

      id = R.id.magic_top;
      MagicIndicator magicTop = rootView.findViewById(id);
      if (magicTop == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Construction happens only once all eight lookups succeed. Every field is therefore
      // non-null, as the annotations promise.
      return new ActivityTabUserMsgBinding((LinearLayout) rootView, buttonReload, contentContainer,
          emptyTip, emptyView, imageViewEmpty, magicTop, pager, toolbar);
    }
    // Reached only through break. The resource name makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
