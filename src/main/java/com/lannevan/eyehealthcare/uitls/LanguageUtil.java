/*
 * Reads the saved language index through ShareUtils and maps 0 and 1 to fixed locales; any other
 * value maps to the system default.
 */
package com.lannevan.eyehealthcare.uitls;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 应用语言。所选语言以序号存于 ShareUtils 的 "LanguageChangeString"：0 简体中文，1 英文，
 * 其它（默认 -1）跟随系统。
 */
public class LanguageUtil {
    private static final String KEY_LANGUAGE = "LanguageChangeString";
    private static final Locale[] LANGUAGES = {Locale.SIMPLIFIED_CHINESE, Locale.ENGLISH};

    /** The language code the context's resources are in, e.g. "en" or "zh". */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /** Applies the chosen language to the context's resources; call before inflating layouts. */
    public static void initLanguage(Context context) {
        int idx = ShareUtils.getInt(context, KEY_LANGUAGE, -1);
        // Example: a stored 1 gives Locale.ENGLISH, while 2 or the default -1 fall outside the
        // array and give Locale.getDefault().
        Locale locale = idx >= 0 && idx < LANGUAGES.length ? LANGUAGES[idx] : Locale.getDefault();
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // Changes the shared Resources object in place, so every later lookup through these
        // resources is affected.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
