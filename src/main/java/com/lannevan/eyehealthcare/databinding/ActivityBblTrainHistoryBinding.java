/*
 * Holds the view tree of the activity_bbl__train_history layout, whose root is a LinearLayout, and
 * exposes nine of its views as typed fields, among them a RecyclerView and a com.haibin
 * CalendarView. inflate builds the tree and delegates to bind. bind looks up each id in a fixed
 * order and either constructs the binding or throws, naming the first view it did not find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.haibin.calendarview.CalendarView;

public final class ActivityBblTrainHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bblHistoryContainer1;

  @NonNull
  public final LinearLayout bblHistoryContainer2;

  @NonNull
  public final Button bblHistoryMenu1;

  @NonNull
  public final Button bblHistoryMenu2;

  @NonNull
  public final RecyclerView bblHistoryRecycleView;

  /**
   * The type comes from the com.haibin.calendarview library. The view with id calendarView must be
   * that class, not android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout idTitle;

  @NonNull
  public final TextView tvMonthDay;

  private ActivityBblTrainHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout bblHistoryContainer1,
      @NonNull LinearLayout bblHistoryContainer2, @NonNull Button bblHistoryMenu1,
      @NonNull Button bblHistoryMenu2, @NonNull RecyclerView bblHistoryRecycleView,
      @NonNull CalendarView calendarView, @NonNull RelativeLayout idTitle,
      @NonNull TextView tvMonthDay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bblHistoryContainer1 = bblHistoryContainer1;
    this.bblHistoryContainer2 = bblHistoryContainer2;
    this.bblHistoryMenu1 = bblHistoryMenu1;
    this.bblHistoryMenu2 = bblHistoryMenu2;
    this.bblHistoryRecycleView = bblHistoryRecycleView;
    this.calendarView = calendarView;
    this.idTitle = idTitle;
    this.tvMonthDay = tvMonthDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBblTrainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBblTrainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name has a double underscore and must match the resource exactly as spelled.
    // parent, if given, only supplies LayoutParams, because attaching happens below.
    View root = inflater.inflate(R.layout.activity_bbl__train_history, parent, false);
    // attachToParent true needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBblTrainHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks out with id still set, so only the
    // first absent view is reported. For example, if calendarView were missing, backBtn through
    // bblHistoryRecycleView are found, id stays R.id.calendarView, and id_title and tv_month_day
    // are never searched.
    missingId: {
      id = R.id.backBtn;
      // If the first view with this id is not an ImageView, this assignment throws
      // ClassCastException rather than breaking out.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bbl_history_container1;
      LinearLayout bblHistoryContainer1 = rootView.findViewById(id);
      if (bblHistoryContainer1 == null) {
        break missingId;
      }

      id = R.id.bbl_history_container2;
      LinearLayout bblHistoryContainer2 = rootView.findViewById(id);
      if (bblHistoryContainer2 == null) {
        break missingId;
      }

      id = R.id.bbl_history_menu1;
      Button bblHistoryMenu1 = rootView.findViewById(id);
      if (bblHistoryMenu1 == null) {
        break missingId;
      }

      id = R.id.bbl_history_menu2;
      Button bblHistoryMenu2 = rootView.findViewById(id);
      if (bblHistoryMenu2 == null) {
        break missingId;
      }

      id = R.id.bbl_history_recycleView;
      RecyclerView bblHistoryRecycleView = rootView.findViewById(id);
      if (bblHistoryRecycleView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.id_title;
      RelativeLayout idTitle = rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine lookups succeed. A root of another type
      // then throws ClassCastException.
      return new ActivityBblTrainHistoryBinding((LinearLayout) rootView, backBtn,
          bblHistoryContainer1, bblHistoryContainer2, bblHistoryMenu1, bblHistoryMenu2,
          bblHistoryRecycleView, calendarView, idTitle, tvMonthDay);
    }
    // Reached only through a break. It converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
