/*
 * Shows a paged, vertical list of TtBean headlines held by an activity-scoped TtViewModel.
 * onCreate registers a LiveData observer and then requests the first page. Each delivery carries
 * every item loaded so far and goes to initView, while an empty delivery closes the screen. The
 * adapter's onNextPage callback asks the view model for the following page, which arrives through
 * the same observer. A tapped row opens EyeInfoActivity with that item's title and url.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.adapter.ToutiaoAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.TtBean;
import com.lannevan.eyehealthcare.data.TtViewModel;
import com.lannevan.eyehealthcare.databinding.ActivityEyeInfoMoreBinding;

import java.util.ArrayList;
import java.util.List;

public class EyeInfoMoreActivity extends BaseActivity {
    private ActivityEyeInfoMoreBinding mBinding;
    private List<TtBean> mList = new ArrayList<>();
    private ToutiaoAdapter adapter;
    private TtViewModel ttViewMode;

    /**
     * Copies the delivered list, which holds all pages loaded so far, into mList. The first delivery
     * builds the adapter; later ones notify the range added since.
     */
    private void initView(List<TtBean> items) {
        // Taken before clearing so it marks where the new items begin: with 10 rows shown and 20
        // delivered, rows 10 to 19 are reported.
        int prePosition = mList.size();
        mList.clear();
        mList.addAll(items);
        if(adapter == null){
            // The adapter and the click handler hold mList, so bounds checks run against that list.
            adapter = new ToutiaoAdapter(mList, new ToutiaoAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    if (position < 0 || position >= mList.size()) return;
                    TtBean dataBean = mList.get(position);
                    // A null entry ignores the tap instead of opening a page.
                    if (dataBean == null) return;
                    Intent intent = EyeInfoActivity.newIntent(EyeInfoMoreActivity.this,
                            dataBean.title,dataBean.url);
                    startActivity(intent);
                }

                @Override
                public void onNextPage() {
                    //加载数据
                    ttViewMode.nextPage();
                }
            });
            // total is copied only when the adapter is built; later deliveries do not refresh it.
            adapter.total = ttViewMode.total;
            mBinding.recyclerView.setAdapter(adapter);
            Trace.trace("设置数据：" + items.size());
        } else {
            // The whole appended range is reported as inserted.
            adapter.notifyItemRangeInserted(prePosition, mList.size() - prePosition);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getTag() == null) return;
        int position = Integer.parseInt(v.getTag().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEyeInfoMoreBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.titleName.setText(R.string.eye_care_headlines);
        mBinding.titleBar.backBtn.setOnClickListener(v -> finish());
        mBinding.titleBar.backBtn.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // Scoped to this activity, so the loaded pages survive configuration changes.
        ttViewMode = ViewModelProviders.of(this).get(TtViewModel.class);

        ttViewMode.getLiveData().observe(this, list -> {
                    // Any empty delivery, whether the first page or a later one, finishes the
                    // activity.
                    if (list.isEmpty()) {
                        finish();
                    } else
                    {
                        initView(list);
                    }
                }
        );
        // Starts the load with page 1 and 10 items per page.
        ttViewMode.getPage(1, 10);
    }

}
