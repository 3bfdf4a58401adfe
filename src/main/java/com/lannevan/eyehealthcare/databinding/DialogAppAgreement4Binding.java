/*
 * Binds the dialog_app_agreement4 layout, whose root is a LinearLayout, to typed references for
 * three FrameLayouts, four ImageViews, a title TextView, three choice TextViews and a confirm
 * TextView. Both inflate overloads funnel into bind, which looks each view up by id once and
 * stores it in a final field, so callers read widgets directly instead of repeating findViewById.
 * A binding is either complete or not created at all: the first id that cannot be found stops
 * construction with a NullPointerException naming that resource.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogAppAgreement4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final FrameLayout FrameLayout2;

  @NonNull
  public final FrameLayout FrameLayout3;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView fromCamera;

  @NonNull
  public final TextView fromMyphone;

  @NonNull
  public final TextView fromThird;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView selectTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ever holds null.
   */
  private DialogAppAgreement4Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull FrameLayout FrameLayout2,
      @NonNull FrameLayout FrameLayout3, @NonNull ImageView closeImage,
      @NonNull TextView confirmBtn, @NonNull TextView fromCamera, @NonNull TextView fromMyphone,
      @NonNull TextView fromThird, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView selectTitle) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.FrameLayout2 = FrameLayout2;
    this.FrameLayout3 = FrameLayout3;
    this.closeImage = closeImage;
    this.confirmBtn = confirmBtn;
    this.fromCamera = fromCamera;
    this.fromMyphone = fromMyphone;
    this.fromThird = fromThird;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAgreement4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAgreement4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_app_agreement4, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAgreement4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before calling findViewById, so when a check breaks out of this labelled
    // block, id still holds the id that was not found. For example, if close_image is absent, the
    // three FrameLayouts pass, id is left as R.id.close_image and no later lookup runs.
    missingId: {
      id = R.id.FrameLayout1;
      FrameLayout FrameLayout1 = (FrameLayout) rootView.findViewById(id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.FrameLayout2;
      FrameLayout FrameLayout2 = (FrameLayout) rootView.findViewById(id);
      if (FrameLayout2 == null) {
        break missingId;
      }

      id = R.id.FrameLayout3;
      FrameLayout FrameLayout3 = (FrameLayout) rootView.findViewById(id);
      if (FrameLayout3 == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = (TextView) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.fromCamera;
      TextView fromCamera = (TextView) rootView.findViewById(id);
      if (fromCamera == null) {
        break missingId;
      }

      id = R.id.fromMyphone;
      TextView fromMyphone = (TextView) rootView.findViewById(id);
      if (fromMyphone == null) {
        break missingId;
      }

      id = R.id.fromThird;
      TextView fromThird = (TextView) rootView.findViewById(id);
      if (fromThird == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.selectTitle;
      TextView selectTitle = (TextView) rootView.findViewById(id);
      if (selectTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type raises
      // ClassCastException even when every child id exists.
      return new DialogAppAgreement4Binding((LinearLayout) rootView, FrameLayout1, FrameLayout2,
          FrameLayout3, closeImage, confirmBtn, fromCamera, fromMyphone, fromThird, image1, image2,
          image3, selectTitle);
    }
    // Reached only through a break; getResourceName turns the leftover id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
