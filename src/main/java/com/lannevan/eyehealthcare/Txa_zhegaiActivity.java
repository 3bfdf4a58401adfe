/*
 * Shows the user's cover (occlusion) history on a calendar, with per-month and per-day summaries.
 * onCreate starts one request to the coverhistory endpoint. Its response fills two lists: hisList,
 * keyed by day, and hisList_month, keyed by month. The current month is then shown. From then on,
 * calendar selections rebuild the view from those lists: a clicked day shows the day list and its
 * totals, and any other selection shows the month list and its totals. The helpers also write
 * summary TextViews as a side effect, so showing a list always updates its figures too.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.adapter.CoverAdapter;
import com.lannevan.eyehealthcare.adapter.CoverAdapterForDay;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the CalendarView select and year listener. onCalendarSelect switches between
 * the month and day panels.
 */
public class Txa_zhegaiActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    CalendarView calendarView;
    private TextView mTextMonthDay;
    private int mYear;

    /**
     * userful stays 0 until onCreate loads colorPrimary into it. It colours days whose
     * cover_status is anything but 1; useless colours status-1 days.
     */
    private int userful = 0;
    private int useless = 0xFFF3A07E;

    /**
     * hisList holds one entry per day key from data.day and hisList_month one per month key from
     * data.month. Both are rebuilt by each parse, and all later lookups read only these lists.
     */
    private List<DayCover> hisList = new ArrayList<>();
    private List<MonthCover> hisList_month = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txa_zhegai);
        setPageTitle("遮盖记录");

         // This must happen before getCoverHistory, because coverCalendar reads userful when the
         // response arrives.
         userful = getResources().getColor(R.color.colorPrimary);

        mTextMonthDay = (TextView) findViewById(R.id.tv_month_day);
        calendarView = (CalendarView) findViewById(R.id.calendarView);

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);

        mTextMonthDay.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

        getCoverHistory();
    }

    /**
     * Marks days 3 and 4 of the calendar's current month with the two colours. Any later
     * setSchemeDate call replaces these marks.
     */
    protected void initData() {
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();

        Map<String, Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(year, month, 3, userful).toString(), getSchemeCalendar(year, month, 3, userful));
        map.put(getSchemeCalendar(year, month, 4, useless).toString(), getSchemeCalendar(year, month, 4, useless));

        calendarView.setSchemeDate(map);
    }

    /**
     * Scans every day entry for the given year and month, giving each a coloured mark. It also
     * counts the days with cover_status 0, which fill month_coverUseful. For example, entries
     * 2024-5-1 (status 0), 2024-5-2 (status 1) and 2024-6-1 give two marks and "1天" for May 2024.
     */
    private void coverCalendar(int year, int month) {
        Map<String, Calendar> map = new HashMap<>();
        int count = 0;
        for (int i = 0; i < hisList.size(); i++) {
            DayCover dc = hisList.get(i);

            // Day keys must split into three numeric parts; keys that split into any other count
            // are skipped. Integer.parseInt reads "05" as 5, so padded and unpadded dates both
            // match.
            String[] ss = dc.date.split("-");
            if (ss.length == 3) {
                if (Integer.parseInt(ss[1]) == month && Integer.parseInt(ss[0]) == year) {
                    if (dc.cover_status == 0) {
                        count++;
                    }
                    // The map is keyed by each Calendar's toString, which is how setSchemeDate
                    // matches a mark to a day.
                    map.put(getSchemeCalendar(year, month, Integer.parseInt(ss[2]), dc.cover_status == 1 ? useless : userful).toString(), getSchemeCalendar(year, month, Integer.parseInt(ss[2]), dc.cover_status == 1 ? useless : userful));
                }
            }
        }
        ((TextView) findViewById(R.id.month_coverUseful)).setText(count + "天");
        // This replaces the whole scheme map, so marks from a previously shown month disappear.
        calendarView.setSchemeDate(map);
    }

    /**
     * Builds a mark-only Calendar for setSchemeDate; only year, month, day and colour are set.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_month_day:
                // mYear is the year of the last calendar selection; it stays 0 until
                // onCalendarSelect first runs.
                calendarView.showYearSelectLayout(mYear);
                mTextMonthDay.setText(String.valueOf(mYear));
                break;
            default:
                break;
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    private void getCoverHistory() {
        // The request is sent with no parameters; the endpoint is expected to answer with data.day
        // and data.month objects.
        HttpUtils.callService("api.php/tongxiaoai/coverhistory", null, new HttpCallback(response -> {
            try {
                JSONObject jb = new JSONObject(response);
                // Both lists must be parsed before showMonthData runs, since it reads
                // hisList_month for the list and hisList for the calendar marks.
                initDayData(jb.getJSONObject("data").getJSONObject("day"));
                initMonthData(jb.getJSONObject("data").getJSONObject("month"));
                showMonthData(calendarView.getCurYear(), calendarView.getCurMonth());
            } catch (Exception e) {
                // A missing data, day or month object lands here: the error is printed and nothing
                // is shown or marked.
                e.printStackTrace();
            }
        }));
    }

    /**
     * Each key of data.month becomes a MonthCover holding its records as CoverTimeItem objects.
     * All record fields are read as strings, and getString throws if any field is absent.
     */
    private void initMonthData(JSONObject data) {
        try {
            Iterator<String> iterator = data.keys();
            // The list is cleared before parsing. On a failure, the entries added before the bad
            // record stay, and a toast is posted instead of an exception.
            hisList_month.clear();
            while (iterator.hasNext()) {
                String next = iterator.next();
                MonthCover dc = new MonthCover();
                JSONObject j = data.getJSONObject(next);
                dc.cover_status = j.getInt("cover_status");
                dc.data = new ArrayList<>();
                dc.month = next;
                JSONArray JSONArray = j.getJSONArray("data");
                for (int k = 0; k < JSONArray.length(); k++) {
                    JSONObject jsonObject = JSONArray.getJSONObject(k);
                    CoverTimeItem cti = new CoverTimeItem();
                    cti.cid = jsonObject.getString("cid");
                    cti.rid = jsonObject.getString("rid");
                    cti.uid = jsonObject.getString("uid");
                    cti.addtime = jsonObject.getString("addtime");
                    cti.cover_eye = jsonObject.getString("cover_eye");
                    cti.cover_require = jsonObject.getString("cover_require");
                    cti.cover_duration = jsonObject.getString("cover_duration");
                    cti.cover_begintime = jsonObject.getString("cover_begintime");
                    cti.cover_endtime = jsonObject.getString("cover_endtime");
                    cti.cover_status = jsonObject.getString("cover_status");
                    // Only an empty TimeItemR is attached here; the response fields are not copied
                    // into it.
                    cti.r = new TimeItemR();
                    dc.data.add(cti);
                }
                hisList_month.add(dc);
            }
        } catch (Exception e) {
            runOnUiThread(() -> showMsg("月记录数据解析失败"));
        }
    }

    /**
     * Mirrors initMonthData, but for data.day: each date key becomes a DayCover, and the list is
     * cleared first.
     */
    private void initDayData(JSONObject data) {
        try {
            Iterator<String> iterator = data.keys();
            hisList.clear();
            while (iterator.hasNext()) {
                String next = iterator.next();
                DayCover dc = new DayCover();
                JSONObject j = data.getJSONObject(next);
                dc.cover_status = j.getInt("cover_status");
                dc.data = new ArrayList<>();
                dc.date = next;
                JSONArray JSONArray = j.getJSONArray("data");
                for (int k = 0; k < JSONArray.length(); k++) {
                    JSONObject jsonObject = JSONArray.getJSONObject(k);
                    CoverTimeItem cti = new CoverTimeItem();
                    cti.cid = jsonObject.getString("cid");
                    cti.rid = jsonObject.getString("rid");
                    cti.uid = jsonObject.getString("uid");
                    cti.addtime = jsonObject.getString("addtime");
                    cti.cover_eye = jsonObject.getString("cover_eye");
                    cti.cover_require = jsonObject.getString("cover_require");
                    cti.cover_duration = jsonObject.getString("cover_duration");
                    cti.cover_begintime = jsonObject.getString("cover_begintime");
                    cti.cover_endtime = jsonObject.getString("cover_endtime");
                    cti.cover_status = jsonObject.getString("cover_status");
                    cti.r = new TimeItemR();
                    dc.data.add(cti);
                }
                hisList.add(dc);
            }
        } catch (Exception e) {
            runOnUiThread(() -> showMsg("日记录数据解析失败"));
        }
    }

    /**
     * Switches to the month panel, then lists that month's status-"0" records and re-marks the
     * calendar. getCurrentMonth also refreshes the month totals while building the adapter's data.
     */
    private void showMonthData(int year, int month) {
        findViewById(R.id.monthContainer).setVisibility(View.VISIBLE);
        findViewById(R.id.dayContainer).setVisibility(View.GONE);
        RecyclerView rv = (RecyclerView) findViewById(R.id.listView);
        if (rv.getAdapter() != null) {
            // Once an adapter exists, swapAdapter replaces it and recycles the old views. The
            // layout manager is set only on the first display.
            rv.swapAdapter(new CoverAdapter(getCurrentMonth(year, month)), true);
        } else {
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(new CoverAdapter(getCurrentMonth(year, month)));
        }
        coverCalendar(year, month);
    }

    /**
     * Same as showMonthData but for one day, using the day panel and listView_day. It does not
     * touch the calendar marks.
     */
    private void showDayData(int year, int month, int day) {
        findViewById(R.id.monthContainer).setVisibility(View.GONE);
        findViewById(R.id.dayContainer).setVisibility(View.VISIBLE);
        RecyclerView rv = (RecyclerView) findViewById(R.id.listView_day);
        if (rv.getAdapter() != null) {
            rv.swapAdapter(new CoverAdapterForDay(getCurrentDay(year, month, day)), true);
        } else {
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(new CoverAdapterForDay(getCurrentDay(year, month, day)));
        }
    }

    /**
     * Finds the first month entry whose "yyyy-M" key matches, then lists only its records with
     * cover_status "0". The total still sums cover_duration over every record. For example,
     * records of 30 (status "0") and 20 (status "1") give a total of 50, one listed item and an
     * average of 50/1 = 50 ("00：50"). With no listed items the average shows 0.
     */
    private List<CoverTimeItem> getCurrentMonth(int year, int month) {
        List<CoverTimeItem> ret = new ArrayList<>();
        int SUMParent = 0;
        for (int i = 0; i < hisList_month.size(); i++) {
            int sumDay = 0;
            MonthCover dc = hisList_month.get(i);
            String[] ss = dc.month.split("-");
            if (ss.length == 2) {
                if (month == Integer.parseInt(ss[1]) && year == Integer.parseInt(ss[0])) {
                    for (int k = 0; k < dc.data.size(); k++) {
                        CoverTimeItem ti = dc.data.get(k);
                        if (ti.cover_status.equals("0")) {
                            ret.add(ti);
                        }
                        // cover_duration must be a numeric string; parseInt throws on anything
                        // else, including the empty default.
                        sumDay = sumDay + Integer.parseInt(ti.cover_duration);
                    }
                    SUMParent = sumDay;
                    // Month keys are unique JSON keys, so the first match is the only one.
                    break;
                }
            }
        }
        ((TextView) findViewById(R.id.month_coverTime)).setText(getTimeStr(SUMParent));
        ((TextView) findViewById(R.id.month_avg)).setText(getTimeStr(ret.size() == 0 ? 0: SUMParent / ret.size()));
        return ret;
    }

    /**
     * Formats minutes as hours "：" minutes, with a full-width colon. Hours are zero-padded to two
     * digits, but minutes are not padded. For example, 75 gives "01：15", 60 gives "01：0", 600
     * gives "10：0" and 45 gives "00：45".
     */
    private String getTimeStr(int time) {
        String ret = "";
        if (time >= 60) {
            int H = time / 60;
            String M = time % 60 + "";
            if (H > 9) {
                ret = H + "：" + M;
            } else {
                ret = "0" + H + "：" + M;
            }
        } else {
            ret = "00：" + time;
        }
        return ret;
    }

    /**
     * Lists every record of the matching day and computes three totals. These are the whole day's
     * minutes, the minutes from records longer than 15, and the longest single record. For
     * example, durations 10, 20 and 40 give "01：10", "01：0" and "00：40".
     */
    private List<CoverTimeItem> getCurrentDay(int year, int month, int day) {
        List<CoverTimeItem> ret = new ArrayList<>();
        int SUMParent = 0;
        int each15 = 0;
        int eachMax = 0;
        for (int i = 0; i < hisList.size(); i++) {
            int sumDay = 0;
            DayCover dc = hisList.get(i);
            String[] ss = dc.date.split("-");
            if (ss.length == 3) {
                // The day must match all three key parts. The loop stops at the first matching
                // entry.
                if (Integer.parseInt(ss[2]) == day && Integer.parseInt(ss[1]) == month && Integer.parseInt(ss[0]) == year) {
                    for (int k = 0; k < dc.data.size(); k++) {
                        CoverTimeItem ti = dc.data.get(k);
                        int coverMinutes = Integer.parseInt(ti.cover_duration);
                        if (eachMax < coverMinutes) {
                            eachMax = coverMinutes;
                        }
                        if (coverMinutes > 15) {/// 只累计超过15分钟的遮盖
                            each15 = each15 + coverMinutes;
                        }
                        sumDay = sumDay + coverMinutes;
                        // Unlike the month list, records of every cover_status are listed here.
                        ret.add(ti);
                    }
                    SUMParent = sumDay;
                    break;
                }
            }
        }
        ((TextView) findViewById(R.id.day_coverTime)).setText(getTimeStr(SUMParent));
        ((TextView) findViewById(R.id.day_coverNum)).setText(getTimeStr(each15));
        ((TextView) findViewById(R.id.day_coverLong)).setText(getTimeStr(eachMax));

        return ret;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        Trace.trace(calendar.toString());
        // isClick is true for a tapped day, which opens the day view. Otherwise, the month of the
        // selected calendar is shown.
        if (isClick) {
            mTextMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
            showDayData(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        } else {
            mTextMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
            showMonthData(calendar.getYear(), calendar.getMonth());
        }
        // This stores the year that onClick opens in the year picker when the header is tapped.
        mYear = calendar.getYear();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * One day of history: the date key from data.day, its cover_status (0 counts as a useful day),
     * and the day's records.
     */
    public class DayCover {
        public int cover_status = 0;
        public String date = "";

        public List<CoverTimeItem> data;
    }

    /**
     * One month of history: the "yyyy-M" key from data.month, its status, and that month's
     * records.
     */
    public class MonthCover {
        public int cover_status = 0;
        public String month = "";

        public List<CoverTimeItem> data;
    }

    /**
     * One cover record as returned by the server, with every field kept as a string.
     * cover_duration is a minute count that getCurrentMonth and getCurrentDay parse as an int.
     * cover_status is compared with "0" when the month list is filtered.
     */
    public class CoverTimeItem {
        public String cid = "";
        public String rid = "";
        public String uid = "";
        public String addtime = "";
        public String cover_eye = "";
        public String cover_require = "";
        public String cover_duration = "";
        public String cover_begintime = "";
        public String cover_endtime = "";
        public String cover_status = "";

        public TimeItemR r;
    }

    /**
     * Placeholder attached to each CoverTimeItem; the parsers here leave all of its fields at
     * their empty defaults.
     */
    public class TimeItemR {
        public String rid = "";
        public String uid = "";
        public String did = "";
        public String addtime = "";

        public String cover_eye = "";
        public String cover_type = "";
        public String cover_content = "";
        public String cover_duration = "";
        public String reviewtime = "";
        public String r_jzsl = "";
        public String l_jzsl = "";
        public String advice = "";
    }
}
