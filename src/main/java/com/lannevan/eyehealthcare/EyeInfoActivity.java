/*
 * Reads the title and link from the intent, shows the link in a WebView and offers a share panel
 * whose five targets all send the same link and title. Back first closes the panel, then steps
 * back through web history, and only then leaves. onDestroy detaches and destroys the WebView, so
 * the binding's web view must not be used after that.
 */
package com.lannevan.eyehealthcare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.WXApi;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.databinding.ActivityEyeInfoBinding;

/**
 * 护眼头条文章页：在 WebView 中打开文章链接，标题栏分享按钮打开分享面板。
 * 调用方以 "title" 传标题、以 "name" 传文章链接（见 newIntent）。
 */
public class EyeInfoActivity extends BaseActivity {
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "name";

    private ActivityEyeInfoBinding mBinding;
    private String mTitle;
    private String mUrl;

    /**
     * The link travels under the key "name", so any caller that skips this method must use that
     * key too.
     */
    public static Intent newIntent(@NonNull Context context, String title, String url) {
        return new Intent(context, EyeInfoActivity.class).putExtra(KEY_TITLE, title).putExtra(KEY_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEyeInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTitle = getIntent().getStringExtra(KEY_TITLE);
        mUrl = getIntent().getStringExtra(KEY_URL);
        // The title and listeners are set before the link check, which may end the activity at
        // once.
        mBinding.title.titleName.setText(mTitle);
        mBinding.title.backBtn.setOnClickListener(v -> onBackPressed());
        // The toolbar button opens the share panel, and the shareClick area closes it.
        mBinding.title.shareBtn.setOnClickListener(v -> showSharePanel(true));
        mBinding.shareClick.setOnClickListener(v -> showSharePanel(false));
        // Articles cannot be kept as favourites: the server offers no collection call.
        mBinding.collect.setVisibility(View.GONE);
        // These five ids are the ones onClick below turns into share calls.
        setViewOnClick(mBinding.wx);
        setViewOnClick(mBinding.pyq);
        setViewOnClick(mBinding.qq);
        setViewOnClick(mBinding.zone);
        setViewOnClick(mBinding.wb);
        // A missing or empty link shows a toast and finishes, and return keeps the WebView from
        // being set up.
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtil.showToast("文章地址为空");
            finish();
            return;
        }
        WebSettings settings = mBinding.webView.getSettings();
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lets pages laid out for a wider screen fit the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mBinding.webView.loadUrl(mUrl);
    }

    private void showSharePanel(boolean show) {
        mBinding.shareContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The logo is decoded on every click, including the QQ targets that do not use it.
        WXApi wxApi = WXApi.getInstance(this);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.applogo);
        switch (v.getId()) {
            case R.id.wx:
                // wx and pyq differ only in the first argument, 0 or 1; the title serves as both
                // title and description.
                wxApi.sharetowx(0, mUrl, mTitle, mTitle, icon, this);
                break;
            case R.id.pyq:
                wxApi.sharetowx(1, mUrl, mTitle, mTitle, icon, this);
                break;
            case R.id.qq:
                wxApi.shareToQq(mTitle, mTitle, mUrl, this);
                break;
            case R.id.zone:
                wxApi.shareToQzone(mTitle, mTitle, mUrl, this);
                break;
            case R.id.wb:
                wxApi.shareToWB(mTitle, mTitle, mUrl, icon, this);
                break;
        }
        // The panel closes after any click, including clicks that only the base class handles.
        showSharePanel(false);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.shareContainer.getVisibility() == View.VISIBLE) {
            showSharePanel(false);
        } else if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed from its container before destroy, so no destroyed view stays in the layout.
        mBinding.webcontainer.removeView(mBinding.webView);
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
