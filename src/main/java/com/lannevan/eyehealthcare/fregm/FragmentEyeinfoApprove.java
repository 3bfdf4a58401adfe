/*
 * Shows a list of eye health articles that loads page by page through the presenter, with
 * pull-to-refresh and load-more, and opens an article screen when a child view of an item is
 * clicked. initData builds the list view, requests page one, then sets up the refresh gestures.
 * Each gesture changes pageNum and refreshTag before it asks for another page. showEyeHealth then
 * reads refreshTag to decide whether the page that arrives replaces or extends listEye, the list
 * the adapter draws from. Requests to LoadEyeHealth pass 0 as the third argument.
 */
package com.lannevan.eyehealthcare.fregm;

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
import com.lannevan.eyehealthcare.present.PresentFragmEyeApprove;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentEyeinfoApprove  extends BaseSupportFragment<PresentFragmEyeApprove> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page index, starting at 1, sent with each request. A refresh sets it back to 1 and each
     * load-more adds one.
     */
    private int pageNum=1;
    /**
     * Page size sent with each request. showEyeHealth also divides the total by it to find the
     * last page.
     */
    private int number=15;
    private String keyword="";
    /**
     * True when the next response should replace the list (first load and pull-to-refresh), false
     * when it should be appended (load-more).
     */
    private boolean refreshTag=true;

    /**
     * The adapter is built on this same list object, so changes here appear after
     * notifyDataSetChanged, and click positions index into it.
     */
    private List<EyeHealthBean.DataBean.ContentBean> listEye=new ArrayList<>();
    private AdapterEyeinfoApprove adapterEyeinfoApprove=null;

    /**
     * Puts the launcher into the fragment arguments under KEY_1. putSerializable requires it to be
     * Serializable, and arguments are kept when the system recreates the fragment.
     */
    public static FragmentEyeinfoApprove Instance(ActivityLauncherUtils launcherUtils) {
        Bundle bundle=new Bundle();
        bundle.putSerializable(ActivityLauncherUtils.KEY_1,launcherUtils);
        FragmentEyeinfoApprove fragment = new FragmentEyeinfoApprove();
        fragment.setArguments(bundle);
        return fragment;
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
        getP().LoadEyeHealth(UserData.getInstance().access_token,"eye_healthcare_android",0,pageNum,number);
    }

    private void  initRefreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starting again at page one with refreshTag set makes showEyeHealth clear the old
                // items before adding new ones.
                pageNum = 1;
                refreshTag = true;
                initLoadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page. refreshTag false tells showEyeHealth to append rather
                // than clear.
                pageNum = pageNum +1;
                refreshTag = false;
                initLoadData();
            }
        });
    }

    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created only once, so running initView again reuses it and its list and
        // keeps items already loaded.
        if (adapterEyeinfoApprove==null){
            adapterEyeinfoApprove=new AdapterEyeinfoApprove(R.layout.item_list_eye_health,listEye);
        }
        recyclerView.setAdapter(adapterEyeinfoApprove);
        adapterEyeinfoApprove.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the clicked item's URL as the extra "name" and its title as "title".
                startActivity(new Intent(context,EyeInfoActivity.class).putExtra("name",listEye.get(position).getUrl()).putExtra("title",listEye.get(position).getTitle()));
            }
        });
    }

    @Override
    public PresentFragmEyeApprove newP() {
        return new PresentFragmEyeApprove();
    }

    /**
     * A refresh closes the header after a 2000 ms delay and clears the list; a load-more closes
     * the footer. If the content is null the list keeps its items, but the adapter is still
     * notified.
     */
    public void showEyeHealth(EyeHealthBean eyeHealthBean){
        if (refreshTag){
            refreshLayout.finishRefresh(2000);
            listEye.clear();
        }else {
            refreshLayout.finishLoadMore();
        }
        if (eyeHealthBean.getData().getContent()!=null){
            listEye.addAll(eyeHealthBean.getData().getContent());
        }
        adapterEyeinfoApprove.notifyDataSetChanged();
        // The total arrives as a string, and parseInt throws NumberFormatException if it is not
        // numeric. Example: a total of "40" gives 40/15 = 2 by integer division, plus 1 makes 3,
        // so load-more is turned off once page 3 has been shown.
        if (pageNum==(Integer.parseInt(eyeHealthBean.getData().getTotal())/number)+1){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_eye_approve;
    }
}
