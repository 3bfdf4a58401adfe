/*
 * Binds the activity_tab_indicator_bottom layout: a LinearLayout root holding a MagicIndicator, a
 * ViewPager, a content container, an empty-state group with image, tip and reload button, and a
 * top view. Callers obtain an instance through inflate or through bind on an existing root. bind
 * resolves all eight children in a fixed order and throws on the first one that is absent. The
 * binding keeps no state beyond these final references.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTabIndicatorBottomBinding implements ViewBinding {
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
   * This field is typed as plain View, so any view class carrying the top_view ID satisfies the
   * lookup.
   */
  @NonNull
  public final View topView;

  private ActivityTabIndicatorBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonReload, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatTextView emptyTip, @NonNull ConstraintLayout emptyView,
      @NonNull AppCompatImageView imageViewEmpty, @NonNull MagicIndicator magicTop,
      @NonNull ViewPager pager, @NonNull View topView) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.contentContainer = contentContainer;
    this.emptyTip = emptyTip;
    this.emptyView = emptyView;
    this.imageViewEmpty = imageViewEmpty;
    this.magicTop = magicTop;
    this.pager = pager;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabIndicatorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabIndicatorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind sees a complete tree. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_tab_indicator_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabIndicatorBottomBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the failed lookup. For example, if empty_tip is
    // absent, button_reload and content_container have already been found, but empty_view and the
    // IDs after it are never searched.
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

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root cast is deferred to this point. A root that is not a LinearLayout, but still
      // contains all eight children, fails here with ClassCastException.
      return new ActivityTabIndicatorBottomBinding((LinearLayout) rootView, buttonReload,
          contentContainer, emptyTip, emptyView, imageViewEmpty, magicTop, pager, topView);
    }
    // The ID is turned into its resource name so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
