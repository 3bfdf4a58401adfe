/*
 * Shows the user's eye-use and training statistics for one Sunday-to-Saturday week, either the
 * current week or the previous one. For each day up to the chosen date it reads session rows from
 * DBHelper, sums them into per-day recorder objects and then draws column charts, a pie chart and
 * summary text from those lists. The current week's lists are cached in Config and reused by
 * updateUI until the formatted date in Config.todayInWeek changes. The two buttons toggle each
 * section between this week and last week. The days labels must be rebuilt by initWeekDay before
 * any week is loaded, because both the recorders and the chart axes read from them.
 */
package com.lannevan.eyehealthcare.fregm;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.db.DBHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * Inherits its view binding, lifecycle hooks and the shared context field from
 * BaseSupportFragment.
 */
public class Menu1Fragment extends BaseSupportFragment {
    @BindView(R.id.title_name)
    TextView title_view;
    @BindView(R.id.date_time)
    TextView date_time;
    @BindView(R.id.night_time)
    TextView night_time;
    @BindView(R.id.bed_time)
    TextView bed_time;
    @BindView(R.id.weekTime)
    TextView weekTime;
    @BindView(R.id.avgDateTime)
    TextView avgDateTime;
    @BindView(R.id.weekPilaoTime)
    TextView weekPilaoTime;
    @BindView(R.id.maxPilaoTime)
    TextView maxPilaoTime;
    @BindView(R.id.maxPilaoDay)
    TextView maxPilaoDay;
    @BindView(R.id.currentWeekTrain)
    TextView currentWeekTrain;
    @BindView(R.id.weekTrain)
    TextView weekTrain;
    @BindView(R.id.avgWeekTrain)
    TextView avgWeekTrain;
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Seven axis labels in Sunday-first order, rebuilt by initWeekDay; index i matches
     * Calendar.DAY_OF_WEEK i + 1.
     */
    private List<String> days = new ArrayList<>();
    /**
     * Index 0 is Sunday so that Calendar.DAY_OF_WEEK (Sunday = 1) minus one selects the right
     * label.
     */
    private List<String> dayUtils = new ArrayList<String>() {
        {
            add("周日");
            add("周一");
            add("周二");
            add("周三");
            add("周四");
            add("周五");
            add("周六");
        }
    };
    /**
     * One entry per day from Sunday up to the loaded date, so it holds between 1 and 7 items.
     */
    private List<DayTimeRecorder> weekRecorder = new ArrayList<>();
    private List<DayTrainRecorder> weekTrainDatas = new ArrayList<>();
    @BindView(R.id.currentWeek_eyeTime)
    TextView currentWeek_eyeTime;
    @BindView(R.id.preWeek_eyeTime)
    TextView preWeek_eyeTime;
    @BindView(R.id.pilaoTitle)
    TextView pilaoTitle;
    @BindView(R.id.durationTimeTitle)
    TextView durationTimeTitle;
    @BindView(R.id.preWeekTrain)
    TextView preWeekTrain;

    public Menu1Fragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initLoadNetworkData() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
	 * @return A new instance of fragment Menu1Fragment.
     */
    public static Menu1Fragment newInstance() {
        return new Menu1Fragment();
    }

    /**
     * Builds the total-use and fatigue column charts plus the distribution pie chart from
     * weekRecorder; both column charts share one Axis instance.
     */
    private void charInit() {
        ColumnChartView chart = getColumnChart(R.id.column_eyeTime);
        Axis axis = getDayAxis();
        ColumnChartData data = getColumnData(getDayColumn(R.color.fregmentBg, "h", 1));
        data.setAxisXBottom(axis);
        chart.setColumnChartData(data);

        ColumnChartView pilaoChart = getColumnChart(R.id.column_pilaoTime);
        ColumnChartData pilaoData = getColumnData(getDayColumn(R.color.beforDawn, "h", 2));
        pilaoData.setAxisXBottom(axis);
        pilaoChart.setColumnChartData(pilaoData);

        PieChartView pieView = context.findViewById(R.id.piechart);
        pieView.setViewportCalculationEnabled(true);
        PieChartData data2 = new PieChartData();
        List<SliceValue> values = new ArrayList<SliceValue>();
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.dateColor));
        colors.add(getResources().getColor(R.color.nightColor));
        colors.add(getResources().getColor(R.color.beforDawn));
        // weekTimeInterval also fills the percentage and total text views as a side effect, and it
        // always returns exactly three fractions, which is why the loop can stop at 3.
        List<Float> intervals = weekTimeInterval();
        for (int i = 0; i < 3; i++) {
            SliceValue sliceValue = new SliceValue(intervals.get(i), colors.get(i));
            values.add(sliceValue);
        }
        data2.setHasCenterCircle(true);
        data2.setCenterCircleColor(Color.WHITE);
        data2.setCenterCircleScale(0.5f);
        data2.setValues(values);
        pieView.setPieChartData(data2);
    }

	/**
	 * Charts are display-only: zoom and touch interaction are turned off.
	 */
	private ColumnChartView getColumnChart(int id) {
		ColumnChartView chartView = context.findViewById(id);
		chartView.setZoomEnabled(false);
		chartView.setInteractive(false);
		return chartView;
	}

	private ColumnChartData getColumnData(List<Column> columns) {
		ColumnChartData data = new ColumnChartData(columns);
		data.setValueLabelBackgroundEnabled(false);
		data.setValueLabelBackgroundAuto(false);
		data.setValueLabelsTextColor(getResources().getColor(R.color.black2));
		return data;
	}

	/**
	 * Reads days.get(0..6), so days must already hold seven labels from initWeekDay.
	 */
	private Axis getDayAxis() {
		Axis axis = new Axis();
		List<AxisValue> values = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			AxisValue value = new AxisValue(i);
			value.setValue(i);
			value.setLabel(days.get(i));
			values.add(value);
		}
		axis.setValues(values);
		return axis;
	}

	/**
	 * type 1 charts the day's total use (day + night + early-morning), type 2 the fatigue time;
	 * days past the end of weekRecorder, such as future days of the current week, get a zero
	 * column.
	 */
	private List<Column> getDayColumn(int color, String s, int type) {
		List<Column> columns = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			Column column = new Column();
			List<SubcolumnValue> subcolumnValues = new ArrayList<>();
			Long value = 0L;
			if (i < weekRecorder.size()) {
				DayTimeRecorder recorder = weekRecorder.get(i);
				if (type == 1) {
					value = recorder.dateTime + recorder.nightTime + recorder.bedTime;
				} else if (type == 2) {
					value = recorder.pilaoTime;
				}
			}
			// Only non-zero days show a value label, so empty days stay unlabeled.
			if (value > 0) {
				column.setHasLabels(true);
			}
			SubcolumnValue subcolumnValue = new SubcolumnValue(0);
			// The bar height uses the capped float while the label uses the uncapped string, so a
			// day over 24 h draws a 24 h bar but shows its real value.
			subcolumnValue.setValue(secondToHourFloat(value)).setLabel(secondToHour(value) + s).setColor(getResources().getColor(color));
			subcolumnValues.add(subcolumnValue);
			column.setValues(subcolumnValues);
			columns.add(column);
		}
		return columns;
	}

	/**
	 * Same layout as getDayColumn but charts the number of training sessions per day, labelled
	 * with the count and the suffix s.
	 */
	private List<Column> getDayTrainColumn(int color, String s) {
		List<Column> columns = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			int value = 0;
			Column column = new Column();
			List<SubcolumnValue> subcolumnValues = new ArrayList<>();
			if (i < weekTrainDatas.size()) {
				DayTrainRecorder recorder = weekTrainDatas.get(i);
				value = recorder.trainTimes;
			}
			if (value > 0) {
				column.setHasLabels(true);
			}
			SubcolumnValue subcolumnValue = new SubcolumnValue(0);
			subcolumnValue.setValue(value).setLabel(value + s).setColor(getResources().getColor(color));
			subcolumnValues.add(subcolumnValue);
			column.setValues(subcolumnValues);
			columns.add(column);
		}
		return columns;
	}

	/**
	 * With toDay true, the label for today's weekday is replaced by "今日"; with false all seven
	 * standard names are used, as for last week.
	 */
	private void initWeekDay(boolean toDay) {
		Calendar now = Calendar.getInstance();
		int day = now.get(Calendar.DAY_OF_WEEK);
		days.clear();
		for (int i = 0; i < dayUtils.size(); i++) {
			if (!toDay) {
				days.add(dayUtils.get(i));
			} else {
				if (day == i + 1) {
					days.add("今日");
				} else {
					days.add(dayUtils.get(i));
				}
			}
		}
	}

    /**
     * The host must implement OnFragmentInteractionListener; any other context makes attachment
     * fail with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @NonNull
    private String secondToHour(Long second) {
        // Converts seconds to hours rounded to one decimal: 5400 s / 360 = 15, which rounds to 15,
        // and 15 / 10 = 1.5.
        float round1 = Math.round(second / 360f) / 10f;
        // Zero falls through to the literal "0.0"; a negative total would also show "0.0".
        if (round1 > 0) {
           return String.valueOf(round1);
        }else {
            return "0.0";
        }
    }

	/**
	 * Same rounding as secondToHour, but the integer part before the dot is parsed and values of
	 * 24 or more are capped at 24f so bars stay inside a one-day scale, for example 100800 s gives
	 * 28.0, capped to 24.
	 */
	private float secondToHourFloat(Long second) {
		float round1 = Math.round(second / 360f) / 10f;
		String str = String.valueOf(round1);
		String s = str.substring(0, str.lastIndexOf("."));
		try {
			if (Integer.parseInt(s) >= 24) {
				round1 = 24f;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return round1;
	}

	/**
	 * now is any instant in the target week; the loop walks from that week's Sunday up to now's
	 * own weekday. For a Wednesday (DAY_OF_WEEK 4), i = 1 gives now minus 3 days, which is Sunday,
	 * and i = 4 gives now itself.
	 */
	private void setWeekData(long now) {
		weekRecorder = new ArrayList<>();
		long time = now;
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(time));
		int day = c.get(Calendar.DAY_OF_WEEK);
		for (int i = 1; i <= day; i++) {
			DayTimeRecorder recorder = new DayTimeRecorder();
			// The largest offset is 6 days, or 518,400,000 ms, so the int product stays below the
			// int limit.
			recorder.day = GuitarUtils.formatDate(now - (day - i) * 24 * 60 * 60 * 1000);
			recorder.weekDay = days.get(i - 1);
			weekRecorder.add(recorder);
			// Must run after the recorder is added, since countWeekTime fills the entry whose day
			// string matches.
			countWeekTime(recorder.day);
		}
		// Only the current week is cached in Config; last week is loaded fresh each time it is
		// shown.
		if (GuitarUtils.formatDate(now).equals(GuitarUtils.formatDate(Calendar.getInstance().getTime().getTime()))) {
			Config.weekRecorder = weekRecorder;
		}
		// Charts are redrawn only after all days are counted, because the pie totals read the
		// whole list.
		charInit();
	}

	/**
	 * Same Sunday-to-date walk as setWeekData, applied to training rows, followed by the training
	 * chart and the weekly totals.
	 */
	private void setWeekTrainData(long now) {
		weekTrainDatas = new ArrayList<>();
		long time = now;
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(time));
		int day = c.get(Calendar.DAY_OF_WEEK);
		for (int i = 1; i <= day; i++) {
			DayTrainRecorder recorder = new DayTrainRecorder();
			recorder.day = GuitarUtils.formatDate(now - (day - i) * 24 * 60 * 60 * 1000);
			recorder.weekDay = days.get(i - 1);
			weekTrainDatas.add(recorder);
			countWeekTrain(recorder.day);
		}
		if (GuitarUtils.formatDate(now).equals(GuitarUtils.formatDate(Calendar.getInstance().getTime().getTime()))) {
			Config.weekTrainDatas = weekTrainDatas;
		}
		trainCharInit();
		weekTrainTimes();
	}

	/**
	 * Caps an hour string at "24.0" when its integer part is 24 or more; a string whose integer
	 * part does not parse is printed to the log and returned unchanged.
	 */
	private String Day24Hour(String hourMin) {
		String str = hourMin.substring(0, hourMin.lastIndexOf("."));
		try {
			if (Integer.parseInt(str) >= 24) {
				hourMin = "24.0";
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return hourMin;
	}

	/**
	 * Sums one day's sessions from start and close. Any time beyond Config.pilaoTimeset in a
	 * single session counts as fatigue time: with a 3000 s session and a 2400 s threshold, 600 is
	 * added.
	 */
	private void countWeekTime(String day) {
		Cursor cursor = DBHelper.getOwn().query(day);
		long pilaoTime = 0;
		long dateTime = 0;
		long nightTime = 0;
		long bedTime = 0;
		while (cursor.moveToNext()) {
			int start_index = cursor.getColumnIndex("start");
			int end_index = cursor.getColumnIndex("close");
			long startTime = cursor.getLong(start_index);
			long endTime = cursor.getLong(end_index);
			if (endTime - startTime > Config.pilaoTimeset) {
				pilaoTime += endTime - startTime - Config.pilaoTimeset;
			}
			// start is multiplied by 1000 before classification; type 1 counts as daytime, 2 as
			// night, and any other value as early morning.
			int timeType = Config.getTimeDuration(startTime * 1000);
			if (timeType == 1) {
				dateTime += endTime - startTime;
			} else if (timeType == 2) {
				nightTime += endTime - startTime;
			} else {
				bedTime += endTime - startTime;
			}
		}
		// Writes the totals into every recorder whose day string equals day; if none matches, the
		// sums are discarded.
		for (int i = 0; i < weekRecorder.size(); i++) {
			DayTimeRecorder recorder = weekRecorder.get(i);
			if (recorder.day.equals(day)) {
				recorder.dateTime = dateTime;
				recorder.nightTime = nightTime;
				recorder.bedTime = bedTime;
				recorder.pilaoTime = pilaoTime;
			}
		}
		cursor.close();
	}

	/**
	 * Sums training time for one day and collects each distinct remark once, keeping the order
	 * first seen.
	 */
	private void countWeekTrain(String day) {
		List<String> objs = new ArrayList<>();
		Cursor cursor = DBHelper.getOwn().query(day, "train");
		long time = 0;
		while (cursor.moveToNext()) {
			long startTime = cursor.getLong(cursor.getColumnIndex("start"));
			long endTime = cursor.getLong(cursor.getColumnIndex("close"));
			String remark = cursor.getString(cursor.getColumnIndex("remark"));
			time += endTime - startTime;
			if (!objs.contains(remark)) {
				objs.add(remark);
			}
		}
		for (int i = 0; i < weekTrainDatas.size(); i++) {
			DayTrainRecorder recorder = weekTrainDatas.get(i);
			if (recorder.day.equals(day)) {
				recorder.trainDuration = time;
				// The session count is the number of rows the query returned, read before the
				// cursor is closed below.
				recorder.trainTimes = cursor.getCount();
				recorder.objs = objs;
			}
		}
		cursor.close();
	}

	@Override
	public Object newP() {
		return null;
	}

	@Override
	public void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(Menu1Fragment.this)
				.statusBarView(R.id.top_view)
				.statusBarColor(R.color.colorPrimary)
				.navigationBarColor(R.color.white)
				.autoStatusBarDarkModeEnable(true)
				.autoDarkModeEnable(true)
				.autoNavigationBarDarkModeEnable(true)
				.statusBarDarkFont(true)
				.addTag("tag")  // 给以上设置的参数打标记
				.getTag("tag")  // 根据tag获得沉浸式参数
				.init();
	}

	/**
	 * Each button's current text decides the direction: while it reads the last-week label,
	 * pressing it loads last week and relabels it for this week, and pressing again reverses that.
	 */
	@OnClick({R.id.preWeek_eyeTime, R.id.preWeekTrain})
	public void onClicks(View v) {
		switch (v.getId()) {
			case R.id.preWeekTrain:
				if (preWeekTrain.getText().equals("上周护眼统计")) {
					initWeekDay(false);
					preWeekTrain.setText("本周护眼统计");
					currentWeekTrain.setText("上周护眼统计");
					Calendar c = Calendar.getInstance();
					int day = c.get(Calendar.DAY_OF_WEEK);
					long time = c.getTime().getTime();
					// Going back DAY_OF_WEEK days from today lands on last Saturday; for example,
					// Wednesday (4) minus 4 days is Saturday, so setWeekTrainData then covers last
					// Sunday to Saturday.
					setWeekTrainData(time - day * 24 * 60 * 60 * 1000);
				} else {
					initWeekDay(true);
					preWeekTrain.setText("上周护眼统计");
					currentWeekTrain.setText("本周护眼统计");
					Date date = Calendar.getInstance().getTime();
					setWeekTrainData(date.getTime());
				}
				break;
			case R.id.preWeek_eyeTime:
				if (preWeek_eyeTime.getText().equals("上周用眼时长")) {
					initWeekDay(false);
					preWeek_eyeTime.setText("本周用眼时长");
					currentWeek_eyeTime.setText("上周用眼时长");
					pilaoTitle.setText("上周疲劳用眼时长");
					durationTimeTitle.setText("上周用眼分布");
					Calendar c = Calendar.getInstance();
					int day = c.get(Calendar.DAY_OF_WEEK);
					long time = c.getTime().getTime();
					setWeekData(time - day * 24 * 60 * 60 * 1000);
				} else {
					initWeekDay(true);
					preWeek_eyeTime.setText("上周用眼时长");
					currentWeek_eyeTime.setText("本周用眼时长");
					pilaoTitle.setText("本周疲劳用眼时长");
					durationTimeTitle.setText("本周用眼分布");
					Date date = Calendar.getInstance().getTime();
					setWeekData(date.getTime());
				}
				break;
		}
	}

	/**
	 * Per-day eye-use totals, kept in the same units as the start and close columns summed in
	 * countWeekTime.
	 */
	public static class DayTimeRecorder {
		public String day;
		public String weekDay;
		public long pilaoTime = 0;
		public long dateTime = 0;
		public long nightTime = 0;
		public long bedTime = 0;
	}

	/**
	 * Per-day training totals: summed duration, row count and the distinct remarks seen that day.
	 */
	public static class DayTrainRecorder {
		public String day;
		public String weekDay;
		public long trainDuration = 0;
		public int trainTimes = 0;
		public List<String> objs;
	}

	/**
	 * Returns the day, night and early-morning shares of the week's total use and fills the
	 * summary text views. The fatigue peak only moves on a strictly larger value, so a tie keeps
	 * the earlier day.
	 */
	private List<Float> weekTimeInterval() {
		String max = "无疲劳用眼";
		long pilaoTime = 0;
		long duration = 0;
		long dateTime = 0;
		long nightTime = 0;
		long bedTime = 0;
		for (int i = 0; i < weekRecorder.size(); i++) {
			DayTimeRecorder recorder = weekRecorder.get(i);
			dateTime += recorder.dateTime;
			nightTime += recorder.nightTime;
			bedTime += recorder.bedTime;
			long time = recorder.pilaoTime;
			if (duration < time) {
				max = recorder.weekDay;
				duration = time;
			}
			pilaoTime += time;
		}
		long time = dateTime + nightTime + bedTime;
		List<Float> intervals = new ArrayList<>();
		// With no recorded use at all, three zero slices are returned to avoid dividing by zero.
		if (time > 0) {
			intervals.add((float) dateTime / (float) time);
			intervals.add((float) nightTime / (float) time);
			intervals.add((float) bedTime / (float) time);
		} else {
			intervals.add(0F);
			intervals.add(0F);
			intervals.add(0F);
		}
		date_time.setText(Html.fromHtml("白天用眼占比：<font color='#d294fc'>" + Math.round(intervals.get(0) * 100) + "%</font>"));
		night_time.setText(Html.fromHtml("夜晚用眼占比：<font color='#fa9f91'>" + Math.round(intervals.get(1) * 100) + "%</font>"));
		bed_time.setText(Html.fromHtml("凌晨用眼占比：<font color='#e44242'>" + Math.round(intervals.get(2) * 100) + "%</font>"));
		weekTime.setText(secondToHour(time));
		// Average per loaded day, so a Wednesday in the current week divides by 4 rather than 7.
		avgDateTime.setText(Day24Hour(secondToHour(time / weekRecorder.size())));
		weekPilaoTime.setText(secondToHour(pilaoTime));
		maxPilaoTime.setText(Day24Hour(secondToHour(duration)));
		// max keeps the five-character "无疲劳用眼" default only when no day had positive fatigue time,
		// since weekday labels are two characters; otherwise the worst day is highlighted.
		if (max.length() == 5) {
			maxPilaoDay.setText(max);
		} else {
			maxPilaoDay.setText(Html.fromHtml("<font color='#ff4242'>" + max + "</font>疲劳用眼做多"));
		}
		return intervals;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		weekRecorder = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skips the refresh while the bound view field is still null.
		if (date_time == null) {
			return;
		}
		this.updateUI();
	}

	@Override
	public void updateUI() {
		super.updateUI();
		if (date_time == null) {
			return;
		}
		initWeekDay(true);
		// True when the date stored in Config.todayInWeek differs from the current date from
		// Config.getNowTime, which also holds on first use after a day change.
		boolean todayNewForDay = !Config.todayInWeek.equals(GuitarUtils.formatDate(Config.getNowTime() * 1000L));
		if (todayNewForDay) {
			// Rebuilds both weeks from the database; setWeekData and setWeekTrainData store the
			// new lists in Config because the date is today.
			setWeekData(Calendar.getInstance().getTime().getTime());
			setWeekTrainData(Calendar.getInstance().getTime().getTime());
			Config.todayInWeek = GuitarUtils.formatDate(Config.getNowTime() * 1000L);
		} else {
			// This adopts the same list object held by Config, not a copy. setWeekData later
			// replaces this field with a new list, so the cached week stays intact.
			weekRecorder = Config.weekRecorder;
			charInit();
			weekTrainDatas = Config.weekTrainDatas;
			trainCharInit();
			// The cached path still recomputes the summary text and charts, but it does not query
			// the database.
			weekTrainTimes();
		}
	}

	private void trainCharInit() {
		ColumnChartView chartView = getColumnChart(R.id.column_trainTime);
		Axis axis = getDayAxis();
		ColumnChartData data = getColumnData(getDayTrainColumn(R.color.fregmentBg, "次"));
		data.setAxisXBottom(axis);
		chartView.setColumnChartData(data);
	}

	/**
	 * Totals the week's training sessions and duration; the average is integer division by the
	 * number of loaded days, shown divided by 60 with the remainder dropped.
	 */
	private void weekTrainTimes() {
		long duration = 0;
		int trainTimes = 0;
		for (int i = 0; i < weekTrainDatas.size(); i++) {
			DayTrainRecorder recorder = weekTrainDatas.get(i);
			trainTimes += recorder.trainTimes;
			duration += recorder.trainDuration;
		}
		long avg = duration / weekTrainDatas.size();
		weekTrain.setText(trainTimes + "");
		avgWeekTrain.setText(avg / 60 + "");
	}
}
