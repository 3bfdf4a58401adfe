/*
 * Writes the system screen brightness and brightness mode. All three public methods go through
 * put, which checks write permission first.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 系统亮度设置。写系统设置需要 WRITE_SETTINGS 授权，未授权时不做改动。
 */
public class BrightnessUtils {

    private static void put(Context context, String name, int value) {
        // Below Android 6.0 WRITE_SETTINGS is granted at install, so no runtime check exists;
        // without permission the write is silently dropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)) {
            Settings.System.putInt(context.getContentResolver(), name, value);
        }
    }

    /** brightness 0-255 */
    public static void setSystemBrightness(Context context, int brightness) {
        // Out-of-range input is clamped, e.g. 300 becomes 255 and -5 becomes 0.
        put(context, Settings.System.SCREEN_BRIGHTNESS, Math.max(0, Math.min(255, brightness)));
    }

    public static void startAutoBrightness(Context context) {
        // In automatic mode the system adjusts brightness itself, so a value written by
        // setSystemBrightness may not stay visible until stopAutoBrightness is called.
        put(context, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    public static void stopAutoBrightness(Context context) {
        put(context, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }
}
