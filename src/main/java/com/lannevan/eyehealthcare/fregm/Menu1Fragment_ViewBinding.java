/*
 * The constructor fills the fragment's TextView fields from source and keeps the two clickable
 * views, so that unbind can later detach their listeners. unbind nulls the same fields in the same
 * order. It may be called only once, because it clears target first.
 */
package com.lannevan.eyehealthcare.fregm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

/**
 * Binds the weekly statistics views of a Menu1Fragment and routes the two week toggles
 * (preWeek_eyeTime, preWeekTrain) to onClicks; a missing view makes the constructor throw.
 */
public class Menu1Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private Menu1Fragment target;

  /**
   * Held only so that unbind can remove its click listener; the same view is also stored as
   * target.preWeek_eyeTime.
   */
  private View preWeekEyeTimeView;

  private View preWeekTrainView;

  @UiThread
  public Menu1Fragment_ViewBinding(final Menu1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has the wrong type, so a layout change shows up at bind time.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_view'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.night_time = Utils.findRequiredViewAsType(source, R.id.night_time, "field 'night_time'", TextView.class);
    target.bed_time = Utils.findRequiredViewAsType(source, R.id.bed_time, "field 'bed_time'", TextView.class);
    target.weekTime = Utils.findRequiredViewAsType(source, R.id.weekTime, "field 'weekTime'", TextView.class);
    target.avgDateTime = Utils.findRequiredViewAsType(source, R.id.avgDateTime, "field 'avgDateTime'", TextView.class);
    target.weekPilaoTime = Utils.findRequiredViewAsType(source, R.id.weekPilaoTime, "field 'weekPilaoTime'", TextView.class);
    target.maxPilaoTime = Utils.findRequiredViewAsType(source, R.id.maxPilaoTime, "field 'maxPilaoTime'", TextView.class);
    target.maxPilaoDay = Utils.findRequiredViewAsType(source, R.id.maxPilaoDay, "field 'maxPilaoDay'", TextView.class);
    target.currentWeekTrain = Utils.findRequiredViewAsType(source, R.id.currentWeekTrain, "field 'currentWeekTrain'", TextView.class);
    target.weekTrain = Utils.findRequiredViewAsType(source, R.id.weekTrain, "field 'weekTrain'", TextView.class);
    target.avgWeekTrain = Utils.findRequiredViewAsType(source, R.id.avgWeekTrain, "field 'avgWeekTrain'", TextView.class);
    target.currentWeek_eyeTime = Utils.findRequiredViewAsType(source, R.id.currentWeek_eyeTime, "field 'currentWeek_eyeTime'", TextView.class);
    // Looked up as a plain View first, so the same reference can carry the listener and also be
    // cast for the field. The description names the method too, so a failure mentions both.
    view = Utils.findRequiredView(source, R.id.preWeek_eyeTime, "field 'preWeek_eyeTime' and method 'onClicks'");
    target.preWeek_eyeTime = Utils.castView(view, R.id.preWeek_eyeTime, "field 'preWeek_eyeTime'", TextView.class);
    preWeekEyeTimeView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a quick double tap runs onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClicks receives either preWeek_eyeTime or preWeekTrain.
        target.onClicks(p0);
      }
    });
    target.pilaoTitle = Utils.findRequiredViewAsType(source, R.id.pilaoTitle, "field 'pilaoTitle'", TextView.class);
    target.durationTimeTitle = Utils.findRequiredViewAsType(source, R.id.durationTimeTitle, "field 'durationTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preWeekTrain, "field 'preWeekTrain' and method 'onClicks'");
    target.preWeekTrain = Utils.castView(view, R.id.preWeekTrain, "field 'preWeekTrain'", TextView.class);
    preWeekTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Menu1Fragment target = this.target;
    // Because target is cleared first, any later call throws here instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.date_time = null;
    target.night_time = null;
    target.bed_time = null;
    target.weekTime = null;
    target.avgDateTime = null;
    target.weekPilaoTime = null;
    target.maxPilaoTime = null;
    target.maxPilaoDay = null;
    target.currentWeekTrain = null;
    target.weekTrain = null;
    target.avgWeekTrain = null;
    target.currentWeek_eyeTime = null;
    target.preWeek_eyeTime = null;
    target.pilaoTitle = null;
    target.durationTimeTitle = null;
    target.preWeekTrain = null;

    // Removing the listeners drops the anonymous classes' reference to target, so a view that
    // outlives the binding does not keep the fragment reachable.
    preWeekEyeTimeView.setOnClickListener(null);
    preWeekEyeTimeView = null;
    preWeekTrainView.setOnClickListener(null);
    preWeekTrainView = null;
  }
}
