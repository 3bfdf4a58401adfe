// Stand-in for the Umeng share SDK (com.umeng.socialize): an image to share, given as a URL, a
// bitmap or a file.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    /** How a too-large image is made small enough to send. */
    public enum CompressStyle {
        /**
         * Umeng also offers QUALITY compression, but only SCALE exists here.
         */
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Object mSource;

    public UMImage(Context context, String imageUrl) {
        mSource = imageUrl;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }

    public UMImage(Context context, File file) {
        mSource = file;
    }
}
