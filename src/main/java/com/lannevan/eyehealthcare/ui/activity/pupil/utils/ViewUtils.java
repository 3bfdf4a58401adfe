/*
 * Clips a view to the largest circle centred in its bounds.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewUtils {
    public static void clipPreviewToCircle(View cutView){
        if (cutView == null) {
            return;
        }
        cutView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For example, a 400x300 view gives half sizes 200 and 150, a radius of 150 and
                // the rect (50, 0, 350, 300), a circle of diameter 300.
                int height = view.getHeight() / 2;
                int width = view.getWidth() / 2;
                int radius = Math.min(height, width);
                outline.setRoundRect(new Rect(width - radius, height - radius, width + radius, height + radius), radius);
            }
        });
        cutView.setClipToOutline(true);
    }
}
