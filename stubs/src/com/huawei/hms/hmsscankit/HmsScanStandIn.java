// Stand-in for Huawei HMS Scan Kit (com.huawei.hms:scan): the "camera" of the stand-in. A test puts
// a code in front of it with placeCode; a RemoteView that is scanning (between onResume and onPause)
// decodes it at once, otherwise the next one to start scanning does.
package com.huawei.hms.hmsscankit;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

public final class HmsScanStandIn {
    private static HmsScan pending;
    private static RemoteView scanning;

    private HmsScanStandIn() {
    }

    /** Places a QR code with this text in front of the camera. */
    public static void placeCode(String text) {
        placeCode(text, HmsScanBase.QRCODE_SCAN_TYPE);
    }

    /** Places a code of the given HmsScanBase.*_SCAN_TYPE in front of the camera. */
    public static synchronized void placeCode(String text, int scanType) {
        pending = new HmsScan(text, scanType);
        if (scanning != null) {
            RemoteView view = scanning;
            new Handler(Looper.getMainLooper()).post(() -> deliverTo(view));
        }
    }

    /** Takes the code away again. */
    public static synchronized void clear() {
        pending = null;
    }

    static synchronized void startScanning(RemoteView view) {
        scanning = view;
        deliverTo(view);
    }

    static synchronized void stopScanning(RemoteView view) {
        if (scanning == view) {
            scanning = null;
        }
    }

    private static synchronized void deliverTo(RemoteView view) {
        if (pending == null || scanning != view || !view.accepts(pending)) {
            return;
        }
        HmsScan code = pending;
        pending = null;
        view.deliver(new HmsScan[]{code});
    }
}
