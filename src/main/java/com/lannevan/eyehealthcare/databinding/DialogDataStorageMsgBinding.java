/*
 * Holds typed references to the dialog_data_storage_msg layout: a RelativeLayout root plus four
 * TextViews. The inflate overloads create the view tree and pass it to bind. bind resolves each
 * child in turn, builds the holder only if all four are found, and throws a NullPointerException
 * naming the first one that is missing.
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

public final class DialogDataStorageMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMsg;

  private DialogDataStorageMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTitle, @NonNull TextView tvClean, @NonNull TextView tvGo,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.tvClean = tvClean;
    this.tvGo = tvGo;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataStorageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataStorageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_data_storage_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataStorageMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block past the constructor call, with id left
    // on the view that was not found. For example, with dialog_title present but tv_clean absent,
    // id ends as R.id.tv_clean and tv_go is never searched.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type fails
      // here with a ClassCastException, even after all four lookups have passed.
      return new DialogDataStorageMsgBinding((RelativeLayout) rootView, dialogTitle, tvClean, tvGo,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
