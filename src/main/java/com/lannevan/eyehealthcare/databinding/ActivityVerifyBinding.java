/*
 * Binds the activity_verify layout, a RelativeLayout root holding a text field, a button, an
 * image, a warning text, some containers and an included title, to one object of typed fields.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in a fixed order
 * and returns only when all of them exist; otherwise it throws with the name of the first missing
 * id. The title include is not kept as a view but is wrapped in its own Title3Binding, so callers
 * reach its children through the title field.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout activityUserLogin;

  @NonNull
  public final LinearLayout bondNumber;

  @NonNull
  public final AppCompatButton loginGo;

  @NonNull
  public final ImageView numberDelete;

  @NonNull
  public final TextView numberWarning;

  @NonNull
  public final LinearLayout numtools;

  /**
   * Holds the nested binding built from the view under R.id.title, not that view itself.
   */
  @NonNull
  public final Title3Binding title;

  @NonNull
  public final RelativeLayout useCt;

  @NonNull
  public final EditText useName;

  private ActivityVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserLogin, @NonNull LinearLayout bondNumber,
      @NonNull AppCompatButton loginGo, @NonNull ImageView numberDelete,
      @NonNull TextView numberWarning, @NonNull LinearLayout numtools, @NonNull Title3Binding title,
      @NonNull RelativeLayout useCt, @NonNull EditText useName) {
    this.rootView = rootView;
    this.activityUserLogin = activityUserLogin;
    this.bondNumber = bondNumber;
    this.loginGo = loginGo;
    this.numberDelete = numberDelete;
    this.numberWarning = numberWarning;
    this.numtools = numtools;
    this.title = title;
    this.useCt = useCt;
    this.useName = useName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; when attachToParent is true, parent must
    // be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // A missing bond_number stops the search at once, so later ids such as use_name are never
    // checked and the message names bond_number.
    missingId: {
      // Needs no lookup and so can never be missing, but a root that is not a RelativeLayout
      // throws a ClassCastException here.
      RelativeLayout activityUserLogin = (RelativeLayout) rootView;
      id = R.id.bond_number;
      LinearLayout bondNumber = rootView.findViewById(id);
      if (bondNumber == null) {
        break missingId;
      }

      id = R.id.login_go;
      AppCompatButton loginGo = rootView.findViewById(id);
      if (loginGo == null) {
        break missingId;
      }

      id = R.id.number_delete;
      ImageView numberDelete = rootView.findViewById(id);
      if (numberDelete == null) {
        break missingId;
      }

      id = R.id.number_warning;
      TextView numberWarning = rootView.findViewById(id);
      if (numberWarning == null) {
        break missingId;
      }

      id = R.id.numtools;
      LinearLayout numtools = rootView.findViewById(id);
      if (numtools == null) {
        break missingId;
      }

      id = R.id.title;
      // The null check comes before Title3Binding.bind, so a missing include is reported under
      // R.id.title instead of reaching the nested bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      Title3Binding titleBinding = Title3Binding.bind(title);

      id = R.id.use_ct;
      RelativeLayout useCt = rootView.findViewById(id);
      if (useCt == null) {
        break missingId;
      }

      id = R.id.use_name;
      EditText useName = rootView.findViewById(id);
      if (useName == null) {
        break missingId;
      }

      return new ActivityVerifyBinding((RelativeLayout) rootView, activityUserLogin, bondNumber,
          loginGo, numberDelete, numberWarning, numtools, titleBinding, useCt, useName);
    }
    // Turns the stored id into its package:type/entry name, e.g. one ending in id/use_ct when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
