/*
 * Keeps global mutable state in public static fields, plus thin wrappers over one private
 * preferences file. Session times are whole seconds from getNowTime. sreenOnTime marks the session
 * start, and getResult derives resultIndex from it and pilaoTimeset. getTimeDuration sorts a
 * millisecond time into one of three parts of the day.
 */
package com.lannevan.eyehealthcare;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannevan.eyehealthcare.fregm.Menu1Fragment;
import com.tencent.tinker.loader.app.TinkerApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * App-wide settings (kept in SharedPreferences) and the screen-time state shared by the eye-care
 * service and the statistics tab. Times are in seconds.
 */
public class Config {
    public static String device_sn = "";
    public static String BBL_SN = "";
    public static String txaDeviceSN = "";
    public static String txaCurrentVersion = "";
    public static String app_key = "wx_eyehealthcare";
    public static String source_version = "1";
    /**
     * Read once when the class loads, so a later change of language shows up only after the
     * process restarts.
     */
    public static String language = Locale.getDefault().getLanguage();
    /** Master PIN of the child lock: none is set, so only the user's own PIN unlocks. */
    public static String godKey = null;

    /** Continuous use (seconds) after which rest is due and fatigue time starts to count. */
    public static long pilaoTimeset = 2400;
    public static boolean isOpen = true;
    public static long sreenOnTime = 0;
    public static long lastCloseTime = 0;
    public static long dateTime = 0;
    public static long CloseUiDateTime = 0;
    public static long dateTimeTotal = 0;
    /** How many rest periods the current screen session has passed; 0 before the first. */
    public static int resultIndex = 0;
    public static String todayInWeek = "";
    /** The statistics tab's week, cached until the day changes. */
    public static List<Menu1Fragment.DayTimeRecorder> weekRecorder = new ArrayList<>();
    public static List<Menu1Fragment.DayTrainRecorder> weekTrainDatas = new ArrayList<>();

    /**
     * Looked up on each call; all keys share the one private file named config.
     */
    private static SharedPreferences prefs() {
        return TinkerApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void setInt(String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // crash right after may lose the write.
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static long getNowTime() {
        // Integer division drops the milliseconds, so session arithmetic here is in whole seconds.
        return System.currentTimeMillis() / 1000;
    }

    /** 1 for daytime (6:00-18:00), 2 for evening (18:00-22:00), 3 for late night. */
    public static int getTimeDuration(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        // The hour comes from the device's default time zone. Example: 17:59 gives 1, 18:00 gives
        // 2, and both 22:00 and 5:59 give 3.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour >= 6 && hour < 18) return 1;
        if (hour >= 18 && hour < 22) return 2;
        return 3;
    }

    /** Updates resultIndex from the current session and returns the rest reminder for it. */
    public static String getResult() {
        // If sreenOnTime is left at 0 the span runs from the epoch, so it must be set when the
        // session starts.
        long used = getNowTime() - sreenOnTime;
        // Example: 5000 s used with pilaoTimeset 2400 gives resultIndex 2 and a message of 83
        // minutes; integer division floors both values.
        resultIndex = (int) (used / pilaoTimeset);
        return String.format(Locale.getDefault(), "You have used the screen for %d minutes, take a rest.", used / 60);
    }

    /** Takes the total including the session that just ended as today's screen time. */
    public static void cacheScreenOnTime() {
        // Only copies the field; nothing here writes it to preferences.
        dateTime = dateTimeTotal;
    }
}
