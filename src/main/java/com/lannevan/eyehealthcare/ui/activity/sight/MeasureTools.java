/*
 * Converts between screen pixels and centimetres using the system display's xdpi and ydpi, read
 * once at class load. Dividing dpi by 2.54 gives pixels per centimetre, so at xdpi 254 a 200-pixel
 * width is 2 cm.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class MeasureTools {
    private static final DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();

    public static float pixelToWidthLength(final float pixel) {
        return pixel / (mDisplayMetrics.xdpi / 2.54F);
    }

    public static float pixelToHeightLength(final float pixel) {
        return pixel / (mDisplayMetrics.ydpi / 2.54F);
    }

    public static float lengthToWidthPixel(final float px) {
        return px * (mDisplayMetrics.xdpi / 2.54F);
    }

    public static float lengthToHeightPixel(final float px) {
        return px * (mDisplayMetrics.ydpi / 2.54F);
    }
}
