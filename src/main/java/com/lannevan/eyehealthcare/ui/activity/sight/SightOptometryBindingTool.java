/*
 * Supplies data binding adapters that let layout XML set an image resource, size an EyeEView for a
 * test level, apply a named font, and set a top margin. Each adapter is a static method tied to
 * its attribute name, and @Keep stops code shrinking from removing methods that are reached only
 * through binding.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.provider.FontTypeFaceProvider;
import com.lannevan.eyehealthcare.widget.EyeEView;

public final class SightOptometryBindingTool {


    @Keep
    @BindingAdapter("drawableId")
    public static void setDrawableId(@NonNull ImageView imageView, @DrawableRes int id) {
        imageView.setImageResource(id);
    }

    private static final String TAG = "SightOptometryBindingTool";

    @Keep
    @BindingAdapter("eye_level")
    public static void setEyeViewSize(@NonNull EyeEView eyeEView, int level) {
        Context context = eyeEView.getContext();
        // The level indexes a string array of sizes; a level outside the array leaves the view
        // unchanged.
        String[] eyeLevelSize = context.getResources().getStringArray(R.array.eye_level_size);
        if (!(level >= 0 && level < eyeLevelSize.length)) {
            return;
        }

        String eyeLevel = eyeLevelSize[level];
        float size = Float.parseFloat(eyeLevel);
        // Example: a size string of "5" gives 5 × 0.1 × 2 / 5 = 0.2, which MeasureTools converts
        // into separate height and width pixel counts.
        float lengthToPixel = size * 0.1f * 2f / 5f;
        float heightPixel = MeasureTools.lengthToHeightPixel(lengthToPixel);
        float widthPixel = MeasureTools.lengthToWidthPixel(lengthToPixel);
        ViewGroup.LayoutParams params = eyeEView.getLayoutParams();
        // The cast to int drops any fraction of a pixel.
        params.height = (int) heightPixel;
        params.width = (int) widthPixel;
        eyeEView.setLayoutParams(params);
    }

    @Keep
    @BindingAdapter("fontName")
    public static void setFontTypeFace(@NonNull TextView textView, String fontName) {
        Log.d(TAG, "setFontTypeFace: " + fontName);
        FontTypeFaceProvider manager = FontTypeFaceProvider.getInstance();
        // With a provider instance, the font is looked up by name, and a null typeface leaves the
        // text as it is. Without one, the font is loaded from the assets folder "font/", and any
        // load error is logged instead of thrown.
        if (null != manager) {
            Typeface typeface = manager.getTypeface(fontName);
            if (null != typeface) {
                textView.setTypeface(typeface);
            }
        } else {
            try {
                Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "font/" + fontName);
                textView.setTypeface(typeface);
            } catch (Exception e) {
                Log.e(TAG, "customTextFont: ", e);
            }
        }
    }

    @Keep
    @BindingAdapter("custom_margin_top")
    public static void setMarginTop(View view, int margin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only margin-capable layout params receive the new margin, and setLayoutParams is still
        // called in every case so the view lays itself out again.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = margin;
        }
        view.setLayoutParams(layoutParams);
    }

}
