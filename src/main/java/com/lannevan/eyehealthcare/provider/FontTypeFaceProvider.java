/*
 * Caches Typefaces loaded from the app's assets, one per file name, behind a single shared
 * instance. getTypeface loads a font on its first request and answers from the map after that; the
 * method is synchronized so concurrent first requests load a font only once.
 */
package com.lannevan.eyehealthcare.provider;

import android.graphics.Typeface;
import android.util.Log;

import com.tencent.tinker.loader.app.TinkerApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the fonts under assets/font/ once each and keeps them.
 */
public class FontTypeFaceProvider {
    private static final String TAG = "FontTypeFaceProvider";
    private static final FontTypeFaceProvider instance = new FontTypeFaceProvider();
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public static FontTypeFaceProvider getInstance() {
        return instance;
    }

    /** The font, or null when assets/font/ has no such file. */
    public synchronized Typeface getTypeface(String fontName) {
        // Uses containsKey rather than a null check because a failed load is stored as null. A
        // missing font is tried once, and every later call returns null at once.
        if (!typefaces.containsKey(fontName)) {
            Typeface typeface = null;
            try {
                // createFromAsset throws a RuntimeException when the asset cannot be read. It is
                // logged here and the null falls through to be cached.
                typeface = Typeface.createFromAsset(TinkerApplication.getInstance().getAssets(), "font/" + fontName);
            } catch (RuntimeException e) {
                Log.e(TAG, "getTypeface: " + fontName, e);
            }
            typefaces.put(fontName, typeface);
        }
        return typefaces.get(fontName);
    }
}
