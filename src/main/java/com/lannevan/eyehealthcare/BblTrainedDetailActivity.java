/*
 * Shows one user's training records for a given day: the intent supplies the user, a type, a day
 * and a group, and loadRank fetches the rank data through BblViewModel's LiveData. Each emission
 * goes to initData, which stores the records and total and then either clicks one of two toggle
 * buttons or shows a single record picked by group. Both paths share mBblRecords: initView fills
 * the header views from one record, and the adapter receives that record's rank list. selectBtn
 * relies on initData having set mBblRecords first, which holds because initData triggers it
 * through performClick.
 */
package com.lannevan.eyehealthcare;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.adapter.BblRankAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.BblRankBean;
import com.lannevan.eyehealthcare.data.BblViewModel;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import java.util.ArrayList;
import java.util.List;

public class BblTrainedDetailActivity extends BaseActivity {
    public static final String TAG = "BblTrainedDetailActivity";
    private static final int BBL_TYPE = 1;
    /**
     * Only QX_TYPE changes the request; any other type value is sent to the server as "1".
     */
    private static final int QX_TYPE = 4;
    private Integer type = BBL_TYPE;
    private RecyclerView recyclerView;
    private TextView trainTime, trainType, trainFun;
    private FaceImageView trainImg;
    private BblRankAdapter mRankAdapter;
    private TextView detailBtn1, detailBtn2;
    private UserData selectedUserData;
    /**
     * Read from the bean in initData; a value below 2 hides the second button.
     */
    public int total = 0;
    /**
     * Replaced wholesale by the bean's list; positions 0 and 1 back the two toggle buttons.
     */
    private List<BblRankBean.BblRecord> mBblRecords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbl_trained_details);
        // The user extra is read directly for avatar, city and nickname below, so the caller must
        // supply it.
        selectedUserData = (UserData) getIntent().getSerializableExtra("selectedUserData");
        type = getIntent().getIntExtra("type", 1);
        setPageTitle("训练详情");
        mRankAdapter = new BblRankAdapter();
        detailBtn1 = findViewById(R.id.bbl_details1);
        detailBtn1.setOnClickListener(view -> selectBtn(view));
        detailBtn2 = findViewById(R.id.bbl_details2);
        detailBtn2.setOnClickListener(view -> selectBtn(view));
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mRankAdapter);
        trainTime = findViewById(R.id.trainTime);
        trainType = findViewById(R.id.trainType);
        trainFun = findViewById(R.id.trainFun);
        trainImg = findViewById(R.id.bbl_train_img);

        ImageView avar = findViewById(R.id.rank_avadar);
        // With no avatar URL, a local drawable is used; both paths are circle-cropped by Glide.
        if (TextUtils.isEmpty(selectedUserData.avatar)) {
            Glide.with(BblTrainedDetailActivity.this).load(R.drawable.face2).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avar);
        } else {
            Glide.with(BblTrainedDetailActivity.this).load(selectedUserData.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avar);
        }
        // When the city is empty, the layout's own text is left in place.
        if (!selectedUserData.city.equals("")) {
            TextView address = findViewById(R.id.rank_address);
            address.setText(selectedUserData.city);
        }
        TextView name = findViewById(R.id.rank_name);
        name.setText(selectedUserData.nickname);
        String day = getIntent().getStringExtra("day");
        // A missing or non-numeric "day" ends in a NumberFormatException, because
        // Long.parseLong(null) throws it too; it is logged and no rank data is loaded.
        try {
            loadRank(Long.parseLong(day));
        } catch (NumberFormatException e) {
            Log.e(TAG, "onCreate: ", e);
        }
    }

    /**
     * Groups "1" and "2" delegate to selectBtn via performClick. Any other group shows a single
     * record at index group-1: group "3" gives index 2 and its label comes from
     * URLConfig.numText[3] if that array is long enough, otherwise "3".
     */
    private void initData(@NonNull BblRankBean bean) {
        total = bean.total;
        mBblRecords = bean.mRecordList;
        String group = getIntent().getStringExtra("group");
        detailBtn1.setText("第一次训练");
        detailBtn2.setText("第二次训练");
        if (group.equals("1")) {
            detailBtn1.performClick();
        } else if (group.equals("2")) {
            detailBtn2.performClick();
        } else {
            int index = Integer.parseInt(group) - 1;
            detailBtn2.setVisibility(View.GONE);
            detailBtn1.setBackground(getResources().getDrawable(R.drawable.yuanjiao_left_bg));
            String str = group;
            // index+1 equals the group number, so numText is indexed by the training number
            // itself.
            if (index+1 < URLConfig.numText.length) {
                str = URLConfig.numText[index+1];
            }
            detailBtn1.setText("第" + str + "次训练");
            detailBtn1.setSelected(true);
            List<BblRankBean.BblRecord> records = mBblRecords;
            // With no records, the user gets a toast and the screen closes.
            if (records == null || records.size() <= 0) {
                ToastUtil.showToast("暂无排行");
                finish();
            } else {
                if (index >= mBblRecords.size()) {
                    return;
                }
                BblRankBean.UserListBean rankList = mBblRecords.get(index).rankList;
                if (rankList == null) {
                    return;
                }
                // This is a reference check, so the adapter is skipped only when this exact list
                // instance is already showing.
                if (mRankAdapter.getCurrentList() == rankList.content) {
                    return;
                }
                initView(index);
                mRankAdapter.submitList(rankList.content);
            }
        }
        // Runs after every group branch, so with fewer than two records the second button is
        // hidden even when group "2" just clicked it.
        if (total < 2) {
            detailBtn2.setVisibility(View.GONE);
            detailBtn1.setBackground(getResources().getDrawable(R.drawable.yuanjiao_left_bg));
        }
    }

    private void setRankIcon(TextView view, int icon) {
        Drawable drawable = getResources().getDrawable(icon);
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is given a fixed
        // 69x99-pixel box here.
        drawable.setBounds(1, 1, 70, 100);
        view.setCompoundDrawables(drawable, null, null, null);
    }

    private void initView(int position) {
        if (mBblRecords == null || position >= mBblRecords.size()) {
            return;
        }
        BblRankBean.BblRecord record = mBblRecords.get(position);
        // addtime holds epoch seconds as a string, so it is scaled to milliseconds.
        trainTime.setText(GuitarUtils.formatDateHourMinute(Long.parseLong(record.addtime) * 1000L));
        trainType.setText(record.gameCategory);
        trainFun.setText(Html.fromHtml("<font color=\"#37d3d3\">功效：</font>" + record.gamePrinciple));
        trainImg.setTag(record.gameImg);
        trainImg.setURL(record.gameImg, false);

        TextView rank_no = findViewById(R.id.rank_no);
        // Ranks 1 to 3 show an icon with empty text, other non-zero ranks show the number with
        // icons cleared, and rank 0 shows "0".
        if (record.rank != 0) {
            rank_no.setText("");
            if (record.rank == 1) {
                setRankIcon(rank_no, R.drawable.num1);
            } else if (record.rank == 2) {
                setRankIcon(rank_no, R.drawable.num2);
            } else if (record.rank == 3) {
                setRankIcon(rank_no, R.drawable.num3);
            } else {
                rank_no.setCompoundDrawables(null, null, null, null);
                rank_no.setText(record.rank + "");
            }
        } else {
            rank_no.setText(record.rank + "");
            rank_no.setCompoundDrawables(null, null, null, null);
        }
        TextView score = findViewById(R.id.rank_score);
        score.setText(record.score);
    }

    private void loadRank(final long time) {
        // The view model is scoped to this activity, and the observer is bound to its lifecycle,
        // so each later emission runs initData again.
        BblViewModel bblViewModel = ViewModelProviders.of(BblTrainedDetailActivity.this).get(BblViewModel.class);
        // An empty uid is sent when no user was passed.
        String uid = "";
        if (selectedUserData != null) {
            uid = selectedUserData.uid;
        }
        bblViewModel.getBblRankData(time, (type == QX_TYPE) ? "4" : "1", uid).observe(BblTrainedDetailActivity.this, new Observer<BblRankBean>() {
            @Override
            public void onChanged(BblRankBean bean) {
                if (bean == null) {
                    ToastUtil.showToast("获取排名失败");
                    return;
                }
                initData(bean);
            }
        });
    }

    /**
     * Button 1 maps to record 0 and any other view to record 1. initView runs before the empty
     * check because it returns early on a null or short list.
     */
    private void selectBtn(View view) {
        int index = 0;
        if (view.getId() == detailBtn1.getId()) {
            detailBtn1.setSelected(true);
            detailBtn2.setSelected(false);
            initView(0);
        } else {
            detailBtn1.setSelected(false);
            detailBtn2.setSelected(true);
            initView(1);
            index = 1;
        }

        List<BblRankBean.BblRecord> records = mBblRecords;
        if (records == null || records.size() <= 0) {
            ToastUtil.showToast("暂无排行");
            finish();
        } else {
            if (index >= mBblRecords.size()) {
                return;
            }
            BblRankBean.UserListBean rankList = mBblRecords.get(index).rankList;
            if (rankList == null) {
                return;
            }
            if (mRankAdapter.getCurrentList() == rankList.content) {
                return;
            }
            mRankAdapter.submitList(rankList.content);
        }
    }
}
