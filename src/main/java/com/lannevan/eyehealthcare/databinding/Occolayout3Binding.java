/*
 * Binds the occolayout3 layout, a LinearLayout root holding three NumberPickers under the ids sl1,
 * sl2 and sl3. inflate creates the views without attaching them, optionally adds the root to
 * parent, and then calls bind. bind finds the three pickers in order and stores them in final
 * fields.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class Occolayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker sl1;

  @NonNull
  public final NumberPicker sl2;

  @NonNull
  public final NumberPicker sl3;

  private Occolayout3Binding(@NonNull LinearLayout rootView, @NonNull NumberPicker sl1,
      @NonNull NumberPicker sl2, @NonNull NumberPicker sl3) {
    this.rootView = rootView;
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
  public static Occolayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing a null parent and false, so the root stays detached and its
    // own layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Occolayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.occolayout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Occolayout3Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      return new Occolayout3Binding((LinearLayout) rootView, sl1, sl2, sl3);
    }
    // The labeled block is left only by a break, so id names whichever picker was missing first.
    // For example, if sl1 and sl2 exist but sl3 does not, the name ends in id/sl3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
