/*
 * Full-screen code scanner built on the HMS RemoteView. The caller may limit the code types
 * through SCAN_FORMAT. The first decoded code that has text is returned under SCAN_RESULT with
 * RESULT_OK, and the screen closes. Backing out returns no result. Each activity lifecycle call is
 * forwarded to the RemoteView so the camera starts and stops with the screen.
 */
package com.lannevan.eyehealthcare.model.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.ActivityScanQrCodeBinding;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScanBase;

/**
 * 扫码界面：相机预览中识别到第一个码后，以 SCAN_RESULT（HmsScan）返回给调用者。
 * ScanUtil2 可通过 "ScanFormatValue" 限定码制。
 */
public class ScanKitActivity extends AppCompatActivity {
    /**
     * Extra key under which the HmsScan object is returned.
     */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * Intent extra that limits the code types; callers set it through ScanUtil2.
     */
    public static final String SCAN_FORMAT = "ScanFormatValue";

    private ActivityScanQrCodeBinding mBinding;
    private RemoteView mRemoteView;

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, ScanKitActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_code);
        // With no SCAN_FORMAT extra, every code type is accepted.
        int format = getIntent().getIntExtra(SCAN_FORMAT, HmsScanBase.ALL_SCAN_TYPE);
        mRemoteView = new RemoteView.Builder().setContext(this).setFormat(format).build();
        mRemoteView.setOnResultCallback(result -> {
            // Only the first code with text is returned; empty results keep the scan running.
            if (result == null || result.length == 0 || result[0] == null
                    || TextUtils.isEmpty(result[0].getOriginalValue())) {
                return;
            }
            // The HmsScan object itself is put in the result, so callers read getOriginalValue()
            // from it.
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, result[0]));
            finish();
        });
        // Must receive onCreate before the onStart and onResume forwarded below.
        mRemoteView.onCreate(savedInstanceState);
        mBinding.scanContainer.addView(mRemoteView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.flushBtn.setOnClickListener(v -> {
            // Toggles the torch, then sets the button from the state actually reported, so the two
            // cannot drift apart.
            mRemoteView.switchLight();
            mBinding.flushBtn.setChecked(mRemoteView.getLightStatus());
        });
        // Decoding a picture from the album is not offered.
        mBinding.imgBtn.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mRemoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRemoteView.onResume();
    }

    @Override
    protected void onPause() {
        // Paused before super, so the camera is released while the activity is still valid; stop
        // and destroy keep the same order.
        mRemoteView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mRemoteView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mRemoteView.onDestroy();
        super.onDestroy();
    }
}
