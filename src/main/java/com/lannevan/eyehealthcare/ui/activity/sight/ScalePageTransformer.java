/*
 * Scales and fades ViewPager2 pages by their offset from the centre. The centred page is full size
 * and opaque, and pages one or more positions away shrink to 0.9 and fade to 0.8 alpha.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer implements ViewPager2.PageTransformer {
    public final static float MIN_SCALE = 0.90f;
    public final static float MAX_SCALE = 1.0f;
    public final static float MIN_ALPHA = 0.8f;
    /**
     * When true, width scales along with height; when false, only height scales.
     */
    private boolean isFill;


    public ScalePageTransformer(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float alpha = 0f;
        float scale = 0f;

        // Example: position 0.5 gives alpha 0.8 + 0.2 * 0.5 = 0.9.
        if (position >= -1 && position <= 1) {
            alpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
        } else {
            // Clamping to ±1 makes scale 0 below, so distant pages get exactly MIN_SCALE.
            alpha = MIN_ALPHA;
            if (position <= -1) { //卡片左移动时
                position = -1;
            } else {  //卡片右移动时
                position = 1;
            }
        }

        if (position < 0) {
            scale = position + 1; //取值范围[0,1]  [-1,0]
        } else {
            scale = 1 - position;
        }
        // Example: position -0.5 gives 0.5, then 0.9 + 0.5 * 0.1 = 0.95.
        scale = MIN_SCALE + scale * (MAX_SCALE - MIN_SCALE);

        //页面跟随手指移动，以实现边缘放大效果
        if (isFill) {
            page.setScaleX(scale);
        }
        page.setScaleY(scale);
        //透明度设置：实现边缘颜色变浅
        page.setAlpha(alpha);
    }
}
