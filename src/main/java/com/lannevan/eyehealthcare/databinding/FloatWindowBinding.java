/*
 * Binds the float_window layout, whose FrameLayout root contains views num0 to num11, an inputNum
 * text view, the jiesuo container and the psk_title and psk_tip labels. inflate builds the layout
 * and passes its root to bind. bind resolves each child by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. bigWin is not looked up by id; it is the
 * root itself, so it can never be the reported missing view.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind assigns it from the root rather
   * than by id lookup.
   */
  @NonNull
  public final FrameLayout bigWin;

  @NonNull
  public final TextView inputNum;

  @NonNull
  public final FrameLayout jiesuo;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num10;

  /**
   * Unlike num0 through num10, this view is an ImageView, so its lookup is typed accordingly;
   * changing its view type in the layout means changing this field and the lookup in bind
   * together.
   */
  @NonNull
  public final ImageView num11;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final TextView pskTip;

  @NonNull
  public final TextView pskTitle;

  private FloatWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bigWin,
      @NonNull TextView inputNum, @NonNull FrameLayout jiesuo, @NonNull TextView num0,
      @NonNull TextView num1, @NonNull TextView num10, @NonNull ImageView num11,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
      @NonNull TextView num8, @NonNull TextView num9, @NonNull TextView pskTip,
      @NonNull TextView pskTitle) {
    this.rootView = rootView;
    this.bigWin = bigWin;
    this.inputNum = inputNum;
    this.jiesuo = jiesuo;
    this.num0 = num0;
    this.num1 = num1;
    this.num10 = num10;
    this.num11 = num11;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.pskTip = pskTip;
    this.pskTitle = pskTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached by the inflater; it
    // is added to parent only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing id could be reported.
      FrameLayout bigWin = (FrameLayout) rootView;

      id = R.id.inputNum;
      TextView inputNum = rootView.findViewById(id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.jiesuo;
      FrameLayout jiesuo = rootView.findViewById(id);
      if (jiesuo == null) {
        break missingId;
      }

      // The lookups run in the order num0, num1, num10, num11, then num2 to num9, so when several
      // ids are absent the reported one is the first in that order. For example, with num10 and
      // num3 both missing, the message names num10.
      id = R.id.num0;
      TextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num10;
      TextView num10 = rootView.findViewById(id);
      if (num10 == null) {
        break missingId;
      }

      id = R.id.num11;
      ImageView num11 = rootView.findViewById(id);
      if (num11 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      TextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      TextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.psk_tip;
      TextView pskTip = rootView.findViewById(id);
      if (pskTip == null) {
        break missingId;
      }

      id = R.id.psk_title;
      TextView pskTitle = rootView.findViewById(id);
      if (pskTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the binding's private root and bigWin end up as the same
      // FrameLayout instance.
      return new FloatWindowBinding((FrameLayout) rootView, bigWin, inputNum, jiesuo, num0, num1,
          num10, num11, num2, num3, num4, num5, num6, num7, num8, num9, pskTip, pskTitle);
    }
    // id still holds the id of the failed lookup, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
