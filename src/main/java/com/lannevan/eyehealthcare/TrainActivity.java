/*
 * Hosts one H5 training page in a bridge-enabled WebView and records how long the user stayed. The
 * page URL is built from the server root and the training name. Through two registered handlers
 * the page can ask for the access token and close the screen. The start time set in onCreate is
 * consumed exactly once, in onStop of a finishing activity, and then cleared so a later onStop
 * cannot record the visit twice.
 */
package com.lannevan.eyehealthcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.TrainData;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityTrainBinding;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 视觉训练页：按训练名（TrainData.trainObjNames）打开服务器上的训练页面，页面通过 JsBridge
 * 取 token（getToken）和退出（onExit）；离开页面时记录本次训练。
 */
public class TrainActivity extends BaseActivity {
    private static final String KEY_TRAIN_NAME = "train_name";

    private ActivityTrainBinding mBinding;
    private String mTrainName;
    private long mStartTime;

    /**
     * Callers use this so the name is stored under KEY_TRAIN_NAME; an empty or missing name closes
     * the screen at once.
     */
    public static Intent newIntent(@NonNull Context context, @NonNull String trainName) {
        return new Intent(context, TrainActivity.class).putExtra(KEY_TRAIN_NAME, trainName);
    }

    /** The H5 page of a training (or H5 test) name on the app's server. */
    public static String h5Url(String name) {
        // A name such as eyeball becomes serverUrl() followed by h5/eyeball.html.
        return URLConfig.serverUrl() + "h5/" + name + ".html";
    }

    /** Reply to the page's getToken call. */
    public static String tokenJson() {
        JSONObject json = new JSONObject();
        try {
            // When access_token is null, JSONObject leaves the key out and the page receives {}.
            json.put("access_token", UserData.getInstance().access_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTrainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mTrainName = getIntent().getStringExtra(KEY_TRAIN_NAME);
        if (TextUtils.isEmpty(mTrainName)) {
            ToastUtil.showToast("训练项目为空");
            finish();
            return;
        }
        // The start time is set only after the name check, so a rejected launch has no start time
        // and onStop records nothing.
        mStartTime = Config.getNowTime();
        // Enables localStorage and sessionStorage for the page; WebView leaves them off by
        // default.
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.registerHandler("getToken", (data, function) -> function.onCallBack(tokenJson()));
        mBinding.webView.registerHandler("onExit", (data, function) -> finish());
        mBinding.webView.loadUrl(h5Url(mTrainName));
    }

    @Override
    protected void onStop() {
        // One record per visit, from opening the page until it is left; TrainData drops visits of
        // 10 seconds or less.
        if (isFinishing() && mStartTime > 0) {
            TrainData.saveTrainInfo(mStartTime, mTrainName, this);
            mStartTime = 0;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, so it is torn down while no
        // longer part of the window.
        mBinding.rootView.removeView(mBinding.webView);
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
