/*
 * Shows the results of one training day. It requests "api.php/beibeile/day_rank" for the "day"
 * extra and parses each result, with its nested ranking list, into RankData. It then clicks a tab
 * button. Each tab selects result 0 or 1, fills the header from that result and the current user's
 * UserData, and sets a Bbl_RankAdapter over that result's rank_list. When total is under 2, the
 * second tab is hidden and the first gets a left-rounded background.
 */
package com.lannevan.eyehealthcare;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.adapter.Bbl_RankAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bbl_trained_details_Activity extends BaseActivity {
    /**
     * Rebuilt by initData for each response. Tab index 0 or 1 indexes into it.
     */
    List<RankData> rankDataList=new ArrayList<>();

    /**
     * One training result, with values copied from the JSON as strings. rank is the user's place,
     * and 0 is shown as the digit "0" with no icon.
     */
    public class RankData {

        public String tid = "";
        public String uid = "";
        public String gid = "";
        public String red_seconds = "";
        public String game_seconds = "";
        public String addtime = "";
        public String score = "";

        public String red_name = "";
        public String red_principle = "";

        public String game_name = "";
        public String game_principle = "";
        public String game_category = "";
        public String game_help = "";
        public String game_img = "";

        public int rank = 0;

        /**
         * Stays null until initData sets it to a list. That list stays empty when rank_list.total
         * is not above 0.
         */
        public List<RankListItem> rank_list = null;
    }

    /**
     * One row of another user's ranking. no is the position in that list.
     */
    public class RankListItem {
        public String tid = "";
        public String uid = "";
        public String gid = "";
        public String red_seconds = "";
        public String game_seconds = "";
        public String addtime = "";
        public String score = "";
        public String realname = "";
        public String nickname = "";
        public String avatar = "";
        public String province = "";
        public String city = "";
        public int no=0;
    }

    private TextView detailBtn1,detailBtn2,trainTime,trainType,trainFun;
    private RecyclerView recyclerView;
    /**
     * Response-level total, read in the callback to decide whether the second tab is shown. It is
     * separate from the local total inside initData.
     */
    public int total = 0;
    private ImageView trainImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbl_trained_details_);
        setPageTitle("训练详情");
        detailBtn1 = findViewById(R.id.bbl_details1);
        // Both tabs share selectBtn, which tells them apart by view id.
        detailBtn1.setOnClickListener((View v)->{
            selectBtn(v);
        });
        detailBtn2 = findViewById(R.id.bbl_details2);
        detailBtn2.setOnClickListener((View v)->{
            selectBtn(v);
        });
        recyclerView = findViewById(R.id.recyclerView);
        // Only the layout manager is set here. An adapter is attached when a tab is selected after
        // the response.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        trainTime = findViewById(R.id.trainTime);
        trainType = findViewById(R.id.trainType);
        trainFun = findViewById(R.id.trainFun);
        trainImg = findViewById(R.id.bbl_train_img);

        // The "day" extra is sent as the "day" parameter. The callback builds views, so it runs
        // after the fields above are found.
        HttpUtils.callService("api.php/beibeile/day_rank", HttpUtils.getParams("day", getIntent().getStringExtra("day")), new HttpCallback(data ->{
            JSONObject jb = new JSONObject(data);
            JSONObject data1 = jb.getJSONObject("data");
            // total and the length of content come from different keys. Hiding the tab uses total,
            // while the tab choice uses the list size.
            total = data1.getInt("total");
            JSONArray content =data1.getJSONArray("content");

            initData(content);

            // Runs only after initData, because clicking a tab reads rankDataList. Any group other
            // than "1" opens the second tab when there are at least two results, and a missing
            // extra throws a NullPointerException.
            if (getIntent().getStringExtra("group").equals("1") || rankDataList.size() < 2)
                detailBtn1.performClick();
            else
                detailBtn2.performClick();

            // Checked after the performClick above, so the first tab has already been filled when
            // its background changes.
            if (total < 2){
                detailBtn2.setVisibility(View.GONE);
                detailBtn1.setBackground(getResources().getDrawable(R.drawable.yuanjiao_left_bg));
            }
        }));
    }

    /**
     * 设置排行icon
     * @param textView
     * @param drawable
     */
    private void setRankIcon(TextView textView,int drawable){
        // setCompoundDrawables uses the drawable's bounds, so they are set explicitly to a fixed
        // box about 70 by 100 pixels.
        Drawable banner = textView.getContext().getResources().getDrawable(drawable);
        banner.setBounds(1, 1, 70, 100);
        textView.setCompoundDrawables(banner, null, null, null);
    }

    private void initView(int index) {
        // An index past the list leaves the header unchanged. For example, index 1 does nothing
        // when there is one result.
        if (index < rankDataList.size()) {
            final RankData rankData = rankDataList.get(index);
            // addtime is in seconds and formatDateHourMinute is given milliseconds, so 1600000000 becomes
            // 1600000000000. A value that is not a number throws.
            trainTime.setText(GuitarUtils.formatDateHourMinute(Long.parseLong(rankData.addtime) * 1000));
            trainType.setText(rankData.game_category);
            // Only the label is coloured. game_principle is appended unescaped, so any HTML in it
            // is rendered too.
            trainFun.setText(Html.fromHtml("<font color=\"#37d3d3\">功效："+"</font>"+rankData.game_principle));
            // The image URL is stored as the view's tag before setURL loads it.
            trainImg.setTag(rankData.game_img);
            FaceImageView trainIV = (FaceImageView) trainImg;
            trainIV.setURL(rankData.game_img,false);

            TextView rankNo = findViewById(R.id.rank_no);
            // Ranks 1 to 3 show a medal icon and empty text, and other nonzero ranks show the
            // number. Icons are cleared in each other branch because the same TextView is reused
            // across tab switches.
            if(rankData.rank!=0) {
                rankNo.setText("");
                if(rankData.rank==1) setRankIcon(rankNo,R.drawable.num1);
                else if(rankData.rank==2) setRankIcon(rankNo,R.drawable.num2);
                else if(rankData.rank==3) setRankIcon(rankNo,R.drawable.num3);
                else {
                    rankNo.setCompoundDrawables(null, null, null, null);
                    rankNo.setText( "" + rankData.rank);
                }
            }else{
                rankNo.setText( "" + rankData.rank);
                rankNo.setCompoundDrawables(null, null, null, null);
            }

            TextView rankName = findViewById(R.id.rank_name);
            // Name, address and avatar always come from the signed-in user, not from the result.
            rankName.setText(UserData.getInstance().nickname);

            TextView rankScore = findViewById(R.id.rank_score);
            rankScore.setText(rankData.score);

            TextView rankAddr = findViewById(R.id.rank_address);
            // An empty city leaves the address view's earlier text in place.
            if (!UserData.getInstance().city.equals("")) {
                rankAddr.setText(UserData.getInstance().city);
            }

            ImageView rankAvadar = findViewById(R.id.rank_avadar);
            if (!UserData.getInstance().avatar.isEmpty()) {
                FaceImageView faceIV = (FaceImageView) rankAvadar;
                faceIV.setFaceURL(UserData.getInstance().avatar);
            }
        }
    }

    /**
     * Clears first so each response replaces the previous list. Every key is read with a get
     * method, so one missing key throws JSONException and stops the parse.
     */
    private void initData(JSONArray array) throws JSONException {
        rankDataList.clear();
        for(int i=0;i<array.length();i++) {
            JSONObject obj = array.getJSONObject(i);
            RankData data = new RankData();
            data.tid = obj.getString("tid");
            data.uid = obj.getString("uid");
            data.gid = obj.getString("gid");
            data.red_seconds = obj.getString("red_seconds");
            data.game_seconds = obj.getString("game_seconds");
            data.addtime = obj.getString("addtime");
            data.score = obj.getString("score");

            data.red_name = obj.getString("red_name");
            data.red_principle = obj.getString("red_principle");

            data.game_name = obj.getString("game_name");
            data.game_principle = obj.getString("game_principle");
            data.game_category = obj.getString("game_category");
            data.game_help = obj.getString("game_help");
            data.game_img = obj.getString("game_img");

            data.rank = obj.getInt("rank");

            data.rank_list = new ArrayList<RankListItem>();
            JSONObject rank_no = obj.getJSONObject("rank_list");
            // The nested total only gates reading content. When it is above 0, every entry of
            // content is read.
            int total = rank_no.getInt("total");
            if (total > 0) {
                JSONArray arr = rank_no.getJSONArray("content");
                for (int j = 0; j < arr.length(); j++) {
                    JSONObject objItem = arr.getJSONObject(j);
                    RankListItem ri = new RankListItem();
                    ri.tid = objItem.getString("tid");
                    ri.uid = objItem.getString("uid");
                    ri.gid = objItem.getString("gid");
                    ri.red_seconds = objItem.getString("red_seconds");
                    ri.game_seconds = objItem.getString("game_seconds");
                    ri.addtime = objItem.getString("addtime");
                    ri.score = objItem.getString("score");

                    ri.realname = objItem.getString("realname");
                    ri.nickname = objItem.getString("nickname");
                    ri.avatar = objItem.getString("avatar");
                    ri.province = objItem.getString("province");
                    ri.city = objItem.getString("city");
                    ri.no = objItem.getInt("no");
                    data.rank_list.add(ri);
                }
            }
            rankDataList.add(data);
        }
    }

    private void selectBtn(View v) {
        int id1 = v.getId();
        // i mirrors the tab, 0 for the first button and anything else for the second.
        int i = 0;
        if (id1 == detailBtn1.getId()) {
            detailBtn1.setSelected(true);
            detailBtn2.setSelected(false);
            i = 0;
            initView(0);
        } else {
            detailBtn1.setSelected(false);
            detailBtn2.setSelected(true);
            i = 1;
            initView(1);
        }

        // Skips the adapter when there are no results, leaving the list as it was.
        if(rankDataList!=null && rankDataList.size()>0) {
            if (recyclerView.getAdapter() == null) {
                // The first selection uses swapAdapter without removing views, and later
                // selections use setAdapter. Each creates a new adapter over the chosen result's
                // rank_list.
                Bbl_RankAdapter historyAdapter = new Bbl_RankAdapter(rankDataList.get(i).rank_list);
                recyclerView.swapAdapter(historyAdapter,false);
            } else {
                Bbl_RankAdapter historyAdapter = new Bbl_RankAdapter(rankDataList.get(i).rank_list);
                recyclerView.setAdapter(historyAdapter);
            }
        }
    }

}
