/*
 * Holds typed references to the views of the item_huyan_toutiao layout so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout unattached, add it to the parent only on
 * request, then hand the root to bind. bind looks up each required child by ID in a fixed order
 * and builds the holder only when every lookup succeeds; the first missing child raises a
 * NullPointerException naming that ID. The root must be a ConstraintLayout because bind casts it.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

@SuppressWarnings("unused")
public final class ItemHuyanToutiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * This is the root view itself, not a child: bind stores the same cast object here and in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ConstraintLayout topView;

  private ItemHuyanToutiaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endTip,
      @NonNull TextView eyeinfoDate, @NonNull TextView eyeinfoDetails,
      @NonNull TextView eyeinfoRead, @NonNull TextView eyeinfoTitle,
      @NonNull FaceImageView eyeinfoimg, @NonNull View line,
      @NonNull ConstraintLayout relativeLayout, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.endTip = endTip;
    this.eyeinfoDate = eyeinfoDate;
    this.eyeinfoDetails = eyeinfoDetails;
    this.eyeinfoRead = eyeinfoRead;
    this.eyeinfoTitle = eyeinfoTitle;
    this.eyeinfoimg = eyeinfoimg;
    this.line = line;
    this.relativeLayout = relativeLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuyanToutiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuyanToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the parent only supplies layout params and
    // the call returns the layout's own root. If it passed true, the call would return the parent
    // instead. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.item_huyan_toutiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuyanToutiaoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor. id still holds the
    // last ID tried, so the error names exactly the view that is missing. For example, if
    // eyeinfo_date is absent, id stays R.id.eyeinfo_date and the later lookups never run.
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

      // Nothing is looked up here, so this step cannot fail.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ItemHuyanToutiaoBinding((ConstraintLayout) rootView, endTip, eyeinfoDate,
          eyeinfoDetails, eyeinfoRead, eyeinfoTitle, eyeinfoimg, line, relativeLayout, topView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
