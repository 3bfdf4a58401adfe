/*
 * Collects the views of the psk_layout layout into one object: the LinearLayout root, the inputNum
 * EditText, the pskTitle text, twelve TextViews num0 to num11, and num12, which is an ImageView.
 * inflate builds the tree and passes it to bind. bind looks up all fifteen child ids in a fixed
 * order and throws at the first one missing. Only when every lookup succeeds is the constructor
 * run, so no field of a returned object is null.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class PskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so its absence is reported ahead of any num view.
   */
  @NonNull
  public final EditText inputNum;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num10;

  @NonNull
  public final TextView num11;

  /**
   * Unlike the other num fields this is an ImageView, so code that treats all num views as
   * TextViews has to handle it separately.
   */
  @NonNull
  public final ImageView num12;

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
  public final TextView pskTitle;

  /**
   * Arguments follow the lookup order in bind, not numeric order: num10 to num12 come right after
   * num1.
   */
  private PskLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText inputNum,
      @NonNull TextView num0, @NonNull TextView num1, @NonNull TextView num10,
      @NonNull TextView num11, @NonNull ImageView num12, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9, @NonNull TextView pskTitle) {
    this.rootView = rootView;
    this.inputNum = inputNum;
    this.num0 = num0;
    this.num1 = num1;
    this.num10 = num10;
    this.num11 = num11;
    this.num12 = num12;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.pskTitle = pskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only shapes the root's layout params; adding to it happens in the next step so
    // root itself is returned.
    View root = inflater.inflate(R.layout.psk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PskLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order listed here, so num1, num10, num11 and num12 come before num2. If
      // num2 and num10 were both missing, the message would name num10, the first one hit.
      id = R.id.inputNum;
      EditText inputNum = rootView.findViewById(id);
      if (inputNum == null) {
        break missingId;
      }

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
      TextView num11 = rootView.findViewById(id);
      if (num11 == null) {
        break missingId;
      }

      id = R.id.num12;
      // The result is assigned to an ImageView, so a view with this id of another type throws
      // ClassCastException here instead of leaving the block.
      ImageView num12 = rootView.findViewById(id);
      if (num12 == null) {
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

      id = R.id.psk_title;
      TextView pskTitle = rootView.findViewById(id);
      if (pskTitle == null) {
        break missingId;
      }

      // Every local is non-null by this point, since each failed lookup left the block early.
      return new PskLayoutBinding((LinearLayout) rootView, inputNum, num0, num1, num10, num11,
          num12, num2, num3, num4, num5, num6, num7, num8, num9, pskTitle);
    }
    // id keeps the value of the lookup that failed, so the message names exactly one view, the
    // first missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
