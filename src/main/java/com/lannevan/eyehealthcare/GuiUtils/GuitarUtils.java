/*
 * Stateless helpers used across the app. They cover date formatting in the default locale and time
 * zone, second and millisecond conversions for device history times, and numeric version
 * comparison. There are also a dp conversion, a mobile-number check, and a reflective GATT cache
 * refresh. Every method is static and keeps no state between calls except the compiled phone
 * pattern.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 时间格式、版本比较、尺寸换算等杂项工具。所有 getTimeX 都取毫秒并按本地时区格式化。
 */
public class GuitarUtils {

    /**
     * matches() must cover the whole string, so spaces, dashes or a +86 prefix all fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static String format(String pattern, long millis) {
        // A new formatter per call: SimpleDateFormat is not thread-safe and these run from services.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm:ss, e.g. the device cover times sent to the server. */
    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** yyyy-MM-dd HH:mm; callers drop the "yyyy-" prefix with substring(5). */
    public static String formatDateHourMinute(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** yyyy-MM-dd, the day key stored in the train/usage tables and split on "-". */
    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** HH:mm */
    public static String formatHourMinute(long millis) {
        return format("HH:mm", millis);
    }

    /** MM-dd HH:mm, for times within the year. */
    public static String formatMonthDayTime(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    /** Seconds as mm:ss, e.g. 75 → "01:15"; minutes are not wrapped at an hour. */
    public static String coutTime(int seconds) {
        // Negative input is clamped, so it shows as "00:00".
        if (seconds < 0) seconds = 0;
        // Minutes keep growing past an hour: 3725 seconds gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Aligns a device history time (seconds) to the device's base time: a value below the base
     * is an offset counted from it, any other value is already on the base's clock.
     */
    public static String TimeAline(long initTime, long time) {
        // With base 1000, a time of 30 gives "1030", while a time of 2000 is returned as "2000".
        return String.valueOf(time < initTime ? initTime + time : time);
    }

    /** Whole seconds as a decimal string to milliseconds ("1700000000" → 1700000000000). */
    public static long secondsToMillis(String strTime) {
        // Non-numeric or fractional text such as "1.5" throws NumberFormatException from
        // parseLong.
        return Long.parseLong(strTime) * 1000;
    }

    /**
     * Milliseconds in and out. Values above 1e9 seconds are real epoch times and kept; smaller
     * ones have no device run time to count from here, so they become the current time.
     */
    public static long oldTimeToNewTime(long oldTime) {
        // The division is integer: 5000 ms gives 5, which is replaced by now, while 1700000000000
        // ms gives 1700000000 and is kept.
        if (oldTime / 1000 > 1000000000) {
            return oldTime;
        }
        return System.currentTimeMillis();
    }

    /**
     * True when the local version is the same as or newer than the remote one. Parts are compared
     * as numbers, part by part ("1.31.1" vs "1.30.1" → true); a missing part counts as 0.
     */
    public static boolean versionCompare(String local, String remote) {
        // Splitting on a literal dot after trimming turns " 1.2.3 " into three parts.
        String[] a = local.trim().split("\\.");
        String[] b = remote.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                // The first differing part decides, so "1.10" beats "1.9" because 10 > 9, unlike a
                // string comparison.
                return x > y;
            }
        }
        // Equal versions count as up to date, including padded forms such as "1.0" against "1".
        return true;
    }

    private static long versionPart(String part) {
        // Non-digits are stripped, so "2b" counts as 2, "rc" as 0, and "1.2-rc" equals "1.2".
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * Same rounding as DisplayUtil.dip2px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** 中国大陆手机号：11 位，1 开头，第二位 3-9。 */
    public static boolean isModble(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** Clears the GATT service cache through the hidden BluetoothGatt.refresh(). */
    public static boolean refreshGattCache(BluetoothGatt gatt) {
        if (gatt == null) {
            return false;
        }
        try {
            // getMethod finds only public methods; if refresh is absent, the exception is caught
            // and the result is false.
            Method refresh = gatt.getClass().getMethod("refresh");
            // A null result would fail while unboxing; that is caught as well and gives false.
            return (Boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
