/*
 * Connects the dialog_height_ruler layout to typed fields: a close image, several TextViews, an
 * inner LinearLayout and a RulerView from the project's customView package. The inflate overloads
 * build the view tree and delegate to bind. bind looks up seven children in a fixed order and
 * constructs the holder only after all of them are found. The first missing child ends the lookups
 * and is reported through a NullPointerException carrying its resource name.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.RulerView;

public final class DialogHeightRulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final LinearLayout discirble;

  @NonNull
  public final TextView required;

  /**
   * findViewById is generic, so if the view at ruler_height is not a RulerView, the assignment in
   * bind fails with a ClassCastException rather than producing null.
   */
  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final TextView rulerTitle;

  @NonNull
  public final TextView tvRegisterInfoHeightValue;

  private DialogHeightRulerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView danwei, @NonNull LinearLayout discirble, @NonNull TextView required,
      @NonNull RulerView rulerHeight, @NonNull TextView rulerTitle,
      @NonNull TextView tvRegisterInfoHeightValue) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.danwei = danwei;
    this.discirble = discirble;
    this.required = required;
    this.rulerHeight = rulerHeight;
    this.rulerTitle = rulerTitle;
    this.tvRegisterInfoHeightValue = tvRegisterInfoHeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params that suit it.
    // Attaching happens in the separate addView step, and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_height_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightRulerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets every failed check jump straight past the constructor call. Because id is
    // reassigned before each lookup, after a jump it names the view that came back null, for
    // example R.id.discirble if close_image and danwei were found and the third lookup was not.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.danwei;
      TextView danwei = rootView.findViewById(id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.discirble;
      LinearLayout discirble = rootView.findViewById(id);
      if (discirble == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = rootView.findViewById(id);
      if (required == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      RulerView rulerHeight = rootView.findViewById(id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.ruler_title;
      TextView rulerTitle = rootView.findViewById(id);
      if (rulerTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_info_height_value;
      TextView tvRegisterInfoHeightValue = rootView.findViewById(id);
      if (tvRegisterInfoHeightValue == null) {
        break missingId;
      }

      return new DialogHeightRulerBinding((LinearLayout) rootView, closeImage, danwei, discirble,
          required, rulerHeight, rulerTitle, tvRegisterInfoHeightValue);
    }
    // getResourceName gives the full form, for example "com.lannevan.eyehealthcare:id/danwei", so
    // the message shows package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
