/*
 * Shows a paged list of eye-care articles with pull-to-refresh and load-more, and opens a tapped
 * article in EyeInfoActivity. initData sets up the adapter, requests page one, then installs the
 * refresh listeners. pageNum and refreshTag are shared between those listeners and showEyeHealth:
 * a refresh goes back to page 1 and replaces the list, and a load-more moves to the next page and
 * appends to it. listEye is the same list object the adapter draws from, so it is changed in place
 * and then followed by notifyDataSetChanged.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.eyehealthcare.EyeInfoActivity;
import com.lannevan.eyehealthcare.GuiUtils.ActivityLauncherUtils;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.AdapterEyeinfoApprove;
import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.EyeHealthBean;
import com.lannevan.eyehealthcare.present.PresentFragmEyeEyeCare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentEyeinfoEyeCare extends BaseSupportFragment<PresentFragmEyeEyeCare> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Pages are numbered from 1; number is the page size, used both in the request and in the
     * end-of-data check.
     */
    private int pageNum = 1;
    private int number = 15;
    private String keyword = "";
    /**
     * True means the next response replaces the list, false means it is appended.
     */
    private boolean refreshTag = true;
    /**
     * The adapter holds this exact list, so it must only be mutated, never reassigned.
     */
    private List<EyeHealthBean.DataBean.ContentBean> listEye = new ArrayList<>();
    private AdapterEyeinfoApprove adapterEyeinfoApprove = null;

    /**
     * @param activityLauncherUtils 传递的参数
     * @return 返回该Fragment
     */
    public static FragmentEyeinfoEyeCare Instance(ActivityLauncherUtils activityLauncherUtils) {
        FragmentEyeinfoEyeCare fragment = new FragmentEyeinfoEyeCare();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ActivityLauncherUtils.KEY_1, activityLauncherUtils);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_eye_eyecare;
    }

    @Override
    public void initLoadNetworkData() {
        initLoadData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        initLoadNetworkData();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initLoadData(){
        // The third argument, 16, is the only request value that differs from the myopia fragment,
        // which passes 17.
        getP().LoadEyeHealth(UserData.getInstance().access_token, "eye_healthcare_android", 16, pageNum, number);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 before the request makes showEyeHealth clear the list rather
                // than append to it.
                pageNum = 1;
                refreshTag = true;
                initLoadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so showEyeHealth compares the page just
                // loaded against the total.
                pageNum++;
                refreshTag = false;
                initLoadData();
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created only once, so it stays tied to listEye even if the view is
        // rebuilt.
        if (adapterEyeinfoApprove == null) {
            adapterEyeinfoApprove = new AdapterEyeinfoApprove(R.layout.item_list_eye_health, listEye);
        }
        recyclerView.setAdapter(adapterEyeinfoApprove);
        adapterEyeinfoApprove.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listEye directly, which works because the adapter shows this
                // same list.
                startActivity(new Intent(context, EyeInfoActivity.class).putExtra("name", listEye.get(position).getUrl()).putExtra("title", listEye.get(position).getTitle()));
            }
        });
    }


    @Override
    public PresentFragmEyeEyeCare newP() {
        return new PresentFragmEyeEyeCare();
    }

    public void showEyeHealth(EyeHealthBean bean) {

        if (refreshTag) {
            // Closes the refresh header after a 2000 ms delay. The old rows are dropped only now,
            // when new data has arrived.
            refreshLayout.finishRefresh(2000);
            listEye.clear();
        } else {
            refreshLayout.finishLoadMore();
        }

        // If content is null, the list keeps what it had; after a refresh that means it stays
        // empty.
        if (bean.getData().getContent() != null) {
            listEye.addAll(bean.getData().getContent());
        }

        adapterEyeinfoApprove.notifyDataSetChanged();

        // 判断是否加载结束
        if (pageNum == (Integer.parseInt(bean.getData().getTotal()) / number) + 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }

    }
}
