/*
 * Shows a paged list of myopia articles with pull-to-refresh and load-more, opening the tapped one
 * in EyeInfoActivity. initData builds the adapter, requests the first page and then registers the
 * listeners. The listeners set pageNum and refreshTag before each request, and showEyeHealth reads
 * them to decide whether to replace or append rows and when to stop loading more. listEye is
 * shared with the adapter and updated in place.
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
import com.lannevan.eyehealthcare.present.PresentFragmEyeMyopia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentEyeinfoMyopia extends BaseSupportFragment<PresentFragmEyeMyopia> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Pages start at 1; number (15) is the page size, used both for the request and for the
     * last-page test.
     */
    private int pageNum = 1;
    private int number = 15;
    private String keyword = "";
    /**
     * Decides how showEyeHealth treats the next response: true clears and refills the list, false
     * appends to it.
     */
    private boolean refreshTag = true;
    /**
     * The same list instance is handed to the adapter, so replacing it would leave the adapter
     * showing stale rows.
     */
    private List<EyeHealthBean.DataBean.ContentBean> listEye = new ArrayList<>();
    private AdapterEyeinfoApprove adapterEyeinfoApprove = null;

    /**
     * @param activityLauncherUtils 传递的参数
     * @return 返回该Fragment
     */
    public static FragmentEyeinfoMyopia Instance(ActivityLauncherUtils activityLauncherUtils) {
        FragmentEyeinfoMyopia fragment = new FragmentEyeinfoMyopia();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ActivityLauncherUtils.KEY_1, activityLauncherUtils);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_eye_myopia;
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
        // The third argument, 17, is what separates this list from the eye-care fragment's
        // request, which passes 16.
        getP().LoadEyeHealth(UserData.getInstance().access_token, "eye_healthcare_android", 17, pageNum, number);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and marks the response to replace the
                // current rows.
                pageNum = 1;
                refreshTag = true;
                initLoadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moving to the next page before requesting means pageNum already names the page
                // that showEyeHealth receives.
                pageNum++;
                refreshTag = false;
                initLoadData();
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built once and bound to listEye, so a rebuilt view reuses the same data.
        if (adapterEyeinfoApprove == null) {
            adapterEyeinfoApprove = new AdapterEyeinfoApprove(R.layout.item_list_eye_health, listEye);
        }
        recyclerView.setAdapter(adapterEyeinfoApprove);
        adapterEyeinfoApprove.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter and this lambda share listEye, so position maps straight to the
                // tapped article.
                startActivity(new Intent(context, EyeInfoActivity.class).putExtra("name", listEye.get(position).getUrl()).putExtra("title", listEye.get(position).getTitle()));
            }
        });
    }


    @Override
    public PresentFragmEyeMyopia newP() {
        return new PresentFragmEyeMyopia();
    }

    public void showEyeHealth(EyeHealthBean bean) {

        if (refreshTag) {
            // The header closes after a 2000 ms delay, and the old rows are cleared only when the
            // new page arrives.
            refreshLayout.finishRefresh(2000);
            listEye.clear();
        } else {
            refreshLayout.finishLoadMore();
        }

        // A null content leaves the list unchanged, which after a refresh means an empty list.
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
