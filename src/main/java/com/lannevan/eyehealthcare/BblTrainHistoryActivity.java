/*
 * Shows a user's training records from api.php/beibeile/records in two switchable views: a month
 * calendar that marks days with records, and a list grouped by day. onCreate reads the optional
 * selectedUserData extra, wires the calendar, shows the calendar view and then requests the
 * records. The response fills recipes, marks the displayed month and only then enables the two
 * menu buttons. The list adapter is built once from recipes, the first time the list view is
 * shown. Tapping a marked day or a list item opens BblTrainedDetailActivity with the day, group,
 * type and selected user.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.eyehealthcare.adapter.Bbl_historyAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.Bbl_recipe;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityBblTrainHistoryBinding;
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

public class BblTrainHistoryActivity extends BaseActivity {
    private ActivityBblTrainHistoryBinding mBinding;
    private UserData selectedUserData;
    private int remarkColor;
    private int state = -1;//-1为初始化，0是日历，1是列表
    /**
     * Filled once from the records response and shared by the calendar marks, the day-tap lookup
     * and the list.
     */
    private List<Bbl_recipe> recipes = new ArrayList<>();
    /**
     * Set when the list adapter is first built, so later switches reuse that adapter.
     */
    private boolean isHasList = false;

    private void getHistoryRecords() {//获取历史记录
        String uid = "";
        // Without a selected user, the uid parameter is sent empty.
        if(selectedUserData!=null)
             uid=selectedUserData.uid;
        // d_type comes from the "type" intent extra, defaulting to 1; the same value is forwarded
        // to the detail screen.
        HttpUtils.callService("api.php/beibeile/records", HttpUtils.getParams("d_type", getIntent().getIntExtra("type", 1),
                "uid",uid), new HttpCallback(str -> {
            JSONObject object = new JSONObject(str).getJSONObject("data");
            JSONArray array = object.getJSONArray("content");
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object1 = array.getJSONObject(i);
                String string = object1.toString();

                Bbl_recipe oneBean = gson.fromJson(string, Bbl_recipe.class);
                oneBean.trans_time();//转时间
                recipes.add(oneBean);
            }

            // Marks only the month the calendar shows at load time; other months are marked when
            // the user pages to them.
            recordsCalendar(mBinding.calendarView.getCurYear(), mBinding.calendarView.getCurMonth());

            //初始化按钮
            mBinding.bblHistoryMenu1.setOnClickListener(view -> {
                showData(0);
            });
            mBinding.bblHistoryMenu2.setOnClickListener(view -> {
                showData(1);
            });
        }));
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }

    /**
     * Builds one DayTrainRecord per recipe, grouped by addDate; only the head row of each group
     * gets a date, and the rest keep "". Same-day recipes must be adjacent in recipes, or a day
     * splits into several groups. Trace with dates A, A, B: i=0 appends r0 and sets groupIndex to
     * 0. i=1 inserts r1 at index 0, giving [r1, r0]. i=2 sets r1.date to A and appends r2 at index
     * 2. The tail step then sets r2.date to B. Within a group the order is reversed.
     */
    private List<DayTrainRecord> getTrainList() {
        List<DayTrainRecord> records = new ArrayList<>();

        String date = "no";
        int groupIndex = 0;
        for (int i = 0; i < recipes.size(); i++) {
            DayTrainRecord record = new DayTrainRecord();
            record.recipe = recipes.get(i);
            if (date.equals(recipes.get(i).addDate)) {//是同一天的记录
                // Inserting at groupIndex puts the newest same-day record at the head of its
                // group, the slot that later receives the date.
                records.add(groupIndex, record);
            } else {
                date = recipes.get(i).addDate;
                if (i > 0)
                    records.get(groupIndex).date = recipes.get(i - 1).addDate;//上一组的有效日期赋值，当有新的一组记录的时候
                record.recipe = recipes.get(i);
                records.add(record);
                // Each pass adds exactly one row, so the list index of the new group head equals
                // i.
                groupIndex = i;
            }
        }
        // The last group has no following date change, so its date is set here; an empty recipes
        // list skips this step.
        if (records.size() > 0)
            records.get(groupIndex).date = recipes.get(recipes.size() - 1).addDate;//给最后一组的有效日期赋值

        return records;
    }

    private void initHistoryData() {
        //如果已经初始化过就直接返回
        if (isHasList) return;
        isHasList = true;

        Bbl_historyAdapter adapter = new Bbl_historyAdapter(getTrainList());
        adapter.setOnItemClickListener((view, position) -> {
            // The clicked view's tag is read as a String array: element 0 is sent as day and
            // element 1 as group.
            String[] datas = (String[]) view.getTag();
            startActivity(new Intent(mContext, BblTrainedDetailActivity.class)
                    .putExtra("group", datas[1]).putExtra("type", getIntent().getIntExtra("type", 1))
                    .putExtra("day", datas[0]).putExtra("selectedUserData",selectedUserData));
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.bblHistoryRecycleView.setLayoutManager(manager);
        mBinding.bblHistoryRecycleView.setAdapter(adapter);
    }

    private void recordsCalendar(int year,int month) {
        // Keys are the scheme calendar's string form, so several records on one day collapse into
        // a single mark.
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < recipes.size(); i++) {
            Bbl_recipe bean = recipes.get(i);
            if (bean.addMonth==month&&bean.addYear==year) {
                map.put(getSchemeCalendar(year, month, bean.addDay,
                        remarkColor).toString(), getSchemeCalendar(year, month, bean.addDay,
                        remarkColor));
            }
        }
        mBinding.calendarView.setSchemeDate(map);
    }

    private void showData(int type) {//0为日历，1为列表
        // Repeated taps on the active view do nothing; the initial state of -1 lets the first call
        // with 0 through.
        if (state == type) return;
        state = type;
        if (type == 0) {
            mBinding.bblHistoryMenu1.setSelected(true);
            mBinding.bblHistoryMenu2.setSelected(false);
            mBinding.bblHistoryContainer1.setVisibility(View.VISIBLE);
            mBinding.bblHistoryContainer2.setVisibility(View.INVISIBLE);
        } else {
            mBinding.bblHistoryMenu1.setSelected(false);
            mBinding.bblHistoryMenu2.setSelected(true);
            mBinding.bblHistoryContainer1.setVisibility(View.INVISIBLE);
            mBinding.bblHistoryContainer2.setVisibility(View.VISIBLE);

            initHistoryData();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; then the request sends an empty uid and the detail screen receives a null
        // extra.
        selectedUserData=(UserData)getIntent().getSerializableExtra("selectedUserData");
        initImmersionBar();
        mBinding = ActivityBblTrainHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        remarkColor = getResources().getColor(R.color.colorPrimary);

        mContext = this;

        mBinding.tvMonthDay.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");

        mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // isClick true means the user tapped a day; false is handled as a month change
                // that needs new marks.
                if (isClick) {
                    mBinding.tvMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");

                    //判断是否有过训练记录，如果有，进入训练历史记录详情页，没有则直接退出
                    for (int i = 0; i < recipes.size(); i++) {
                        Bbl_recipe bean = recipes.get(i);
                        if (bean.addMonth==calendar.getMonth()&&bean.addYear==calendar.getYear()&&bean.addDay==calendar.getDay()){
                            // A calendar tap always opens group "1", using the first matching
                            // record's addtime as the day; days without records do nothing.
                            String group ="1";
                            String day = bean.addtime;
                            startActivity(new Intent(mContext, BblTrainedDetailActivity.class)
                                    .putExtra("group", group).putExtra("day", day)
                                    .putExtra("type", getIntent().getIntExtra("type", 1))
                                    .putExtra("selectedUserData",selectedUserData));//选择某个用户的训练历史记录
                            break;
                        }
                    }
                } else {
                    mBinding.tvMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");

                    //切换月份改变
                    int curYear = calendar.getYear();
                    int curMonth = calendar.getMonth();
                    recordsCalendar(curYear, curMonth);
                }
            }
        });

        mBinding.backBtn.setOnClickListener(view -> {
            finish();
        });

        // Shown before the request, so the calendar view is visible while records load.
        showData(0);
        getHistoryRecords();
    }

    /**
     * One list row: a record and, on the head row of each day group, that day's addDate; the other
     * rows keep the empty date.
     */
    public static class DayTrainRecord {
        public Bbl_recipe recipe = null;
        public String date = "";
    }
}
