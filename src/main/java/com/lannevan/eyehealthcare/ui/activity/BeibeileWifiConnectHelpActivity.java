/*
 * Shows a help page for network connection problems with two sections, one for Wi‑Fi and one for
 * phone hotspots, each opened and closed by tapping its title. onClicks flips the section's
 * content visibility and arrow icon and then its flag, so each flag always holds the section's
 * current state. The feedback row and the clickable span both open SuggestActivity. initData,
 * called through BaseActivity2, sets the title and section texts.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.SuggestActivity;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.widget.EnterTextView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * wifi连接问题帮助
 */
public class BeibeileWifiConnectHelpActivity extends BaseActivity2 {

    /**
     * Arrow icons and content panels for the two sections, bound by ButterKnife from the layout
     * given in getLayoutId.
     */
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.ll_wifi_content)
    LinearLayout ll_wifi_content;
    @BindView(R.id.ll_phone_content)
    LinearLayout ll_phone_content;

    /**
     * False means the section is treated as closed, so the first tap on its title opens it.
     */
    boolean wifiExpanded;
    boolean phoneExpanded;

    /**
     * Makes the text's final words a link to the feedback screen, colored and without an
     * underline.
     */
    private SpannableString getClickableSpan() {
        String str = "如上述各项设置均无问题，依然无法连接网络，请重启手机尝试。或者连接客服人员，提交意见反馈";
        SpannableString spanStr = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(context, SuggestActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {//重写updateDrawState方法去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // The last 6 characters are exactly the closing "提交意见反馈", so only that phrase becomes the
        // link; changing the text means changing this count too.
        spanStr.setSpan(clickableSpan, spanStr.length() - 6, spanStr.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                spanStr.length() - 6,
                spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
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

    private void initView() {
        TextView tv_main_titile = findViewById(R.id.tv_toolbar_title);
        tv_main_titile.setText("网络连接帮助");

        EnterTextView tv_wifi_title = findViewById(R.id.tv_wifi_title);
        tv_wifi_title.setText("一、如您无法进行Wi-Fi连接，请按照如下方法进行检查");

        EnterTextView et_phnoe = findViewById(R.id.et_phnoe);
        et_phnoe.setText("二、如您周边没有Wi-Fi，可以连接手机热点，请按照如下方法");

        findViewById(R.id.ll_root_yij).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SuggestActivity.class));
            }
        });

    }

    @OnClick({R.id.tv_wifi_title, R.id.et_phnoe, R.id.icon_back_left})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_wifi_title:
                // Shows the content with a down arrow, or hides it with a right arrow, then flips
                // the flag so the next tap does the reverse.
                if (!wifiExpanded) {
                    ll_wifi_content.setVisibility(View.VISIBLE);
                    iv_wifi.setImageResource(R.drawable.vector_do_down);
                } else {
                    ll_wifi_content.setVisibility(View.GONE);
                    iv_wifi.setImageResource(R.drawable.vector_to_right);
                }
                wifiExpanded = !wifiExpanded;
                break;
            case R.id.et_phnoe:
                if (!phoneExpanded) {
                    ll_phone_content.setVisibility(View.VISIBLE);
                    iv_phone.setImageResource(R.drawable.vector_do_down);
                } else {
                    ll_phone_content.setVisibility(View.GONE);
                    iv_phone.setImageResource(R.drawable.vector_to_right);
                }
                phoneExpanded = !phoneExpanded;
                break;
            case R.id.icon_back_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beibeile_wifi_connect_help;
    }

    @Override
    public Object newP() {
        // No presenter is used; this page only shows fixed help text.
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();

    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public void onNext(Object o) {

    }
}
