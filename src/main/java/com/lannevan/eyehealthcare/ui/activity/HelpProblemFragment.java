/*
 * Shows one of two lists of help questions in a pull-to-refresh RecyclerView; a type argument
 * picks the list. initLoadData asks the activity-scoped HelpViewModel to load. The list does not
 * come back from that call: it arrives through the LiveData observed in onViewCreated, which
 * passes it to showLoadData to fill the adapter, toggle the empty view and close the spinners.
 * Pull-to-refresh and load-more both re-run the same load. A NetworkErrorEvent from EventBus
 * (registered in onCreate, unregistered in onDestroy) closes the spinners in a failed state
 * instead.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.HelpProblemAdapter;
import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.data.HelpViewModel;
import com.lannevan.eyehealthcare.event.NetworkErrorEvent;
import com.lannevan.eyehealthcare.model.res.HelpProblemResBean;
import com.lannevan.eyehealthcare.present.HelpProblemFragmentPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HelpProblemFragment extends BaseSupportFragment<HelpProblemFragmentPresenter> {
    private static final String KEY_PROBLEM_TYPE = "problemType";

    public static final String TAG = "HelpProblemFragment";
    /**
     * Argument values read in onCreate; any other stored value is replaced there by
     * TYPE_USUAL_PROBLEM.
     */
    public static final int TYPE_USUAL_PROBLEM = 0;
    public static final int TYPE_ALL_PROBLEM = 1;

    public static HelpProblemFragment newInstanceUsualProblem(){
        return newInstance(TYPE_USUAL_PROBLEM);
    }

    public static HelpProblemFragment newInstanceAllProblem(){
        return newInstance(TYPE_ALL_PROBLEM);
    }

    /**
     * The type goes in the arguments Bundle so it is still there when the system recreates the
     * fragment with its no-argument constructor and restores its arguments.
     */
    private static HelpProblemFragment newInstance(int problemType) {
        Log.d(TAG, "newInstance: type = "+problemType);
        HelpProblemFragment fragment = new HelpProblemFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PROBLEM_TYPE, problemType);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * pageNum is reset to 1 on refresh and incremented on each load-more; refreshTag is true after
     * a refresh and false after a load-more.
     */
    private int pageNum = 1;
    private int number = 15;
    private String keyword = "";
    private boolean refreshTag = true;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;

    private HelpProblemAdapter mHelpProblemAdapter;
    private HelpViewModel mHelpViewModel;

    /**
     * Stays at the usual list when the fragment has no arguments.
     */
    private int mType = TYPE_USUAL_PROBLEM;

    @Override
    public void initLoadNetworkData() {
        initLoadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity gets the same HelpViewModel
        // instance and the same LiveData.
        mHelpViewModel = new ViewModelProvider(requireActivity()).get(HelpViewModel.class);
        final Bundle arguments = getArguments();
        if (arguments != null){
            mType = arguments.getInt(KEY_PROBLEM_TYPE, TYPE_USUAL_PROBLEM);

            // Example: a stored type of 5 is neither 0 nor 1 and becomes 0, so getLiveData and
            // initLoadData always agree on one of the two lists.
            if (mType != TYPE_USUAL_PROBLEM && mType != TYPE_ALL_PROBLEM){
                mType = TYPE_USUAL_PROBLEM;
            }
        }
        // Created before the view exists so initView can attach it and so incoming lists always
        // have a target.
        mHelpProblemAdapter = new HelpProblemAdapter(requireContext());

        // Paired with the unregister in onDestroy; since this outlives the view, events can arrive
        // while the bound views are null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view lifecycle owner drops this observer when the view is destroyed; null values
        // from the LiveData are skipped.
        getLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                showLoadData(list);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onNetworkErrorEvent(NetworkErrorEvent event) {
        if (event == null){
            return;
        }

        // Unbinding sets the bound views to null, so the layout may be gone when an event arrives.
        if (refreshLayout != null) {
            // Passing false ends both gestures in their failed state, so the spinner stops without
            // new data.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    private void showLoadData(List<HelpProblemResBean.ProblemBean> list) {
        // A null or empty list shows the empty view; only a non-null list is submitted, so null
        // keeps the previous rows on screen.
        if (list == null || list.isEmpty() ) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        if (list != null) {

            Log.d("HelpProblemFragment", "showLoadData: 更新数据2 "+mType);

            mHelpProblemAdapter.submitList(list);
            if (refreshLayout != null) {
                // The argument is a delay in milliseconds before the header and footer close.
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The adapter and the refresh listeners are in place before the first load, so the first
        // result has somewhere to go.
        initView();
        initRefreshLayout();
        initLoadNetworkData();
    }


    private void initLoadData() {
        if (mHelpViewModel == null){
            return;
        }
        // No result is returned here; the list arrives later through the LiveData chosen by
        // getLiveData.
        if (mType == TYPE_ALL_PROBLEM) {
            mHelpViewModel.loadAllProblemList();
        } else if (mType == TYPE_USUAL_PROBLEM){
            mHelpViewModel.loadUsualProblemList();
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshTag = true;
                // Both gestures call the same load as the first display.
                initLoadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                refreshTag = false;
                initLoadData();
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mHelpProblemAdapter);
    }


    @Override
    public HelpProblemFragmentPresenter newP() {
        return new HelpProblemFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_help_problem;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Takes a whole response bean instead of a list; unlike the list overload, it leaves the empty
     * view as it is and does nothing when getData returns null.
     */
    public void showLoadData(HelpProblemResBean bean) {
        if (bean.getData() != null) {
            Log.d("HelpProblemFragment", "showLoadData: 更新数据");
            mHelpProblemAdapter.submitList(bean.getData());
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Ties the status bar to the top_view element, with a white navigation bar and dark
        // status-bar text.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarDarkFont(true)
                .addTag("tag")
                .getTag("tag")
                .init();
    }

    private LiveData<List<HelpProblemResBean.ProblemBean>> getLiveData(){
        // Must pick the same list as initLoadData, so both test TYPE_ALL_PROBLEM and send every
        // other type to the usual list.
        if (mType == TYPE_ALL_PROBLEM) {
            return mHelpViewModel.getListMutableLiveDataAll();
        } else{
            return mHelpViewModel.getListMutableLiveDataUsual();
        }
    }
}
