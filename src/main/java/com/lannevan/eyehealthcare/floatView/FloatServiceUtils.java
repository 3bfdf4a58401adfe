/*
 * Builds and reads eye-mode broadcasts: updateEyeMode sends a mode-change request through
 * createIntent, notifyUiUpdate sends the same mode under a separate UI-update action, and getMode
 * extracts the mode from a received intent. Both actions share one extra key, so getMode reads
 * either kind.
 */
package com.lannevan.eyehealthcare.floatView;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class FloatServiceUtils {
    /**
     * Extra key used by createIntent, getMode and notifyUiUpdate alike.
     */
    private static final String KEY_MODE = "type";
    public static final int ERROR_CODE = -1;//错误编码
    public static final int MODE_AUTO = 1;
    public static final int MODE_CLOSE = 0;
    public static final int MODE_OUT_DOORS = 2;
    public static final int MODE_SLEEP = 3;
    public static final int MODE_GAME = 4;
    public static final int ACTION_TOGGLE_NEXT = 100;
    public static final int ACTION_NOTIFICATION_TOGGLE = -100;
    public static final int ACTION_START_APPLICATION = 7171;
    public static final String ACTION_CHANGE_EYE_MODE = "com.lannevan.eyehealthcare.startMode";
    public static final String ACTION_CHANGE_EYE_MODE_NOTIFY_UI = "com.lannevan.eyehealthcare.updateMode";

    /**
     * Source-only marker for int mode parameters and results; it declares no value set, so it
     * documents rather than restricts.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    public @interface EyeMode {
    }

    public static void updateEyeMode(@NonNull Context context, @EyeMode int mode) {
        context.sendBroadcast(FloatServiceUtils.createIntent(mode));
    }

    public static Intent createIntent(@EyeMode int mode) {
        Intent it = new Intent(ACTION_CHANGE_EYE_MODE);
        it.putExtra(KEY_MODE, mode);
        return it;
    }

    /**
     * Returns MODE_AUTO for a null intent or one without the mode extra; otherwise whatever int it
     * carries.
     */
    public static @EyeMode
    int getMode(@Nullable Intent data) {
        if (data != null && data.hasExtra(KEY_MODE))
            return data.getIntExtra(KEY_MODE, MODE_AUTO);
        return MODE_AUTO;
    }
    /**
     * Uses a different action from createIntent, so UI listeners and mode-change receivers can
     * register separately.
     */
    public static void notifyUiUpdate(@NonNull Context context,@EyeMode int mode) {
        Intent intent = new Intent(ACTION_CHANGE_EYE_MODE_NOTIFY_UI);
        intent.putExtra(KEY_MODE,mode);
        context.sendBroadcast(intent);
    }
}
