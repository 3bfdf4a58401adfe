/*
 * Wraps the add-info layout: a LinearLayout holding a title, a close image, an editable name
 * field, a send view, and text views for phone, sex, birthday and the left and right eye, each
 * value view paired with its own label view. inflate builds the tree and passes its root to bind.
 * bind looks up fifteen views in a fixed order and either returns a binding holding all of them or
 * throws for the first one absent. Callers reach each view through the public final fields.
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

public final class TxaAddInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBirthday;

  @NonNull
  public final TextView addBirthdayLabel;

  @NonNull
  public final ImageView addClose;

  @NonNull
  public final TextView addLeftEye;

  @NonNull
  public final TextView addLeftEyeLabel;

  /**
   * This is the only value view typed as EditText; the others are TextView.
   */
  @NonNull
  public final EditText addName;

  @NonNull
  public final TextView addNameLabel;

  @NonNull
  public final TextView addPhone;

  @NonNull
  public final TextView addPhoneLabel;

  @NonNull
  public final TextView addRightEye;

  @NonNull
  public final TextView addRightEyeLabel;

  @NonNull
  public final TextView addSend;

  @NonNull
  public final TextView addSex;

  @NonNull
  public final TextView addSexLabel;

  @NonNull
  public final TextView addTitle;

  /**
   * The only caller is bind, after every lookup has returned a view, so no field is ever null.
   */
  private TxaAddInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addBirthday,
      @NonNull TextView addBirthdayLabel, @NonNull ImageView addClose, @NonNull TextView addLeftEye,
      @NonNull TextView addLeftEyeLabel, @NonNull EditText addName,
      @NonNull TextView addNameLabel, @NonNull TextView addPhone,
      @NonNull TextView addPhoneLabel, @NonNull TextView addRightEye,
      @NonNull TextView addRightEyeLabel, @NonNull TextView addSend, @NonNull TextView addSex,
      @NonNull TextView addSexLabel, @NonNull TextView addTitle) {
    this.rootView = rootView;
    this.addBirthday = addBirthday;
    this.addBirthdayLabel = addBirthdayLabel;
    this.addClose = addClose;
    this.addLeftEye = addLeftEye;
    this.addLeftEyeLabel = addLeftEyeLabel;
    this.addName = addName;
    this.addNameLabel = addNameLabel;
    this.addPhone = addPhone;
    this.addPhoneLabel = addPhoneLabel;
    this.addRightEye = addRightEye;
    this.addRightEyeLabel = addRightEyeLabel;
    this.addSend = addSend;
    this.addSex = addSex;
    this.addSexLabel = addSexLabel;
    this.addTitle = addTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxaAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxaAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards ensures bind gets the new root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.txa_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxaAddInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block with id left set to
    // it; the remaining views are not searched.
    missingId: {
      id = R.id.addBirthday;
      TextView addBirthday = rootView.findViewById(id);
      if (addBirthday == null) {
        break missingId;
      }

      // Labels have their own ids with the _label suffix, so each label and its value view are
      // checked as two separate required views.
      id = R.id.addBirthday_label;
      TextView addBirthdayLabel = rootView.findViewById(id);
      if (addBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.addClose;
      ImageView addClose = rootView.findViewById(id);
      if (addClose == null) {
        break missingId;
      }

      id = R.id.addLeftEye;
      TextView addLeftEye = rootView.findViewById(id);
      if (addLeftEye == null) {
        break missingId;
      }

      id = R.id.addLeftEye_label;
      TextView addLeftEyeLabel = rootView.findViewById(id);
      if (addLeftEyeLabel == null) {
        break missingId;
      }

      id = R.id.addName;
      // A view under this id that is not an EditText throws ClassCastException at this assignment
      // instead of being reported as missing.
      EditText addName = rootView.findViewById(id);
      if (addName == null) {
        break missingId;
      }

      id = R.id.addName_label;
      TextView addNameLabel = rootView.findViewById(id);
      if (addNameLabel == null) {
        break missingId;
      }

      id = R.id.addPhone;
      TextView addPhone = rootView.findViewById(id);
      if (addPhone == null) {
        break missingId;
      }

      id = R.id.addPhone_label;
      TextView addPhoneLabel = rootView.findViewById(id);
      if (addPhoneLabel == null) {
        break missingId;
      }

      id = R.id.addRightEye;
      TextView addRightEye = rootView.findViewById(id);
      if (addRightEye == null) {
        break missingId;
      }

      id = R.id.addRightEye_label;
      TextView addRightEyeLabel = rootView.findViewById(id);
      if (addRightEyeLabel == null) {
        break missingId;
      }

      id = R.id.addSend;
      // addSend is the twelfth lookup, so eleven views have already been found when it is checked.
      TextView addSend = rootView.findViewById(id);
      if (addSend == null) {
        break missingId;
      }

      id = R.id.addSex;
      TextView addSex = rootView.findViewById(id);
      if (addSex == null) {
        break missingId;
      }

      id = R.id.addSex_label;
      TextView addSexLabel = rootView.findViewById(id);
      if (addSexLabel == null) {
        break missingId;
      }

      id = R.id.addTitle;
      TextView addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new TxaAddInfoBinding((LinearLayout) rootView, addBirthday, addBirthdayLabel,
          addClose, addLeftEye, addLeftEyeLabel, addName, addNameLabel, addPhone, addPhoneLabel,
          addRightEye, addRightEyeLabel, addSend, addSex, addSexLabel, addTitle);
    }
    // Example: if addSend is absent, the first eleven lookups pass, id is R.id.addSend, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
