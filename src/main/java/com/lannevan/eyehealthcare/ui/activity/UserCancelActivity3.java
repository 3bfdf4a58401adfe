/*
 * Shows the cancellation notice and hides the warning block at first. If a token is present, it
 * asks the server whether the account has training records and shows the warning only then.
 * Without a token, the submit button is disabled and a toast says the user is not signed in.
 * Submit only opens UserCancelActivity2, and when the user returns with the token gone, onRestart
 * closes this screen too.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.present.PresentUserCance3;
import com.lannevan.eyehealthcare.ui.UserCancelActivity2;
import com.gyf.immersionbar.ImmersionBar;

import org.json.JSONObject;

/**
 * 注销账户：说明注销须知，账号有设备训练记录时给出提醒，提交后到 UserCancelActivity2 用短信验证码注销。
 */
public class UserCancelActivity3 extends BaseActivity2<PresentUserCance3> {
    private View llRootMsg;
    private TextView tvMsg;
    private TextView tvBtnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_cancel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        llRootMsg = findViewById(R.id.ll_root_msg);
        tvMsg = findViewById(R.id.tv_msg);
        tvBtnSubmit = findViewById(R.id.tv_btn_submit);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("注销账户");
        // The back arrow only finishes this screen; no request is cancelled here.
        findViewById(R.id.icon_back_left).setOnClickListener(v -> finish());
        tvBtnSubmit.setOnClickListener(v -> startActivity(new Intent(context, UserCancelActivity2.class)));
        // Hidden until the check reports records, so a failed or slow request never shows the
        // warning.
        llRootMsg.setVisibility(View.GONE);
        // Runs after the views are looked up, because the callback writes to tvMsg and llRootMsg.
        initLoadNetworkData();
    }

    @Override
    public void initLoadNetworkData() {
        String token = UserData.getInstance().access_token;
        // Returns before any request, so the warning stays hidden and submit stays disabled for
        // the life of this screen.
        if (token.isEmpty()) {
            tvBtnSubmit.setEnabled(false);
            ToastUtil.showToast("您还未登录");
            return;
        }
        HttpUtils.callService("api.php/cancellation/check_train_logs", HttpUtils.getParams("access_token", token),
                new HttpCallback(result -> {
                    // optJSONObject gives null when data is missing or not an object, and optInt
                    // gives 0 for a missing has_train. Either case takes the else branch and hides
                    // the warning.
                    JSONObject data = new JSONObject(result).optJSONObject("data");
                    // has_train 1: the account has device training records, which cancelling loses.
                    if (data != null && data.optInt("has_train") == 1) {
                        tvMsg.setText(Html.fromHtml(
                                "<font color=\"#FB8080\">温馨提示：</font>"
                                        + "<font color=\"#979999\">系统检测到您的账号有设备训练记录，为了保证您的各项</font>"
                                        + "<font color=\"#FB8080\">权益，请您谨慎操作。</font>"));
                        llRootMsg.setVisibility(View.VISIBLE);
                    } else {
                        llRootMsg.setVisibility(View.GONE);
                    }
                }, error -> ToastUtil.showToast(error.throwable.getMessage())));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from UserCancelActivity2 after a successful cancellation: the token is gone.
        if (UserData.getInstance().access_token.isEmpty()) {
            finish();
        }
    }

    @Override
    public PresentUserCance3 newP() {
        return new PresentUserCance3();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // statusBarView sizes top_view to the status bar, so the content below it starts under the
        // bar rather than behind it.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.white).init();
    }
}
