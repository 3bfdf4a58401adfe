/*
 * Gives typed access to the views of the request_tips_card layout, so callers can reach the card,
 * its tip text and its container without repeating lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind can also be called directly on a root inflated elsewhere;
 * it finds each required child by ID and builds the instance. The root is exposed twice, through
 * getRoot and as requestTipsCard.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class RequestTipsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewSight;

  @NonNull
  public final RelativeLayout requestTipsCard;

  @NonNull
  public final TextView requestTipsCardTip;

  private RequestTipsCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewSight, @NonNull RelativeLayout requestTipsCard,
      @NonNull TextView requestTipsCardTip) {
    this.rootView = rootView;
    this.cardViewSight = cardViewSight;
    this.requestTipsCard = requestTipsCard;
    this.requestTipsCardTip = requestTipsCardTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestTipsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestTipsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root while parent
    // can still supply layout params; passing true would return parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.request_tips_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestTipsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing child, which the exception message then reports.
    missingId: {
      id = R.id.card_view_sight;
      CardView cardViewSight = (CardView) rootView.findViewById(id);
      if (cardViewSight == null) {
        break missingId;
      }

      // The root doubles as requestTipsCard, so rootView must be a RelativeLayout or this cast
      // throws ClassCastException.
      RelativeLayout requestTipsCard = (RelativeLayout) rootView;

      id = R.id.request_tips_card_tip;
      TextView requestTipsCardTip = (TextView) rootView.findViewById(id);
      if (requestTipsCardTip == null) {
        break missingId;
      }

      return new RequestTipsCardBinding((RelativeLayout) rootView, cardViewSight, requestTipsCard,
          requestTipsCardTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
