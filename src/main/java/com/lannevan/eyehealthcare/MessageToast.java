/*
 * Shows one notice, chosen by the cid passed through newIntent. onCreate fetches the notice from
 * msg_detail, sets its title, widens its images and renders the HTML in a WebView. The left button
 * records the notice as read today and closes. The never button stores the cid under NeverToastCid
 * and closes. The right button fetches an upgrade product id and opens a mini program page through
 * WXApi. backFromMiniProgram links that jump to onResume, which re-queries the user list on return
 * and may hand off to BeibeileActivity.
 */
package com.lannevan.eyehealthcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lannevan.eyehealthcare.GuiUtils.WXApi;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityMessageToastBinding;
import com.lannevan.eyehealthcare.model.UserMessageViewModel;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.uitls.ShareUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 通知弹框
 */
public class MessageToast extends Activity {

    /**
     * Extra key written by newIntent and read in onCreate; a missing extra leaves mTitleId null.
     */
    private final static String MESSAGE_CID = "message_cid";
    private UserMessageViewModel mMessageViewModel;
    private String mTitleId;
    private ActivityMessageToastBinding mBinding;
    private boolean backFromMiniProgram = false; // 跳转小程序后需要检测小程序支持数量

    private void initWebView() {
        WebView webView = mBinding.webView;
        webView.setBackgroundColor(0); // 透明
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setSupportZoom(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // 使得图片自适应
    private String modifyImageWidth(String htmlText) {
        // Jsoup wraps the input in a full html, head and body document, so the returned string is
        // that whole document. Every img element gains width="100%" and height="auto" attributes.
        Document htmlDocument = Jsoup.parse(htmlText);
        Elements imgList = htmlDocument.getElementsByTag("img");
        for (Element img : imgList) {
            img.attr("width", "100%").attr("height", "auto");
        }
        return htmlDocument.toString();
    }

    public static Intent newIntent(Context context, String cid) {
        Intent intent = new Intent(context, MessageToast.class);
        intent.putExtra(MESSAGE_CID, cid);
        return intent;
    }

    private void saveTodayRead() {
        ShareUtils.putString(this, "ToastCid", mTitleId);
        // Whole seconds from currentTimeMillis: 12345 ms is stored as "12".
        String seconds = "" + System.currentTimeMillis()/1000; // 存秒
        ShareUtils.putString(this, "ToastTime", seconds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMessageToastBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTitleId = getIntent().getStringExtra(MESSAGE_CID);
        initWebView();
        HttpUtils.callService("api.php/message/msg_detail", HttpUtils.getParams("cid", mTitleId), new HttpCallback(result -> {
            JSONObject data = new JSONObject(result).getJSONObject("data");
            String title = data.getString("title");
            String text = data.getString("content");

            mBinding.contentTitle.setText(title);
            final String content = modifyImageWidth(text);
            // The rewritten HTML is loaded as UTF-8 text with no base URL.
            mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }));

        mBinding.messageToastLeftBtn.setOnClickListener(v -> {
            saveTodayRead();
            finish();
            overridePendingTransition(0, 0); //没有动画
        });
        mBinding.messageToastRightBtn.setOnClickListener(v -> {
            // 获取升级后的产品ID并跳转小程序
            HttpUtils.callService("api.php/beibeile/user_list", HttpUtils.getParams("d_type", 1), new HttpCallback(response -> {
                JSONObject data = new JSONObject(response).getJSONObject("data");
                String goodsId = data.getString("upgrade_goods_id"); //升级后的产品ID
                // Set only after the user_list call succeeds, just before leaving for the mini
                // program, so onResume knows this resume is a return from it.
                backFromMiniProgram = true;
                WXApi.getInstance(this).openMiniProgram(this, "", "pages/proDetail/proDetail?gid=" + goodsId + "&&device_sn=" + UserData.getInstance().device_sn);
            }));
        });

        mBinding.neverToastButton.setOnClickListener(v -> {
            // Only the latest cid is kept, since a later tap overwrites it.
            ShareUtils.putString(this, "NeverToastCid", mTitleId);
            finish();
            overridePendingTransition(0, 0); //没有动画
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 跳转小程序返回后检测支持数量
        if (backFromMiniProgram) {
            // Cleared before the request so each return from the mini program triggers one check.
            backFromMiniProgram = false;
            HttpUtils.callService("api.php/beibeile/user_list", HttpUtils.getParams("d_type", 1), new HttpCallback(response -> {
                JSONObject data = new JSONObject(response).getJSONObject("data");
                // The count arrives as a string, and a non-numeric value makes parseInt throw.
                int support_user_total = Integer.parseInt(data.getString("support_user_total"));
                // For example, a total of 1 leaves the notice open, while a total of 2 records it
                // as read and moves to BeibeileActivity with type beibeile.
                if (support_user_total > 1) {
                    // 支持数量为多人关闭弹窗，跳到贝贝乐升级页面
                    saveTodayRead();
                    Intent intent = new Intent(MessageToast.this, BeibeileActivity.class);
                    intent.putExtra("type", "beibeile");
                    startActivity(intent);
                    finish();
                }
            }));
        }
    }
}
