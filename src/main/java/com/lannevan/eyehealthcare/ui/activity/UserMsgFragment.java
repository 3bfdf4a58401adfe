/*
 * Lists one category of user messages, chosen by the mark argument, in pages of 15. Both
 * pull-to-refresh and load-more go through loadPage, which records the requested page in pageIndex
 * and asks the fragment-scoped MsgViewMode for it. Results come back through the model's LiveData
 * to showLoadData. There, pageIndex decides whether to replace or append, and the model's
 * isLoadSuccess and total decide how the refresh layout finishes. pageIndex and isLoadSuccess are
 * therefore set before each request and read when its answer arrives.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.UserMsgAdapter;
import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.data.MsgBean;
import com.lannevan.eyehealthcare.data.MsgViewMode;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.present.PresentMsgList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心的一个标签页：按 mark（消息标签的 id，如 1 系统通知、2 活动通知）分页列出用户消息，下拉刷新、上拉加载。
 */
public class UserMsgFragment extends BaseSupportFragment<PresentMsgList> {
    private static final String KEY_MARK = "mark";
    public static final int MARK_SYSTEM_NOTIFICATION = 1;
    public static final int MARK_ACTIVITY_NOTIFICATION = 2;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Backing list for the adapter; it keeps rows across pages, and only a page-1 result clears
     * it.
     */
    private final List<MsgBean> listMsg = new ArrayList<>();
    private UserMsgAdapter adapter;
    private MsgViewMode msgViewMode;
    private int mark = MARK_SYSTEM_NOTIFICATION;
    /**
     * The page last requested, counted from 1. It moves forward before each request and is stepped
     * back when a load-more fails.
     */
    private int pageIndex = 1;

    /**
     * The mark travels in the arguments bundle so it survives recreation; without arguments
     * initData falls back to the system-notification mark.
     */
    public static UserMsgFragment newInstance(int mark) {
        UserMsgFragment fragment = new UserMsgFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MARK, mark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_message;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyView = rootView.findViewById(R.id.empty_view);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mark = getArguments().getInt(KEY_MARK, MARK_SYSTEM_NOTIFICATION);
        }
        adapter = new UserMsgAdapter(requireActivity());
        adapter.setData(listMsg);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Fragment-scoped, so each tab pages on its own.
        msgViewMode = new ViewModelProvider(this).get(MsgViewMode.class);
        // Observing with the view lifecycle owner stops results from arriving once the view is
        // destroyed.
        msgViewMode.getLiveData().observe(getViewLifecycleOwner(), this::showLoadData);
        refreshLayout.setOnRefreshListener(r -> loadPage(1));
        // Asks for the page after the last one requested; e.g. after pages 1 and 2, pageIndex is 2
        // and this requests 3.
        refreshLayout.setOnLoadMoreListener(r -> loadPage(pageIndex + 1));
        initLoadNetworkData();
    }

    @Override
    public void initLoadNetworkData() {
        loadPage(1);
    }

    private void loadPage(int page) {
        pageIndex = page;
        // Cleared here so showLoadData can tell a loaded page from the error path, which posts too.
        msgViewMode.isLoadSuccess = false;
        // Fixed page size of 15 for this tab's mark.
        msgViewMode.getPage(UserData.getInstance().access_token, "eye_healthcare_android", mark, page, 15);
    }

    /**
     * page holds the model's own list, which the next load clears, so its items are copied.
     */
    private void showLoadData(List<MsgBean> page) {
        if (!msgViewMode.isLoadSuccess) {
            // Both finish calls are made because the failed request may have come from either
            // gesture.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            // A failed load-more steps back so the next pull asks for the same page again; e.g. a
            // failed page 3 leaves pageIndex at 2, while page 1 stays at 1.
            if (pageIndex > 1) pageIndex--;
            return;
        }
        // Page 1, from the first load or a pull to refresh, replaces the list; any later page
        // appends to it.
        if (pageIndex == 1) {
            listMsg.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (page != null) listMsg.addAll(page);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(listMsg.isEmpty() ? View.VISIBLE : View.GONE);
        // Once the rows held reach the server's total, load-more is closed; e.g. total 40 with 15
        // per page closes after page 3 brings the count to 40, and an empty first page with total
        // 0 closes it at once.
        if (listMsg.size() >= msgViewMode.total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public PresentMsgList newP() {
        return new PresentMsgList();
    }
}
