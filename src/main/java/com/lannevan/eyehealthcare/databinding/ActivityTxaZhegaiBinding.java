/*
 * Binds the activity_txa_zhegai layout to typed final fields under a LinearLayout root. The layout
 * holds a CalendarView, two RecyclerViews, a ScrollView and several TextViews and containers.
 * inflate builds the tree from the resource and hands it to bind. bind looks up all eighteen
 * children in the same order as the fields are declared, wraps the title in a TitleBinding, and
 * passes them to the private constructor. The result is all or nothing: a missing id stops the
 * lookups and throws, so a returned binding never has an unset field.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.haibin.calendarview.CalendarView;

/**
 * 遮盖数据
 */
public final class ActivityTxaZhegaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView coverUseful;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final TextView dayCoverLong;

  @NonNull
  public final TextView dayCoverNum;

  @NonNull
  public final TextView dayCoverTime;

  /**
   * This binding sets neither an adapter nor a layout manager; a RecyclerView shows no items until
   * both are set.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * A second RecyclerView, separate from listView; each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView listViewDay;

  @NonNull
  public final TextView monthAvg;

  @NonNull
  public final LinearLayout monthContainer;

  @NonNull
  public final TextView monthCoverTime;

  @NonNull
  public final TextView monthCoverUseful;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as TitleBinding rather than View, so the title's own child views are reached through
   * this object.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameter order must match the argument order in bind exactly; many parameters share the
   * TextView type, so swapping two still compiles and silently mixes up the fields.
   */
  private ActivityTxaZhegaiBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView coverUseful,
      @NonNull LinearLayout dayContainer, @NonNull TextView dayCoverLong,
      @NonNull TextView dayCoverNum, @NonNull TextView dayCoverTime,
      @NonNull RecyclerView listView, @NonNull RecyclerView listViewDay,
      @NonNull TextView monthAvg, @NonNull LinearLayout monthContainer,
      @NonNull TextView monthCoverTime, @NonNull TextView monthCoverUseful,
      @NonNull RelativeLayout rlTool, @NonNull ScrollView scrollView, @NonNull TitleBinding title,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.coverUseful = coverUseful;
    this.dayContainer = dayContainer;
    this.dayCoverLong = dayCoverLong;
    this.dayCoverNum = dayCoverNum;
    this.dayCoverTime = dayCoverTime;
    this.listView = listView;
    this.listViewDay = listViewDay;
    this.monthAvg = monthAvg;
    this.monthContainer = monthContainer;
    this.monthCoverTime = monthCoverTime;
    this.monthCoverUseful = monthCoverUseful;
    this.rlTool = rlTool;
    this.scrollView = scrollView;
    this.title = title;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxaZhegaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxaZhegaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the call returns the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_txa_zhegai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxaZhegaiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, with id still holding the
    // id just tried; reaching the return means all eighteen views were found.
    missingId: {
      id = R.id.calendarView;
      // findViewById infers its return type from the variable, so a view with this id that is not
      // a CalendarView fails here with ClassCastException rather than returning null.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.coverUseful;
      TextView coverUseful = rootView.findViewById(id);
      if (coverUseful == null) {
        break missingId;
      }

      id = R.id.dayContainer;
      LinearLayout dayContainer = rootView.findViewById(id);
      if (dayContainer == null) {
        break missingId;
      }

      // Resource ids mix underscores and camelCase; the field names drop each underscore and
      // capitalise the next letter, so day_coverLong becomes dayCoverLong.
      id = R.id.day_coverLong;
      TextView dayCoverLong = rootView.findViewById(id);
      if (dayCoverLong == null) {
        break missingId;
      }

      id = R.id.day_coverNum;
      TextView dayCoverNum = rootView.findViewById(id);
      if (dayCoverNum == null) {
        break missingId;
      }

      id = R.id.day_coverTime;
      TextView dayCoverTime = rootView.findViewById(id);
      if (dayCoverTime == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView_day;
      RecyclerView listViewDay = rootView.findViewById(id);
      if (listViewDay == null) {
        break missingId;
      }

      id = R.id.month_avg;
      TextView monthAvg = rootView.findViewById(id);
      if (monthAvg == null) {
        break missingId;
      }

      id = R.id.monthContainer;
      LinearLayout monthContainer = rootView.findViewById(id);
      if (monthContainer == null) {
        break missingId;
      }

      id = R.id.month_coverTime;
      TextView monthCoverTime = rootView.findViewById(id);
      if (monthCoverTime == null) {
        break missingId;
      }

      id = R.id.month_coverUseful;
      TextView monthCoverUseful = rootView.findViewById(id);
      if (monthCoverUseful == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleBinding.bind always receives an existing
      // view.
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException even after every child was found.
      return new ActivityTxaZhegaiBinding((LinearLayout) rootView, calendarView, coverUseful,
          dayContainer, dayCoverLong, dayCoverNum, dayCoverTime, listView, listViewDay, monthAvg,
          monthContainer, monthCoverTime, monthCoverUseful, rlTool, scrollView, binding_title,
          tvLunar, tvMonthDay, tvYear);
    }
    // Example: if every view up to listView exists but listView_day is absent, id equals
    // R.id.listView_day, the message names that resource, and the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
