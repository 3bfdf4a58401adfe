/*
 * Shows a list of eye health articles that loads page by page through its presenter, with
 * pull-to-refresh and load-more, and opens an article screen when a child view of an item is
 * clicked. initData sets up the list, asks for page one, and then attaches the gesture listeners.
 * Each gesture sets pageNum and refreshTag before it requests a page. showEyeHealth uses
 * refreshTag to choose between replacing and appending listEye. Requests pass 16 as the third
 * argument to LoadEyeHealth.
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
     * Page number, starting at 1, sent to the presenter. A refresh sets it back to 1 and a
     * load-more adds one.
     */
    private int pageNum=1;
    /**
     * Page size for requests, and the divisor in the last-page test in showEyeHealth.
     */
    private int number=15;
    private String keyword="";
    /**
     * Set to true for the first load and for pull-to-refresh, so the response replaces the list.
     * Load-more sets it to false, so the response is appended.
     */
    private boolean refreshTag=true;

    /**
     * The adapter holds this same list, so click positions and notifyDataSetChanged both refer to
     * its contents.
     */
    private List<EyeHealthBean.DataBean.ContentBean> listEye=new ArrayList<>();
    private AdapterEyeinfoApprove adapterEyeinfoApprove=null;

    /**
     * The launcher is stored in the fragment arguments under KEY_1. Arguments survive when the
     * system recreates the fragment.
     */
    public static FragmentEyeinfoEyeCare Instance(ActivityLauncherUtils launcherUtils) {
        Bundle bundle=new Bundle();
        bundle.putSerializable(ActivityLauncherUtils.KEY_1,launcherUtils);
        FragmentEyeinfoEyeCare fragment = new FragmentEyeinfoEyeCare();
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
        getP().LoadEyeHealth(UserData.getInstance().access_token,"eye_healthcare_android",16,pageNum,number);
    }

    private void  initRefreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page one with refreshTag true makes the next response replace
                // everything shown.
                pageNum = 1;
                refreshTag = true;
                initLoadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is appended, because refreshTag is false.
                pageNum = pageNum +1;
                refreshTag = false;
                initLoadData();
            }
        });
    }

    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A second call to initView reuses the existing adapter and its list and does not reset
        // the loaded items.
        if (adapterEyeinfoApprove==null){
            adapterEyeinfoApprove=new AdapterEyeinfoApprove(R.layout.item_list_eye_health,listEye);
        }
        recyclerView.setAdapter(adapterEyeinfoApprove);
        adapterEyeinfoApprove.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's URL goes in the extra "name" and its title in "title".
                startActivity(new Intent(context,EyeInfoActivity.class).putExtra("name",listEye.get(position).getUrl()).putExtra("title",listEye.get(position).getTitle()));
            }
        });
    }

    @Override
    public PresentFragmEyeEyeCare newP() {
        return new PresentFragmEyeEyeCare();
    }

    /**
     * refreshTag decides which indicator closes and whether old items are cleared. The refresh
     * header closes after a 2000 ms delay. Null content adds nothing, but the adapter is still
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
        // parseInt throws NumberFormatException if the total is not numeric. Example: a total of
        // "20" gives 20/15 = 1, plus 1 makes 2, so no more pages are offered once pageNum is 2.
        if (pageNum==(Integer.parseInt(eyeHealthBean.getData().getTotal())/number)+1){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_eye_eyecare;
    }
}
