/*
 * Shows one help entry, with its title, body text and a list of pictures, and offers back,
 * service-hotline and feedback actions. Callers start it with an Intent from newIntent, which
 * stores the entry id. initData sets up the toolbar and adapter first and then asks the presenter
 * for that id, and showLoadData fills the views from the result. Nothing is requested when the id
 * extra is absent.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.SuggestActivity;
import com.lannevan.eyehealthcare.adapter.HelpDetailAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.model.res.HeleListDetailsResBean;
import com.lannevan.eyehealthcare.present.PresentHelpDetails;
import com.lannevan.eyehealthcare.ui.dialog.DialogServiceHotline;
import com.gyf.immersionbar.ImmersionBar;

public class HeleListDetails extends BaseActivity2<PresentHelpDetails> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HelpDetailAdapter mHelpDetailAdapter;

    /**
     * The extra key written by newIntent and read back in initLoadNetworkData.
     */
    private static final String KEY_MESSAGE_ID = "key_msg_id";
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 600;

    public static Intent newIntent(Context context, int messageId) {
        Intent intent = new Intent(context, HeleListDetails.class);
        intent.putExtra(KEY_MESSAGE_ID, messageId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_list;
    }

    @Override
    public void initLoadNetworkData() {
        // The default -1 stands for "no id"; an id of -1 passed in on purpose is treated the same
        // way and loads nothing.
        int messageId = getIntent().getIntExtra(KEY_MESSAGE_ID, -1);
        if (messageId == -1) {
            return;
        }
        getP().loadHelpProblemDetail(messageId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView must come first, so that mHelpDetailAdapter exists before showLoadData can
        // submit pictures to it.
        initView();
        initLoadNetworkData();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("帮助与反馈");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mHelpDetailAdapter = new HelpDetailAdapter();
        recyclerView.setAdapter(mHelpDetailAdapter);
    }

    /**
     * A single handler for three views; the generated binding sends clicks here through debouncing
     * listeners.
     */
    @OnClick({R.id.icon_back_left, R.id.ll_service, R.id.ll_feedback})
    public void onClicks(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.icon_back_left:
                finish();
                break;
            case R.id.ll_service:
                //联系客服
                new DialogServiceHotline(context).show();
                break;
            case R.id.ll_feedback:
                // 我要反馈
                startActivity(new Intent(context, SuggestActivity.class));
                break;
        }
    }

    @Override
    public PresentHelpDetails newP() {
        return new PresentHelpDetails();
    }

    public void showLoadData(HeleListDetailsResBean resBean) {
        // Only ret 0 counts as success; any other value leaves the views as they were. A null
        // picture list keeps whatever the adapter already shows.
        if (resBean.getRet() == 0) {
            if (resBean.getData() != null) {

                if (resBean.getData().getPicture() != null) {
                    mHelpDetailAdapter.submitList(resBean.getData().getPicture());
                }
                tv_title.setText(resBean.getData().getTitle());
                tv_content.setText(resBean.getData().getContent());
            }
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets white status and navigation bars with dark-mode icons chosen automatically, and
        // uses top_view to reserve the status-bar space; super runs first.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .addTag("tag")
                .getTag("tag")
                .init();
    }
}
