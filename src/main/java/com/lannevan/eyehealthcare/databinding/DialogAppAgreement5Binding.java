/*
 * Binds the dialog_app_agreement5 layout to typed fields: a title, two TextViews used as buttons
 * and an EditText. inflate builds the view tree and hands it to bind. bind resolves all four ids
 * in the order agreement5_title, tvBtnLeft, tvBtnRight, userNameEditText and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class DialogAppAgreement5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement5Title;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final EditText userNameEditText;

  private DialogAppAgreement5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView agreement5Title, @NonNull TextView tvBtnLeft, @NonNull TextView tvBtnRight,
      @NonNull EditText userNameEditText) {
    this.rootView = rootView;
    this.agreement5Title = agreement5Title;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAgreement5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAgreement5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs.
    // The manual addView afterwards requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_app_agreement5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAgreement5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.agreement5_title;
      TextView agreement5Title = (TextView) rootView.findViewById(id);
      if (agreement5Title == null) {
        break missingId;
      }

      id = R.id.tvBtnLeft;
      TextView tvBtnLeft = (TextView) rootView.findViewById(id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tvBtnRight;
      TextView tvBtnRight = (TextView) rootView.findViewById(id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      // findViewById searches the root and all its descendants, so this EditText can sit at any
      // depth in the layout. The cast throws ClassCastException if the view under that id is not
      // an EditText.
      EditText userNameEditText = (EditText) rootView.findViewById(id);
      if (userNameEditText == null) {
        break missingId;
      }

      return new DialogAppAgreement5Binding((LinearLayout) rootView, agreement5Title, tvBtnLeft,
          tvBtnRight, userNameEditText);
    }
    // id holds the last id tried, which is the missing one, because every step assigns it before
    // the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
