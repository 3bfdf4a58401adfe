/*
 * Starts the barcode-scanning screen for a result once camera permission is confirmed. The app's
 * target SDK level is read from its package info and passed to ScanUtil.selfPermissionGranted. If
 * the permission is missing it returns 1 without launching anything. Otherwise it starts
 * ScanKitActivity with the requested scan formats and returns 0.
 */
package com.lannevan.eyehealthcare.model.scan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.scankit.util.a;

public class ScanUtil2 {
    public static int startScan(Activity activity, int reqCode, HmsScanAnalyzerOptions options) {
        int apiLevel;
        try {
            PackageManager mPackageManager = activity.getPackageManager();
            String packageName = activity.getPackageName();
            try {
                // The inner catch covers the checked lookup failure and the outer one any runtime
                // failure. Both set apiLevel to 28, so the permission check always receives a
                // level.
                apiLevel = mPackageManager.getPackageInfo(packageName, 16384).applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                a.b("exception", "NameNotFoundException");
                apiLevel = 28;
            }
        } catch (RuntimeException r) {
            a.b("exception", "RuntimeException");
            apiLevel = 28;
        }
        if (!ScanUtil.selfPermissionGranted(activity, apiLevel, "android.permission.CAMERA")) {
            return 1;
        }
        Intent intent = new Intent(activity, ScanKitActivity.class);
        // With null options the extra is left out of the intent.
        if (options != null) {
            intent.putExtra("ScanFormatValue", options.mode);
        }
        activity.startActivityForResult(intent, reqCode);
        return 0;
    }
}
