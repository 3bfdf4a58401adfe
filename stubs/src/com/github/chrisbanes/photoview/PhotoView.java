// Stand-in for PhotoView (zoomable image view): an ImageView that can be inflated from XML.
// Pinch-zoom is not offered; the picture shows whole.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Only constructors here; PhotoView's setScale, getScale and tap listeners are missing.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
