/*
 * Wraps the inflated fragment_menu1 layout in an object whose public fields point at its views, so
 * callers need no repeated lookups. Both inflate overloads end in bind. The short overload passes
 * a null parent and no attachment. The long overload inflates the layout detached and adds it to
 * the parent only when asked. bind looks up each required view by id, throws at the first absent
 * one, and otherwise passes every found view to the private constructor, so each field is non-null
 * once an instance exists. getRoot returns the top view, which bind casts to FrameLayout, so the
 * layout's root must be a FrameLayout.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * Instances come only from bind, because the constructor is private, and each field is assigned
 * once and is final.
 */
public final class FragmentMenu1Binding implements ViewBinding {
  /**
   * This is the top of the inflated hierarchy, returned by getRoot; its type matches the cast done
   * in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avgDateTime;

  @NonNull
  public final TextView avgWeekTrain;

  @NonNull
  public final TextView baitian;

  @NonNull
  public final TextView bedTime;

  /**
   * block1 to block3 and topView are typed as plain View, so any widget class declared under those
   * ids satisfies the lookup.
   */
  @NonNull
  public final View block1;

  @NonNull
  public final View block2;

  @NonNull
  public final View block3;

  /**
   * The chart fields use hellocharts widget types. Whatever view carries the id is cast on
   * assignment in bind, so a different widget class under this id makes bind throw
   * ClassCastException, not report a missing view.
   */
  @NonNull
  public final ColumnChartView columnEyeTime;

  @NonNull
  public final ColumnChartView columnPilaoTime;

  @NonNull
  public final ColumnChartView columnTrainTime;

  @NonNull
  public final TextView currentWeekEyeTime;

  @NonNull
  public final TextView currentWeekTrain;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView durationTimeTitle;

  @NonNull
  public final TextView lingchen;

  @NonNull
  public final TextView maxPilaoDay;

  @NonNull
  public final TextView maxPilaoTime;

  @NonNull
  public final TextView nightTime;

  @NonNull
  public final PieChartView piechart;

  @NonNull
  public final TextView pilaoTitle;

  @NonNull
  public final TextView preWeekEyeTime;

  @NonNull
  public final TextView preWeekTrain;

  @NonNull
  public final RelativeLayout ralLayout;

  @NonNull
  public final RelativeLayout ralLayout2;

  @NonNull
  public final RelativeLayout ralLayout4;

  @NonNull
  public final RelativeLayout ralLayout42;

  @NonNull
  public final RelativeLayout ralLayoutPl;

  @NonNull
  public final RelativeLayout ralLayoutPl2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView weekPilaoTime;

  @NonNull
  public final TextView weekTime;

  @NonNull
  public final TextView weekTrain;

  @NonNull
  public final TextView yewan;

  /**
   * It only stores references and does no checks, because bind calls it only after every lookup
   * has returned non-null.
   */
  private FragmentMenu1Binding(@NonNull FrameLayout rootView, @NonNull TextView avgDateTime,
      @NonNull TextView avgWeekTrain, @NonNull TextView baitian, @NonNull TextView bedTime,
      @NonNull View block1, @NonNull View block2, @NonNull View block3,
      @NonNull ColumnChartView columnEyeTime, @NonNull ColumnChartView columnPilaoTime,
      @NonNull ColumnChartView columnTrainTime, @NonNull TextView currentWeekEyeTime,
      @NonNull TextView currentWeekTrain, @NonNull TextView dateTime,
      @NonNull TextView durationTimeTitle, @NonNull TextView lingchen,
      @NonNull TextView maxPilaoDay, @NonNull TextView maxPilaoTime, @NonNull TextView nightTime,
      @NonNull PieChartView piechart, @NonNull TextView pilaoTitle,
      @NonNull TextView preWeekEyeTime, @NonNull TextView preWeekTrain,
      @NonNull RelativeLayout ralLayout, @NonNull RelativeLayout ralLayout2,
      @NonNull RelativeLayout ralLayout4, @NonNull RelativeLayout ralLayout42,
      @NonNull RelativeLayout ralLayoutPl, @NonNull RelativeLayout ralLayoutPl2,
      @NonNull Toolbar toolbar, @NonNull View topView, @NonNull TextView weekPilaoTime,
      @NonNull TextView weekTime, @NonNull TextView weekTrain, @NonNull TextView yewan) {
    this.rootView = rootView;
    this.avgDateTime = avgDateTime;
    this.avgWeekTrain = avgWeekTrain;
    this.baitian = baitian;
    this.bedTime = bedTime;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.columnEyeTime = columnEyeTime;
    this.columnPilaoTime = columnPilaoTime;
    this.columnTrainTime = columnTrainTime;
    this.currentWeekEyeTime = currentWeekEyeTime;
    this.currentWeekTrain = currentWeekTrain;
    this.dateTime = dateTime;
    this.durationTimeTitle = durationTimeTitle;
    this.lingchen = lingchen;
    this.maxPilaoDay = maxPilaoDay;
    this.maxPilaoTime = maxPilaoTime;
    this.nightTime = nightTime;
    this.piechart = piechart;
    this.pilaoTitle = pilaoTitle;
    this.preWeekEyeTime = preWeekEyeTime;
    this.preWeekTrain = preWeekTrain;
    this.ralLayout = ralLayout;
    this.ralLayout2 = ralLayout2;
    this.ralLayout4 = ralLayout4;
    this.ralLayout42 = ralLayout42;
    this.ralLayoutPl = ralLayoutPl;
    this.ralLayoutPl2 = ralLayoutPl2;
    this.toolbar = toolbar;
    this.topView = topView;
    this.weekPilaoTime = weekPilaoTime;
    this.weekTime = weekTime;
    this.weekTrain = weekTrain;
    this.yewan = yewan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new hierarchy stays unattached, and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is requested, so the parent only supplies layout
    // parameters and inflate returns the layout's own root. Passing true would return the parent
    // instead and break the cast in bind.
    View root = inflater.inflate(R.layout.fragment_menu1, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id still throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * The lookups search rootView and its descendants, and rootView can match an id itself. bind
   * works on any already-inflated view, not only on one built by inflate.
   */
  @NonNull
  public static FragmentMenu1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error path while id
    // still holds the failing id. The checks run in the listed order, so if both avgDateTime and
    // yewan are missing, only avgDateTime is reported.
    missingId: {
      id = R.id.avgDateTime;
      TextView avgDateTime = rootView.findViewById(id);
      if (avgDateTime == null) {
        break missingId;
      }

      id = R.id.avgWeekTrain;
      TextView avgWeekTrain = rootView.findViewById(id);
      if (avgWeekTrain == null) {
        break missingId;
      }

      id = R.id.baitian;
      TextView baitian = rootView.findViewById(id);
      if (baitian == null) {
        break missingId;
      }

      // The resource id is bed_time while the field is bedTime, so searching the layout needs the
      // underscore form of the name.
      id = R.id.bed_time;
      TextView bedTime = rootView.findViewById(id);
      if (bedTime == null) {
        break missingId;
      }

      id = R.id.block1;
      View block1 = rootView.findViewById(id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block2;
      View block2 = rootView.findViewById(id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block3;
      View block3 = rootView.findViewById(id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.column_eyeTime;
      ColumnChartView columnEyeTime = rootView.findViewById(id);
      if (columnEyeTime == null) {
        break missingId;
      }

      id = R.id.column_pilaoTime;
      ColumnChartView columnPilaoTime = rootView.findViewById(id);
      if (columnPilaoTime == null) {
        break missingId;
      }

      id = R.id.column_trainTime;
      ColumnChartView columnTrainTime = rootView.findViewById(id);
      if (columnTrainTime == null) {
        break missingId;
      }

      id = R.id.currentWeek_eyeTime;
      TextView currentWeekEyeTime = rootView.findViewById(id);
      if (currentWeekEyeTime == null) {
        break missingId;
      }

      id = R.id.currentWeekTrain;
      TextView currentWeekTrain = rootView.findViewById(id);
      if (currentWeekTrain == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.durationTimeTitle;
      TextView durationTimeTitle = rootView.findViewById(id);
      if (durationTimeTitle == null) {
        break missingId;
      }

      id = R.id.lingchen;
      TextView lingchen = rootView.findViewById(id);
      if (lingchen == null) {
        break missingId;
      }

      id = R.id.maxPilaoDay;
      TextView maxPilaoDay = rootView.findViewById(id);
      if (maxPilaoDay == null) {
        break missingId;
      }

      id = R.id.maxPilaoTime;
      TextView maxPilaoTime = rootView.findViewById(id);
      if (maxPilaoTime == null) {
        break missingId;
      }

      id = R.id.night_time;
      TextView nightTime = rootView.findViewById(id);
      if (nightTime == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChartView piechart = rootView.findViewById(id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.pilaoTitle;
      TextView pilaoTitle = rootView.findViewById(id);
      if (pilaoTitle == null) {
        break missingId;
      }

      id = R.id.preWeek_eyeTime;
      TextView preWeekEyeTime = rootView.findViewById(id);
      if (preWeekEyeTime == null) {
        break missingId;
      }

      id = R.id.preWeekTrain;
      TextView preWeekTrain = rootView.findViewById(id);
      if (preWeekTrain == null) {
        break missingId;
      }

      id = R.id.ral_layout;
      RelativeLayout ralLayout = rootView.findViewById(id);
      if (ralLayout == null) {
        break missingId;
      }

      id = R.id.ral_layout2;
      RelativeLayout ralLayout2 = rootView.findViewById(id);
      if (ralLayout2 == null) {
        break missingId;
      }

      id = R.id.ral_layout4;
      RelativeLayout ralLayout4 = rootView.findViewById(id);
      if (ralLayout4 == null) {
        break missingId;
      }

      id = R.id.ral_layout42;
      RelativeLayout ralLayout42 = rootView.findViewById(id);
      if (ralLayout42 == null) {
        break missingId;
      }

      id = R.id.ral_layout_pl;
      RelativeLayout ralLayoutPl = rootView.findViewById(id);
      if (ralLayoutPl == null) {
        break missingId;
      }

      id = R.id.ral_layout_pl2;
      RelativeLayout ralLayoutPl2 = rootView.findViewById(id);
      if (ralLayoutPl2 == null) {
        break missingId;
      }

      // This is the AndroidX AppCompat Toolbar, so a platform Toolbar under this id fails the
      // cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.weekPilaoTime;
      TextView weekPilaoTime = rootView.findViewById(id);
      if (weekPilaoTime == null) {
        break missingId;
      }

      id = R.id.weekTime;
      TextView weekTime = rootView.findViewById(id);
      if (weekTime == null) {
        break missingId;
      }

      id = R.id.weekTrain;
      TextView weekTrain = rootView.findViewById(id);
      if (weekTrain == null) {
        break missingId;
      }

      id = R.id.yewan;
      TextView yewan = rootView.findViewById(id);
      if (yewan == null) {
        break missingId;
      }

      // The cast assumes rootView is a FrameLayout. A root of another type throws
      // ClassCastException even when every child lookup succeeded.
      return new FragmentMenu1Binding((FrameLayout) rootView, avgDateTime, avgWeekTrain, baitian,
          bedTime, block1, block2, block3, columnEyeTime, columnPilaoTime, columnTrainTime,
          currentWeekEyeTime, currentWeekTrain, dateTime, durationTimeTitle, lingchen, maxPilaoDay,
          maxPilaoTime, nightTime, piechart, pilaoTitle, preWeekEyeTime, preWeekTrain, ralLayout,
          ralLayout2, ralLayout4, ralLayout42, ralLayoutPl, ralLayoutPl2, toolbar, topView,
          weekPilaoTime, weekTime, weekTrain, yewan);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing
    // avgDateTime gives a message ending in id/avgDateTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as the same NullPointerException type, and only the first absent
    // id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
