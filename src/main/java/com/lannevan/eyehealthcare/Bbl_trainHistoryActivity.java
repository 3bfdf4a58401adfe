/*
 * Shows a user's training history in two tabs: a month calendar that marks days with records, and
 * a list grouped by date. On creation it fetches every record from the "api.php/beibeile/records"
 * service into the recipes list. It then marks the current month, and only after that registers
 * the two tab buttons for clicks. Paging the calendar re-marks that month from the same list.
 * Tapping a marked day opens the details screen for that record's addtime. The list tab builds its
 * adapter once, the first time it is shown.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.adapter.Bbl_historyAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.Bbl_recipe;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Bbl_trainHistoryActivity extends BaseActivity {

    private CalendarView mCalendarView;
    private Button menu1,menu2;
    private TextView month_day;
    private RecyclerView recyclerView;
    /**
     * state starts at -1 so the first showData call passes its change check whatever tab it asks
     * for. remarkColor is the mark colour, read once in onCreate.
     */
    private int state=-1,remarkColor;
    /**
     * Filled by getHistoryRecords in server order. It is read by calendar marking, by day taps and
     * by list grouping.
     */
    private List<Bbl_recipe> recipes = new ArrayList<>();
    /**
     * Set by initHistoryData so the list adapter is built and attached only once.
     */
    private boolean isHasList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_bbl__train_history);
        remarkColor = getResources().getColor(R.color.colorPrimary);
        mContext = this;
        menu1 = findViewById(R.id.bbl_history_menu1);
        menu2 = findViewById(R.id.bbl_history_menu2);
        recyclerView = findViewById(R.id.bbl_history_recycleView);
        mCalendarView = findViewById(R.id.calendarView);
        month_day = findViewById(R.id.tv_month_day);
        // The header starts as year and month. After a day is tapped it shows year, month and day.
        month_day.setText(mCalendarView.getCurYear()+"年"+mCalendarView.getCurMonth()+"月");
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // isClick is true for a tapped day. Otherwise the selection came from paging, and
                // the marks for the newly shown month are rebuilt.
                if (isClick){
                    month_day.setText(calendar.getYear()+"年"+calendar.getMonth()+"月"+calendar.getDay()+"日");
                    // Linear scan, and the first record matching year, month and day wins. Group
                    // "1" makes the details screen open on its first tab. A day without a record
                    // opens nothing.
                    for (int i = 0; i < recipes.size(); i++) {
                        Bbl_recipe recipe = recipes.get(i);
                        if (recipe.addMonth == calendar.getMonth() && recipe.addYear == calendar.getYear() && recipe.addDay == calendar.getDay()) {
                            String[] recipeDay = {recipe.addtime};
                            startActivity(new Intent(mContext, Bbl_trained_details_Activity.class).putExtra("group", "1").putExtra("day",recipeDay[0]));
                            break;
                        }
                    }
                }else{
                    month_day.setText(calendar.getYear()+"年"+calendar.getMonth()+"月");
                    int curYear = calendar.getYear();
                    int curMonth = calendar.getMonth();
                    // Marks must be rebuilt here because recordsCalendar only includes days of the
                    // month it is given.
                    recordsCalendar(curYear,curMonth);
                }
            }
        });

        setViewOnClick(R.id.backBtn);
        // Moves state from -1 to 0, so the calendar tab is shown before any data arrives.
        showData(0);
        getHistoryRecords();
    }

    /**
     * 获取历史记录
     */
    private void getHistoryRecords() {
        // No parameters are sent. Each element of data.content is mapped to a Bbl_recipe by Gson
        // and gets trans_time() before it is stored. Later code compares the record's addYear,
        // addMonth, addDay and addDate.
        HttpUtils.callService("api.php/beibeile/records", null, new HttpCallback(data -> {
            JSONObject jb = new JSONObject(data);
            JSONObject data1 = jb.getJSONObject("data");
            JSONArray content = data1.getJSONArray("content");
            for (int i = 0; i < content.length(); i++) {
                JSONObject content1 = content.getJSONObject(i);
                Gson gson = new Gson();
                Bbl_recipe r = gson.fromJson(content1.toString(), Bbl_recipe.class);
                r.trans_time();
                recipes.add(r);
            }
            // Runs after the loop so the current month is marked from the full list.
            recordsCalendar(mCalendarView.getCurYear(),mCalendarView.getCurMonth());
            // The tabs get click handling only after loading. A click therefore cannot build the
            // one-time list adapter from an empty list.
            setViewOnClick(menu1);
            setViewOnClick(menu2);

        }));
    }

    /**
     * 标记有练习记录的日期
     * @param year
     * @param month
     */
    private void recordsCalendar(int year, int month) {
        //设置标记
        Map<String, Calendar> map = new HashMap<>();
        // Keys are the mark Calendar's toString(), so several records on the same day collapse
        // into one mark. For example, two records on day 5 give a single key. Records from other
        // months are skipped.
        for (int i = 0; i < recipes.size(); i++) {
            Bbl_recipe recipe = recipes.get(i);
            if (recipe.addMonth == month && recipe.addYear == year)
                map.put(getSchemeCalendar(year, month, recipe.addDay,remarkColor).toString(),
                        getSchemeCalendar(year, month, recipe.addDay,remarkColor));
        }
        // Hands the view only this month's marks.
        mCalendarView.setSchemeDate(map);
    }


    /**
     * Builds a mark with only year, month, day and scheme colour set.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    private void initHistoryData() {
        // After the first call this returns at once, so a later tab switch keeps the existing
        // adapter.
        if (isHasList) return;
        isHasList = true;
        Bbl_historyAdapter historyAdapter = new Bbl_historyAdapter(getTrainList());
        historyAdapter.setOnItemClickListener((view, position) -> {
            // The handler casts the clicked view's tag to a String array, reading index 0 as the
            // day and index 1 as the group.
            String[] recipeDay = (String[]) view.getTag();
            startActivity(new Intent(mContext, Bbl_trained_details_Activity.class).putExtra("group", recipeDay[1]).putExtra("day", recipeDay[0]));
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(historyAdapter);
    }

    /**
     * One list row: a date and the records that share it.
     */
    public class DayTrainRecord {
        public List<Bbl_recipe> list = new ArrayList<>();
        public String date="";
    }


    /**
     * Groups runs of consecutive records with equal addDate, and records with the same date that
     * are not adjacent form separate groups. Each record joining a group is inserted at the front,
     * so order inside a group is reversed. For example, A, B and C on one date give [C, B, A].
     * record always points at the group being filled.
     */
    private List<DayTrainRecord> getTrainList() {
        List<DayTrainRecord> list = new ArrayList<>();
        String curDate = "no";
        DayTrainRecord record = null;
        for (int i = 0; i < recipes.size(); i++) {
            if (curDate.equals(recipes.get(i).addDate)) {
                record.list.add(0, recipes.get(i));
            } else {
                curDate = recipes.get(i).addDate;
                record = new DayTrainRecord();
                record.date = curDate;
                record.list.add(recipes.get(i));
                list.add(record);
            }
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // Tab ids map to showData indexes 0 and 1. The back button closes the screen.
        int id = v.getId();
        switch (id) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.bbl_history_menu1:
                showData(0);
                break;
            case R.id.bbl_history_menu2:
                showData(1);
                break;
        }
    }

    private void showData(int state) {
        // Does nothing when the tab is already shown. INVISIBLE keeps the hidden container's
        // layout space.
        if (this.state != state) {
            this.state = state;
            if (state == 0) {
                menu1.setSelected(true);
                menu2.setSelected(false);
                findViewById(R.id.bbl_history_container1).setVisibility(View.VISIBLE);
                findViewById(R.id.bbl_history_container2).setVisibility(View.INVISIBLE);
            } else {
                menu1.setSelected(false);
                menu2.setSelected(true);
                findViewById(R.id.bbl_history_container1).setVisibility(View.INVISIBLE);
                findViewById(R.id.bbl_history_container2).setVisibility(View.VISIBLE);
                // The list is built only when the second tab is first opened.
                initHistoryData();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        // The second ImmersionBar setup binds the status bar to top_view with white bars,
        // fitsSystemWindows and automatic dark mode.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.white).navigationBarColor(R.color.white).fitsSystemWindows(true).autoStatusBarDarkModeEnable(true).autoDarkModeEnable(true).init();
    }
}
