/*
 * Loads one user message by id and shows it. newIntent packs the id into the launch intent, and
 * initData wires the views and the image list before it asks the presenter for the message.
 * showLoadData takes the response bean and sets the title and the time. It then parses the HTML
 * body with Jsoup, so the body text fills the content view and each picture's src becomes one row
 * of the adapter, which shares the images list. A successful load sets RESULT_OK for the caller.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.DetailsMsgAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.data.MessageDetailResult;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.res.UserMsgDetailsResBean;
import com.lannevan.eyehealthcare.present.PresentUserMsgDetails;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 消息详情：标题、时间、正文文字，正文中的图片在下方列表里逐张显示。
 */
public class UserMsgDetails extends BaseActivity2<PresentUserMsgDetails> {
    private static final String KEY_MSG_ID = "msgId";
    private TextView tvTitle, tvTime, tvContent;
    /**
     * Handed to the adapter at construction; showLoadData refills this same list and then calls
     * notifyDataSetChanged instead of creating a new one.
     */
    private final List<String> images = new ArrayList<>();
    private DetailsMsgAdapter adapter;

    /**
     * The id is stored under KEY_MSG_ID, and initLoadNetworkData reads it back with -1 as the
     * default when the extra is absent.
     */
    public static Intent newIntent(Context context, int msgId) {
        return new Intent(context, UserMsgDetails.class).putExtra(KEY_MSG_ID, msgId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailsMsgAdapter(R.layout.item_details_msg_img, images);
        recyclerView.setAdapter(adapter);
        initLoadNetworkData();
    }

    @Override
    public void initLoadNetworkData() {
        // Sends the access token, the fixed client string and the message id; a launch that did
        // not go through newIntent sends -1.
        getP().LoadHeloProblemList(UserData.getInstance().access_token, "eye_healthcare_android",
                getIntent().getIntExtra(KEY_MSG_ID, -1));
    }

    public void showLoadData(UserMsgDetailsResBean bean) {
        MessageDetailResult data = bean.getData();
        // A nonzero ret and a missing data object both count as failure. The server's msg is shown
        // if present, otherwise a fixed text, and the views keep whatever they held before.
        if (bean.getRet() != 0 || data == null) {
            showMsg(bean.getMsg() == null ? "加载消息失败" : bean.getMsg());
            return;
        }
        tvTitle.setText(data.title);
        try {
            // addtime is in seconds; "yyyy-" is dropped as in the message list.
            tvTime.setText(GuitarUtils.formatDateHourMinute(GuitarUtils.oldTimeToNewTime(
                    GuitarUtils.secondsToMillis(data.addTime))).substring(5));
        } catch (NumberFormatException e) {
            // When the seconds-to-text conversion throws NumberFormatException, the raw addTime
            // string is shown unchanged.
            tvTime.setText(data.addTime);
        }
        // The HTML body: its text goes to tv_content, its pictures to the image list.
        Document doc = Jsoup.parse(data.content == null ? "" : data.content);
        // Cleared before filling, so a second response replaces the pictures rather than appending
        // to them.
        images.clear();
        for (Element img : doc.getElementsByTag("img")) {
            images.add(img.attr("src"));
            // Each img is taken out after its src is read, so fromHtml below gets the body without
            // it; e.g. a paragraph with two img tags gives text only in tv_content and two rows in
            // the list.
            img.remove();
        }
        tvContent.setText(Html.fromHtml(doc.body().html()));
        adapter.notifyDataSetChanged();
        // Reached only after the views are filled, so the caller sees RESULT_OK only for a message
        // that loaded.
        setResult(RESULT_OK);
    }

    @Override
    public PresentUserMsgDetails newP() {
        return new PresentUserMsgDetails();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }
}
