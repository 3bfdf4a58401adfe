// Stand-in for Huawei HMS Scan Kit (com.huawei.hms:scan): permission check before scanning.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class ScanUtil {
    /** Below Android 6 (or a target below 23) permissions are granted at install. */
    public static boolean selfPermissionGranted(Context context, int targetSdkVersion, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || targetSdkVersion < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
