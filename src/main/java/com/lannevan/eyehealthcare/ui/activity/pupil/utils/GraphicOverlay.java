/*
 * A plain View with no drawing of its own. Only the two-argument constructor exists, so it is
 * built from layout XML rather than from a Context alone.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view a VisionImageProcessor may draw its detection results on, above the camera preview.
 */
public class GraphicOverlay extends View {
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
