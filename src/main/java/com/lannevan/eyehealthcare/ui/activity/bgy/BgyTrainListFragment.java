/*
 * Shows a user's training history two ways: a month calendar that marks days having records, and a
 * grouped list of all records, toggled by a radio group. Data comes from the shared
 * mBgyDataViewModel. Its cached LiveData values are reused when present; otherwise the fragment
 * observes a fresh query tied to the view lifecycle. Tapping a marked day or a list row turns the
 * matching records into a BgyTrainDetailParam and navigates to the detail destination. The
 * calendar is limited to MIN_YEAR/MIN_MONTH through the current month, and the previous/next
 * buttons are enabled to match.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyTrainListBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainList;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainListBean;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BgyTrainListFragment extends BaseBgyFragment<FragmentBgyTrainListBinding> {
    private static final String TAG = "BgyTrainListFragment";
    /**
     * Empty until onViewCreated reads it from the activity's "user" extra; stays empty when that
     * extra is missing, and is still passed to the queries.
     */
    private String uid = "";
    private BgyTrainHistoryAdapter mAdapter;

    /**
     * Earliest month the calendar can show, used by setRange and to disable the previous button.
     */
    private static final int MIN_YEAR = 2022;
    private static final int MIN_MONTH = 6;

    /**
     * Last date records drawn on the calendar, kept so a day tap can find that day's sessions; may
     * include months other than the one shown.
     */
    private List<BgyTrainDateBean> mBgyTrainDateBeans;
    /**
     * Last list delivered to the adapter; row clicks look up sessions here.
     */
    private List<BgyTrainListBean> mBgyTrainListBeans;
    private int remarkColor;
    private final boolean mQueryOnceTime = false;
    /**
     * True until the first list query, so each new fragment instance fetches the list once before
     * using the cached value.
     */
    private boolean mRefresh = true;
    /**
     * Month of the last date query; both start at 0, so the first call always queries.
     */
    private int mQueryYear, mQueryMonth;
    @Override
    protected FragmentBgyTrainListBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyTrainListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData user = (UserData) requireActivity().getIntent().getSerializableExtra("user");
        if (user != null) {
            uid = user.uid;
        }
        // Starts empty so the RecyclerView can be attached before the list arrives.
        mAdapter = new BgyTrainHistoryAdapter(new ArrayList<>(), mOnTrainedCallback);
        //此为设置标记颜色
        remarkColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary);
        mBinding.backBtn.setOnClickListener(v -> finish());
        int curYear = mBinding.calendarView.getCurYear();
        int curMonth = mBinding.calendarView.getCurMonth();
        int curDay = mBinding.calendarView.getCurDay();
        mBinding.tvMonthDay.setText(String.format(Locale.getDefault(), getString(R.string.calendar_year_month), curYear, curMonth));
        mBinding.imageViewPre.setOnClickListener(view1 -> mBinding.calendarView.scrollToPre(true));
        mBinding.imageViewNext.setOnClickListener(view1 -> mBinding.calendarView.scrollToNext(true));
        mBinding.bgyTrainDate.setSelected(true);
        mBinding.bgyTrainList.setSelected(false);
        // The radio choice swaps which view is visible; INVISIBLE keeps the hidden view's space in
        // the layout.
        mBinding.radioGroupType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mBinding.bgyTrainDate.getId()) {
                mBinding.bgyTrainDate.setSelected(true);
                mBinding.bgyTrainList.setSelected(false);
                Log.d(TAG, "onViewCreated: --");
                mBinding.bgyHistoryContainer1.setVisibility(View.VISIBLE);
                mBinding.bgyHistoryRecycleView.setVisibility(View.INVISIBLE);
            } else if (checkedId == mBinding.bgyTrainList.getId()) {
                mBinding.bgyTrainDate.setSelected(false);
                mBinding.bgyTrainList.setSelected(true);
                Log.d(TAG, "onViewCreated: ----");
                mBinding.bgyHistoryContainer1.setVisibility(View.INVISIBLE);
                mBinding.bgyHistoryRecycleView.setVisibility(View.VISIBLE);
            }
        });
        // Limits selection and scrolling from the first day of MIN_YEAR/MIN_MONTH up to today.
        mBinding.calendarView.setRange(MIN_YEAR, MIN_MONTH, 1, curYear, curMonth, curDay);
        updateImageButtonEnable(curYear, curMonth);
        mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                int year = calendar.getYear();
                int month = calendar.getMonth();
                // A click on a day opens its detail; a selection without a click is handled as a
                // month change, so the header, arrow buttons and month marks are refreshed.
                if (isClick) {
                    int day = calendar.getDay();
                    mBinding.tvMonthDay.setText(String.format(Locale.getDefault(), getString(R.string.calendar_full_date), year, month, day));
                    toTrainDetail(year, month, day);
                } else {
                    mBinding.tvMonthDay.setText(String.format(Locale.getDefault(), getString(R.string.calendar_year_month), year, month));
                    updateImageButtonEnable(year, month);
                    getHistoryDateRecords(year, month);
                }
            }
        });
        mBinding.bgyHistoryRecycleView.setAdapter(mAdapter);
        getHistoryListRecords();
        // Reuses date records already in the view model, such as after returning from detail,
        // instead of querying again; mQueryYear/mQueryMonth are not set on this path.
        List<BgyTrainDateBean> dateBeans = mBgyDataViewModel.getBgyResultByDateLiveData().getValue();
        if (dateBeans == null || dateBeans.isEmpty()) {
            getHistoryDateRecords(curYear,curMonth);
        }else {
            recordsCalendar(dateBeans, curYear, curMonth);
        }
    }

    private void getHistoryDateRecords(int year, int month) {
        Log.d(TAG, "getHistoryDateRecords: "+year+":"+month+"--"+mQueryYear+":"+mQueryMonth);
        // For the same month as the last query, redraw from the view model's current value when it
        // is non-empty and skip the query.
        if(mQueryYear == year && mQueryMonth == month){
            List<BgyTrainDateBean> dateBeans = mBgyDataViewModel.getBgyResultByDateLiveData().getValue();
            if(dateBeans != null && !dateBeans.isEmpty()){
                recordsCalendar(dateBeans, year, month);
                return;
            }
        }
        mQueryYear = year;
        mQueryMonth = month;
        Log.e(TAG, "getHistoryDateRecords: ",new Exception(year+" : "+month));
        LiveData<List<BgyTrainDateBean>> trainDateBeanLiveData = mBgyDataViewModel.getBgyHistoryTrainRecordsByDate(year, month, uid);
        // A null or empty result leaves the existing marks unchanged.
        trainDateBeanLiveData.observe(getViewLifecycleOwner(), bgyTrainDateBeans -> {
            if (bgyTrainDateBeans == null || bgyTrainDateBeans.isEmpty()) return;
            recordsCalendar(bgyTrainDateBeans, year, month);
        });
    }

    private void getHistoryListRecords() {
        final BgyTrainList bgyTrainList = mBgyDataViewModel.getBgrRecordListLiveData().getValue();
        // Fetch when mRefresh is set or nothing is cached; clearing mRefresh first makes later
        // calls reuse the cached list.
        if (mRefresh || bgyTrainList == null) {
            mRefresh = false;
            mBgyDataViewModel.getBgyTrainList(uid)
                    .observe(getViewLifecycleOwner(), bgyTrainList1 -> {
                        // On failure the toast appears and the adapter keeps its previous list.
                        if (bgyTrainList1 == null) {
                            ToastUtil.showToast(getString(R.string.fetch_training_records_failed));
                            return;
                        }
                        initHistoryData(bgyTrainList1.list);
                    });
            return;
        }
        initHistoryData(bgyTrainList.list);
    }

    /**
     * Marks only records whose addYear and addMonth match the given month; a new map is built per
     * call and passed whole to setSchemeDate. The full list is stored, not just the matches.
     */
    private void recordsCalendar(@NonNull List<BgyTrainDateBean> bgyResultBeans, int year, int month) {
        Map<String, Calendar> dateMap = new HashMap<>();
        mBgyTrainDateBeans = bgyResultBeans;
        for (BgyTrainDateBean bean : bgyResultBeans) {
            if (bean.addMonth == month && bean.addYear == year) {
                Calendar calendar = createCalendarScheme(year, month, bean.addDay, remarkColor);
                dateMap.put(calendar.toString(), calendar);
            }
        }
        mBinding.calendarView.setSchemeDate(dateMap);
    }

    private void initHistoryData(@NonNull final List<BgyTrainListBean> bgyTrainListBeans) {
        // Returns without storing anything once the binding is gone.
        if (mBinding == null) return;
        mBgyTrainListBeans = bgyTrainListBeans;
        mAdapter.setListBeans(bgyTrainListBeans);
    }

    private boolean isSameDate(@Nullable BgyTrainDateBean bean, int year, int month, int day) {
        if (bean == null) {
            return false;
        }
        return bean.addYear == year && bean.addMonth == month && bean.addDay == day;
    }

    /**
     * Builds a marker Calendar for the record's date, tinted with the given color.
     */
    @NonNull
    private Calendar createCalendarScheme(@NonNull BgyTrainListBean bgyTrainListBean, @ColorInt int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(bgyTrainListBean.addYear);
        calendar.setMonth(bgyTrainListBean.addMonth);
        calendar.setDay(bgyTrainListBean.addDay);
        calendar.setSchemeColor(color);
        return calendar;
    }

    private Calendar createCalendarScheme(int year, int month, int day, @ColorInt int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }

    /**
     * Marks every non-null record in the list regardless of month; a null or empty list sends an
     * empty map.
     */
    private void updateCalendarView(@Nullable List<BgyTrainListBean> listBeans) {
        Map<String, Calendar> dateMap = new HashMap<>();
        if (listBeans != null && !listBeans.isEmpty()) {
            for (BgyTrainListBean listBean : listBeans) {
                if (listBean == null) {
                    continue;
                }
                Calendar calendar = createCalendarScheme(listBean, remarkColor);
                dateMap.put(calendar.toString(), calendar);
            }
        }
        mBinding.calendarView.setSchemeDate(dateMap);
    }

    /**
     * Enables previous unless the shown month is MIN_YEAR/MIN_MONTH or earlier, and next unless it
     * is the current month or later. Example: with today in March 2024, showing June 2022 disables
     * previous and showing March 2024 disables next.
     */
    private void updateImageButtonEnable(int cYear, int cMonth) {
        if (mBinding == null) {
            return;
        }
        int year = mBinding.calendarView.getCurYear();
        int month = mBinding.calendarView.getCurMonth();
        boolean canGoPrevious = (cYear > MIN_YEAR) || (cYear == MIN_YEAR && cMonth > MIN_MONTH);
        boolean canGoNext = (cYear < year) || (cYear == year && cMonth < month);
        mBinding.imageViewPre.setEnabled(canGoPrevious);
        mBinding.imageViewNext.setEnabled(canGoNext);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.BgyTrainListFragment;
    }

    /**
     * group is the row's 1-based index within its date group from the adapter; clicks are ignored
     * until a list has been loaded.
     */
    private final OnTrainedCallback mOnTrainedCallback = new OnTrainedCallback() {
        @Override
        public void onTrainItemClick(int group, BgyTrainListBean trainListBean) {
            if (mAdapter == null || mBinding == null || mBgyTrainListBeans == null || mBgyTrainListBeans.isEmpty()) {
                return;
            }
            BgyTrainDetailParam detailParam = getDetailParam(group,mBgyTrainListBeans, trainListBean);
            toDetailFragment(detailParam);
        }

    };

    private void toDetailFragment(@NonNull BgyTrainDetailParam param) {
        // The generated navigation action carries the Serializable param as the destination's
        // argument.
        navigate(BgyTrainListFragmentDirections.actionBgyListToDetail(param));
    }

    private void toTrainDetail(int year, int month, int day) {
        if (mBgyTrainDateBeans == null || mBgyTrainDateBeans.isEmpty()) {
            return;
        }
        // Builds the same localized label that the date-based getDetailParam rebuilds for each
        // record, so matching happens by label text.
        String date = year + getString(R.string.year) + month + getString(R.string.month) + day + getString(R.string.day_training);
        for (BgyTrainDateBean dateBean : mBgyTrainDateBeans) {
            if (isSameDate(dateBean, year, month, day)) {
                // Stops after the first matching record; getDetailParam then gathers the day's
                // sessions itself, always with group 1.
                BgyTrainDetailParam param = getDetailParam(1,date, mBgyTrainDateBeans);
                toDetailFragment(param);
                break;
            }
        }
    }

    private void toTrainDetail2(int year, int month, int day) {
        if (mBgyTrainListBeans == null || mBgyTrainListBeans.isEmpty()) {
            return;
        }
        BgyTrainDetailParam detailParam = getDetailParam(mBgyTrainListBeans,1, year, month, day);
        toDetailFragment(detailParam);
    }

    /**
     * Takes the first two records dated year/month/day in list order and stops at a third; fewer
     * matches leave null slots. When both exist they are ordered by mStartTime, e.g. starts 900
     * then 600 return the 600 record first.
     */
    @NonNull
    private BgyTrainDetailParam getDetailParam(@NonNull List<BgyTrainListBean> bgyTrainListBeans, int group, int year, int month, int day) {
        BgyTrainDetailParam.TrainDetailBean detailBean1 = null;
        BgyTrainDetailParam.TrainDetailBean detailBean2 = null;
        for (BgyTrainListBean bgyTrainListBean : bgyTrainListBeans) {
            if (bgyTrainListBean == null) {
                continue;
            }
            if (bgyTrainListBean.isSameDate(year, month, day)) {
                BgyTrainDetailParam.TrainDetailBean detailBean = BgyTrainDetailParam.createTrainDetailBean(bgyTrainListBean);
                if (detailBean1 == null) {
                    detailBean1 = detailBean;
                } else if (detailBean2 == null) {
                    detailBean2 = detailBean;
                } else {
                    break;
                }
            }
        }
        if (detailBean1 != null && detailBean2 != null && detailBean1.mStartTime > detailBean2.mStartTime) {
            //修正顺序
            return new BgyTrainDetailParam(detailBean2, detailBean1, group);
        }
        return new BgyTrainDetailParam(detailBean1, detailBean2, group);
    }

    /**
     * Returns the clicked record as the only session, with detailBean2 null.
     */
    private BgyTrainDetailParam getDetailParam(int group, @NonNull List<BgyTrainListBean> bgyTrainListBeans, @NonNull BgyTrainListBean bgyTrainListBean) {
        final String addDate = bgyTrainListBean.addDate;
        List<BgyTrainListBean> trainListBeans = new ArrayList<>();
        for (BgyTrainListBean bean : bgyTrainListBeans) {
            if (bean == null) {
                continue;
            }
            if (TextUtils.equals(addDate, bean.addDate)) {
                trainListBeans.add(bean);
            }
        }
        BgyTrainDetailParam.TrainDetailBean detailBean1 = null;
        detailBean1 = BgyTrainDetailParam.createTrainDetailBean(bgyTrainListBean);
        if (trainListBeans.size() >= 2) {
            detailBean1 = BgyTrainDetailParam.createTrainDetailBean(bgyTrainListBean);
            return new BgyTrainDetailParam(detailBean1, null, group);
        }
        return new BgyTrainDetailParam(detailBean1, null, group);
    }

    /**
     * Same pairing and start-time ordering as the date-based overload, but records are matched by
     * comparing their rebuilt label with date; with no match both sessions are null.
     */
    private BgyTrainDetailParam getDetailParam(int group, String date, List<BgyTrainDateBean> bgyTrainDateBeans) {
        BgyTrainDetailParam.TrainDetailBean detailBean1 = null;
        BgyTrainDetailParam.TrainDetailBean detailBean2 = null;
        for (BgyTrainDateBean trainListBean : bgyTrainDateBeans) {
            String addDate = trainListBean.addYear + getString(R.string.year) + trainListBean.addMonth + getString(R.string.month) + trainListBean.addDay + getString(R.string.day_training);
            if (TextUtils.equals(date, addDate)) {
                BgyTrainDetailParam.TrainDetailBean detailBean = BgyTrainDetailParam.createTrainDetailBean(trainListBean);
                if (detailBean1 == null) {
                    detailBean1 = detailBean;
                } else if (detailBean2 == null) {
                    detailBean2 = detailBean;
                } else {
                    break;
                }
            }
        }
        if (detailBean1 != null && detailBean2 != null && detailBean1.mStartTime > detailBean2.mStartTime) {
            //修正顺序
            return new BgyTrainDetailParam(detailBean2, detailBean1, group);
        }
        return new BgyTrainDetailParam(detailBean1, detailBean2, group);
    }

    /**
     * Leaves by popping the navigation back stack rather than closing the activity.
     */
    private void finish() {
        popBackStack();
    }
}
