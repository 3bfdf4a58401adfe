/*
 * Shows a list of eye health articles loaded from the presenter one page at a time, with
 * pull-to-refresh and load-more, and a click on an item's child view opens it in an article
 * screen. initData prepares the list, requests page one, and then registers the gesture listeners.
 * These listeners change pageNum and refreshTag and then request a page. showEyeHealth uses
 * refreshTag to either reset or extend listEye. Requests pass 17 as the third argument to
 * LoadEyeHealth.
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
     * Requested page, counting from 1. A refresh resets it to 1 and each load-more increases it by
     * one.
     */
    private int pageNum=1;
    /**
     * Items asked for per page. The last-page check in showEyeHealth divides the total by this
     * value.
     */
    private int number=15;
    private String keyword="";
    /**
     * Tells showEyeHealth whether to clear the list (true, on the first load and on refresh) or
     * append to it (false, on load-more).
     */
    private boolean refreshTag=true;

    /**
     * The adapter is built on this list object, so what is added here is what it draws and what
     * click positions index.
     */
    private List<EyeHealthBean.DataBean.ContentBean> listEye=new ArrayList<>();
    private AdapterEyeinfoApprove adapterEyeinfoApprove=null;

    /**
     * Wraps the launcher in the fragment arguments under KEY_1, which requires it to be
     * Serializable.
     */
    public static FragmentEyeinfoMyopia Instance(ActivityLauncherUtils launcherUtils) {
        Bundle bundle=new Bundle();
        bundle.putSerializable(ActivityLauncherUtils.KEY_1,launcherUtils);
        FragmentEyeinfoMyopia fragment = new FragmentEyeinfoMyopia();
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
        getP().LoadEyeHealth(UserData.getInstance().access_token,"eye_healthcare_android",17,pageNum,number);
    }

    private void  initRefreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page one. refreshTag makes the next response clear the list first.
                pageNum = 1;
                refreshTag = true;
                initLoadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // refreshTag false means the next page is added after the current items.
                pageNum = pageNum +1;
                refreshTag = false;
                initLoadData();
            }
        });
    }

    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built only once, so the list and its items survive another initView call.
        if (adapterEyeinfoApprove==null){
            adapterEyeinfoApprove=new AdapterEyeinfoApprove(R.layout.item_list_eye_health,listEye);
        }
        recyclerView.setAdapter(adapterEyeinfoApprove);
        adapterEyeinfoApprove.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Puts the item's URL in the extra "name" and its title in "title".
                startActivity(new Intent(context,EyeInfoActivity.class).putExtra("name",listEye.get(position).getUrl()).putExtra("title",listEye.get(position).getTitle()));
            }
        });
    }

    @Override
    public PresentFragmEyeMyopia newP() {
        return new PresentFragmEyeMyopia();
    }

    /**
     * A refresh closes the header after 2000 ms and clears the list; a load-more closes the
     * footer. Null content changes nothing in the list, but the adapter is still notified.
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

        // A non-numeric total makes parseInt throw NumberFormatException. Example: a total of "50"
        // gives 50/15 = 3, plus 1 makes 4, so the footer shows no more data once page 4 has
        // loaded.
        if (pageNum==(Integer.parseInt(eyeHealthBean.getData().getTotal())/number)+1){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_eye_myopia;
    }
}
