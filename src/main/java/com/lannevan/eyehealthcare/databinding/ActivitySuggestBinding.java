/*
 * Holds typed references to the views of the activity_suggest layout, so callers reach them
 * without separate lookups or casts. The inflate overloads build the layout and pass its root to
 * bind, and bind also works on a root that is already inflated. bind looks up each required child
 * by ID in a fixed order and stops at the first one that is absent. The instance keeps only final
 * view references.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySuggestBinding implements ViewBinding {
  /**
   * In instances built by bind this is the same object as activitySuggest. It is stored again so
   * getRoot can return it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySuggest;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final EditText sgContent;

  @NonNull
  public final TextInputEditText sgEmail;

  @NonNull
  public final TextInputEditText sgName;

  @NonNull
  public final TextInputEditText sgPhone;

  @NonNull
  public final TextInputLayout tilName;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySuggest, @NonNull Button sendBtn,
      @NonNull EditText sgContent, @NonNull TextInputEditText sgEmail,
      @NonNull TextInputEditText sgName, @NonNull TextInputEditText sgPhone,
      @NonNull TextInputLayout tilName) {
    this.rootView = rootView;
    this.activitySuggest = activitySuggest;
    this.sendBtn = sendBtn;
    this.sgContent = sgContent;
    this.sgEmail = sgEmail;
    this.sgName = sgName;
    this.sgPhone = sgPhone;
    this.tilName = tilName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout parameters. Attaching
    // happens below instead, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // The root is itself the activitySuggest view. A root that is not a LinearLayout therefore
    // fails here with ClassCastException, before any child is checked.
    LinearLayout activitySuggest = (LinearLayout) rootView;

    // id always holds the ID currently being searched, so after a break it names the first missing
    // view. If sendBtn is found but sg_content is not, the message names sg_content and the later
    // IDs are never looked up.
    int id;
    missingId: {
      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sg_content;
      EditText sgContent = rootView.findViewById(id);
      if (sgContent == null) {
        break missingId;
      }

      id = R.id.sg_email;
      TextInputEditText sgEmail = rootView.findViewById(id);
      if (sgEmail == null) {
        break missingId;
      }

      id = R.id.sg_name;
      TextInputEditText sgName = rootView.findViewById(id);
      if (sgName == null) {
        break missingId;
      }

      id = R.id.sg_phone;
      TextInputEditText sgPhone = rootView.findViewById(id);
      if (sgPhone == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      return new ActivitySuggestBinding((LinearLayout) rootView, activitySuggest, sendBtn,
          sgContent, sgEmail, sgName, sgPhone, tilName);
    }
    // This is reached only by a break out of the labeled block. getResourceName turns the numeric
    // ID into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
