/*
 * Shows one H5 test or training page in a JsBridge web view, chosen by the H5TestParam passed
 * through newIntent. The page asks the native side for the login token and tells it when to close,
 * both through registered handlers. The start time taken in onCreate is paired with the finish in
 * onStop, so a training item is saved once.
 */
package com.lannevan.eyehealthcare.checkAct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.TrainActivity;
import com.lannevan.eyehealthcare.data.TrainData;
import com.lannevan.eyehealthcare.databinding.ActivityEyeTestH5Binding;

/**
 * H5 测试页：按 H5TestParam 打开服务器上的测试页面（h5/&lt;mName&gt;.html），页面通过 JsBridge 取 token
 * （getToken）和退出（onExit）。训练项（视觉争霸/视觉挑战）不显示标题栏，离开时记录训练。
 */
public class EyeTestH5NewActivity extends AppCompatActivity {
    private static final String KEY_PARAM = "h5_test_param";

    private ActivityEyeTestH5Binding mBinding;
    private H5TestParam mParam;
    private long mStartTime;

    public static Intent newIntent(@NonNull Context context, @NonNull H5TestParam param) {
        return new Intent(context, EyeTestH5NewActivity.class).putExtra(KEY_PARAM, param);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra finishes at once, before any view exists; onStop and onDestroy then
        // check mParam and mBinding for null.
        mParam = (H5TestParam) getIntent().getSerializableExtra(KEY_PARAM);
        if (mParam == null) {
            finish();
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eye_test_h5);
        mBinding.setName(mParam.mTitle);
        mBinding.setTitleVisible(!mParam.isTrainItem());
        mBinding.backBtn.setOnClickListener(v -> finish());
        mStartTime = Config.getNowTime();
        // Lets the page use localStorage and sessionStorage, which WebView leaves off by default.
        mBinding.TestView.getSettings().setDomStorageEnabled(true);
        // The token JSON goes back through the bridge callback, so the page receives it
        // asynchronously.
        mBinding.TestView.registerHandler("getToken", (data, function) -> function.onCallBack(TrainActivity.tokenJson()));
        mBinding.TestView.registerHandler("onExit", (data, function) -> finish());
        mBinding.TestView.loadUrl(TrainActivity.h5Url(mParam.mName));
    }

    @Override
    protected void onStop() {
        // Training entries are recorded under their name (TrainData.trainObjNames "sjzb"/"sjtz").
        if (isFinishing() && mParam != null && mParam.isTrainItem() && mStartTime > 0) {
            TrainData.saveTrainInfo(mStartTime, mParam.mName, this);
            mStartTime = 0;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null) {
            // Releases the web view with the activity; skipped when onCreate returned before
            // binding.
            mBinding.TestView.destroy();
        }
        super.onDestroy();
    }
}
