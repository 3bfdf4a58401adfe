/*
 * Binds the occolayout2 layout: a LinearLayout root with two TextViews under cancel_btn and
 * confirm_btn and three NumberPickers under sl1, sl2 and sl3. inflate builds the views and passes
 * the root to bind, which looks up all five in that order and keeps them in final fields. If any
 * one is absent, bind stops at the first gap and throws with that id's resource name, so no
 * partial binding is ever returned.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class Occolayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final NumberPicker sl1;

  @NonNull
  public final NumberPicker sl2;

  @NonNull
  public final NumberPicker sl3;

  private Occolayout2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull NumberPicker sl1, @NonNull NumberPicker sl2,
      @NonNull NumberPicker sl3) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.sl1 = sl1;
    this.sl2 = sl2;
    this.sl3 = sl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Occolayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Occolayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.occolayout2, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Occolayout2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: with confirm_btn and sl2 both missing, the search breaks at
      // confirm_btn and the message names only that id.
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.sl1;
      NumberPicker sl1 = rootView.findViewById(id);
      if (sl1 == null) {
        break missingId;
      }

      id = R.id.sl2;
      NumberPicker sl2 = rootView.findViewById(id);
      if (sl2 == null) {
        break missingId;
      }

      id = R.id.sl3;
      NumberPicker sl3 = rootView.findViewById(id);
      if (sl3 == null) {
        break missingId;
      }

      // This is reached only after all five lookups return non-null, and the cast needs a
      // LinearLayout root.
      return new Occolayout2Binding((LinearLayout) rootView, cancelBtn, confirmBtn, sl1, sl2, sl3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
