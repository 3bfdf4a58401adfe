/*
 * Binds the float_status layout: a LinearLayout root holding the nextBtn and preBtn text views,
 * the txtMode label and the notiIcon image. inflate creates the layout and defers to bind. bind
 * resolves the four children in a fixed order and throws NullPointerException naming the first id
 * it cannot find. The binding is built only when all four are present.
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

public final class FloatStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView notiIcon;

  @NonNull
  public final TextView preBtn;

  @NonNull
  public final TextView txtMode;

  private FloatStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView nextBtn,
      @NonNull ImageView notiIcon, @NonNull TextView preBtn, @NonNull TextView txtMode) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.notiIcon = notiIcon;
    this.preBtn = preBtn;
    this.txtMode = txtMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.float_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the id whose lookup returned
    // null, and the code after this block reports that id.
    missingId: {
      id = R.id.next_btn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.noti_icon;
      ImageView notiIcon = rootView.findViewById(id);
      if (notiIcon == null) {
        break missingId;
      }

      id = R.id.pre_btn;
      TextView preBtn = rootView.findViewById(id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.txt_mode;
      TextView txtMode = rootView.findViewById(id);
      if (txtMode == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is some other view type.
      return new FloatStatusBinding((LinearLayout) rootView, nextBtn, notiIcon, preBtn, txtMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
