/*
 * Images are served from one LruCache that every loader instance shares, so a bitmap fetched for
 * one screen is reused by all others. On a cache miss, a pool of three worker threads downloads
 * the image, optionally rounds its corners, and caches it. The result then goes back to the main
 * thread through a Handler on the main Looper. The view's tag is checked there, so a recycled view
 * never shows an image meant for its previous url.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads network images into ImageViews. A bitmap already in the memory cache is returned at
 * once; otherwise loadImage returns null, downloads in the background and sets the bitmap on the
 * view if the view's tag still equals the url (callers tag the view with the url on null).
 */
public class AsyncImageLoader {
    /**
     * The budget is counted in bytes, because sizeOf returns getByteCount; a 100x100 ARGB_8888
     * bitmap costs 40000 of the 8 MiB.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * At most three downloads run at once; further requests wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Round the corners of the loaded bitmap (圆角). */
    public boolean isFillet = false;
    private final Context context;

    public AsyncImageLoader(Context context) {
        // The application context is stored, so this loader and its queued tasks never keep an
        // Activity alive.
        this.context = context.getApplicationContext();
    }

    public Bitmap loadImage(final ImageView imageView, final String url) {
        // Prefixing the key keeps rounded and square copies of the same url as separate cache
        // entries.
        final String key = (isFillet ? "fillet:" : "") + url;
        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        // The flag is copied now, so changing isFillet after this call cannot alter the pending
        // task.
        final boolean fillet = isFillet;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = download(url);
            // A failed download caches nothing and leaves the view as it is; the next loadImage
            // call for this url tries again.
            if (bitmap == null) return;
            // The radius is 10 dp in pixels; at density 3 that is 30 px.
            if (fillet) bitmap = fillet(bitmap, 10 * context.getResources().getDisplayMetrics().density);
            CACHE.put(key, bitmap);
            final Bitmap result = bitmap;
            MAIN.post(() -> {
                // The view may have been rebound to another url while downloading; in that case
                // the tag differs and the bitmap is only cached.
                if (url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(result);
                }
            });
        });
        // Null tells the caller to tag the view with the url; the bitmap arrives later.
        return null;
    }

    private static Bitmap download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // try-with-resources closes the stream; decodeStream yields null for undecodable data,
            // which loadImage then skips.
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is released on success and failure alike.
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * The rounded rectangle is drawn first as an opaque mask; SRC_IN then keeps source pixels only
     * inside it, so the corners stay transparent.
     */
    private static Bitmap fillet(Bitmap src, float radius) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        return out;
    }
}
