/*
 * Image view that fills itself from a URL through AsyncImageLoader. When loadImage returns a
 * bitmap at once, the view shows it: setFaceURL passes it through BitmapUtils.bitmapFilter first,
 * and setURL gives the loader its isFillet flag. When loadImage returns null, the URL is stored as
 * the view's tag instead.
 */
package com.lannevan.eyehealthcare.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.GuiUtils.AsyncImageLoader;
import com.lannevan.eyehealthcare.GuiUtils.BitmapUtils;

/**
 * @ClassName FaceImageView
 */

@SuppressLint("AppCompatCustomView")
public class FaceImageView extends ImageView {

    public FaceImageView(Context context) {
        super(context);
    }



    public void setFaceURL(String fileUrl) {

        AsyncImageLoader loader = new AsyncImageLoader(getContext());

        Bitmap bb = loader.loadImage(this, fileUrl);
        if (bb != null) {

            Bitmap b = BitmapUtils.bitmapFilter(bb);

            setImageBitmap(b);

        } else {
            setTag(fileUrl);
        }
    }

    public void setURL(String fileUrl,boolean isFillet ) {
        // A null or empty URL leaves the current image and tag unchanged; setFaceURL has no such
        // check.
        if (fileUrl!=null&&!fileUrl.isEmpty()){
            AsyncImageLoader loader = new AsyncImageLoader(getContext());
            // The caller's isFillet choice is handed to the loader before the load starts.
            loader.isFillet=isFillet;
            Bitmap bb = loader.loadImage(this, fileUrl);
            if (bb != null) {
                setImageBitmap(bb);
            } else {
                setTag(fileUrl);
            }
        }
    }



    public FaceImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FaceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
