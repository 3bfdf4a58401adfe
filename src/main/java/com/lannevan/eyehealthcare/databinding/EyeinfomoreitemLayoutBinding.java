/*
 * Holds direct references to the seven views of the eyeinfomoreitem_layout layout, so callers can
 * reach them without repeated lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind finds each child by id and stops at the first one it cannot find. When all are
 * present, it passes them to the private constructor. Every field is final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

public final class EyeinfomoreitemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTip;

  @NonNull
  public final TextView eyeinfoDate;

  @NonNull
  public final TextView eyeinfoDetails;

  @NonNull
  public final TextView eyeinfoRead;

  @NonNull
  public final TextView eyeinfoTitle;

  @NonNull
  public final FaceImageView eyeinfoimg;

  @NonNull
  public final View line;

  private EyeinfomoreitemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTip,
      @NonNull TextView eyeinfoDate, @NonNull TextView eyeinfoDetails,
      @NonNull TextView eyeinfoRead, @NonNull TextView eyeinfoTitle,
      @NonNull FaceImageView eyeinfoimg, @NonNull View line) {
    this.rootView = rootView;
    this.endTip = endTip;
    this.eyeinfoDate = eyeinfoDate;
    this.eyeinfoDetails = eyeinfoDetails;
    this.eyeinfoRead = eyeinfoRead;
    this.eyeinfoTitle = eyeinfoTitle;
    this.eyeinfoimg = eyeinfoimg;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EyeinfomoreitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyeinfomoreitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the root take its layout params from parent
    // without being attached twice; the next line attaches it only when asked. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.eyeinfomoreitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyeinfomoreitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this block leaves
    // id holding the first view not found. Because the lookups run in the listed order, only that
    // first gap is reported.
    missingId: {
      id = R.id.endTip;
      TextView endTip = rootView.findViewById(id);
      if (endTip == null) {
        break missingId;
      }

      id = R.id.eyeinfo_date;
      TextView eyeinfoDate = rootView.findViewById(id);
      if (eyeinfoDate == null) {
        break missingId;
      }

      id = R.id.eyeinfo_details;
      TextView eyeinfoDetails = rootView.findViewById(id);
      if (eyeinfoDetails == null) {
        break missingId;
      }

      id = R.id.eyeinfo_read;
      TextView eyeinfoRead = rootView.findViewById(id);
      if (eyeinfoRead == null) {
        break missingId;
      }

      id = R.id.eyeinfo_title;
      TextView eyeinfoTitle = rootView.findViewById(id);
      if (eyeinfoTitle == null) {
        break missingId;
      }

      id = R.id.eyeinfoimg;
      FaceImageView eyeinfoimg = rootView.findViewById(id);
      if (eyeinfoimg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here, even when every child exists.
      return new EyeinfomoreitemLayoutBinding((RelativeLayout) rootView, endTip, eyeinfoDate,
          eyeinfoDetails, eyeinfoRead, eyeinfoTitle, eyeinfoimg, line);
    }
    // getResourceName turns the int id into its readable resource name for the message; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
