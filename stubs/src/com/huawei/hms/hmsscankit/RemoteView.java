// Stand-in for Huawei HMS Scan Kit (com.huawei.hms:scan): the camera preview view that decodes
// codes while its host is resumed. Codes come from HmsScanStandIn (no real camera); the torch is
// a state only.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

public class RemoteView extends FrameLayout {
    private final int format;
    private OnResultCallback callback;
    private boolean lightOn;

    private RemoteView(Activity context, int format) {
        super(context);
        this.format = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    // The stand-in has no camera to open or state to restore: decoding follows onResume/onPause.
    public void onCreate(android.os.Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onStop() {
        HmsScanStandIn.stopScanning(this);
    }

    public void onResume() {
        HmsScanStandIn.startScanning(this);
    }

    public void onPause() {
        HmsScanStandIn.stopScanning(this);
    }

    public void onDestroy() {
        HmsScanStandIn.stopScanning(this);
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    boolean accepts(HmsScan code) {
        return format == HmsScanBase.ALL_SCAN_TYPE || (format & code.getScanType()) != 0;
    }

    void deliver(HmsScan[] codes) {
        if (callback != null) {
            callback.onResult(codes);
        }
    }

    public static class Builder {
        private Activity context;
        private int format = HmsScanBase.ALL_SCAN_TYPE;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, format);
        }
    }
}
