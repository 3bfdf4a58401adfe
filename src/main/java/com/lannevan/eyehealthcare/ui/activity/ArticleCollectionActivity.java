/*
 * Shows a vertical list of collected articles with a back button. The adapter is built with no
 * arguments and attached once. No data is loaded here because the network and response hooks are
 * empty.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.ArticleCollectionAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.gyf.immersionbar.ImmersionBar;

public class ArticleCollectionActivity extends BaseActivity2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ArticleCollectionAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Vertical is the default for LinearLayoutManager; it is set here explicitly.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created and attached only on the first call; a later call keeps the
        // existing adapter.
        if (adapter == null) {
            adapter = new ArticleCollectionAdapter();
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public Object newP() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    public void onNext(Object response) {

    }

    @OnClick({R.id.icon_back_left})
    public void onClicks(View view) {
        switch (view.getId()) {
            // The back icon is the only bound click and simply closes the activity.
            case R.id.icon_back_left: {
                finish();
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_collection;
    }
}
