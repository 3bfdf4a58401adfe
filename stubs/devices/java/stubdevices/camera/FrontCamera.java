// Stand-in for the phone's camera (CameraX's camera-testing isn't served on Maven Central): one
// front and one back camera in CameraManager, and the picture each one "sees", which a test sets.
// Each frame() turns that picture into a YUV_420_888 frame and hands it to every ImageAnalysis
// analyzer the app has bound (through the shadows beside this file), on the app's own executor,
// then waits until the app closes the frame. Taking a picture writes the picture as a JPEG with
// the lens's 35 mm focal length in its EXIF data.
package stubdevices.camera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.SizeF;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FrontCamera {
    /** Lens focal length and its 35 mm equivalent, sensor width, all in mm. */
    public static final float FOCAL_LENGTH = 4.0f;
    public static final float FOCAL_LENGTH_35MM = 80f;
    public static final float SENSOR_WIDTH = 1.73f;

    private static FrontCamera current;

    private final Map<UseCase, Integer> bound = new LinkedHashMap<>();
    private final Map<ImageAnalysis, Object[]> analyzers = new LinkedHashMap<>();
    private volatile Bitmap picture;
    private long frameTime;

    private FrontCamera() {
    }

    /** Puts the cameras into the test's CameraManager; the shadows then use this camera. */
    public static FrontCamera install() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(manager).addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT));
        current = new FrontCamera();
        return current;
    }

    static FrontCamera current() {
        if (current == null) throw new IllegalStateException("no camera installed");
        return current;
    }

    private static CameraCharacteristics characteristics(int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[]{FOCAL_LENGTH});
        shadow.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(SENSOR_WIDTH, SENSOR_WIDTH * 3 / 4));
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[0]);
        return characteristics;
    }

    /** What the camera sees from now on. */
    public void show(Bitmap picture) {
        this.picture = picture;
    }

    Bitmap picture() {
        return picture;
    }

    /**
     * One frame to each bound analyzer; waits (up to 10 s) until the app has closed them all.
     * Returns how many analyzers got the frame.
     */
    public int frame() {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<ImageAnalysis, Object[]> e : analyzers.entrySet()) {
                if (bound.containsKey(e.getKey())) targets.add(e.getValue());
            }
        }
        Bitmap image = picture;
        if (image == null || targets.isEmpty()) return 0;
        CountDownLatch closed = new CountDownLatch(targets.size());
        frameTime += 33_000_000L;
        for (Object[] target : targets) {
            Frame frame = new Frame(image, frameTime, closed);
            ((Executor) target[0]).execute(() -> ((ImageAnalysis.Analyzer) target[1]).analyze(frame));
        }
        try {
            if (!closed.await(10, TimeUnit.SECONDS)) throw new AssertionError("the app kept a camera frame open");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return targets.size();
    }

    synchronized void bind(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Integer facing = selector.getLensFacing();
        for (UseCase useCase : useCases) {
            bound.put(useCase, facing == null ? CameraSelector.LENS_FACING_FRONT : facing);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner o) {
                unbind(useCases);
            }
        });
    }

    synchronized void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) bound.remove(useCase);
    }

    synchronized void unbindAll() {
        bound.clear();
    }

    synchronized boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    synchronized void setAnalyzer(ImageAnalysis analysis, Executor executor, ImageAnalysis.Analyzer analyzer) {
        analyzers.put(analysis, new Object[]{executor, analyzer});
    }

    synchronized void clearAnalyzer(ImageAnalysis analysis) {
        analyzers.remove(analysis);
    }

    /** A YUV_420_888 frame (full-range BT.601, as the camera's JPEG encoder expects) of a picture. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private final long timestamp;
        private final CountDownLatch closed;
        private Rect crop;
        private boolean isClosed;

        Frame(Bitmap picture, long timestamp, CountDownLatch closed) {
            width = picture.getWidth() & ~1;
            height = picture.getHeight() & ~1;
            this.timestamp = timestamp;
            this.closed = closed;
            crop = new Rect(0, 0, width, height);
            int[] argb = new int[width * height];
            picture.getPixels(argb, 0, picture.getWidth(), 0, 0, width, height);
            byte[] y = new byte[width * height];
            byte[] u = new byte[width * height / 4];
            byte[] v = new byte[width * height / 4];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int c = argb[row * width + col];
                    int r = (c >> 16) & 0xFF;
                    int g = (c >> 8) & 0xFF;
                    int b = c & 0xFF;
                    y[row * width + col] = (byte) clamp(0.299 * r + 0.587 * g + 0.114 * b);
                    if (row % 2 == 0 && col % 2 == 0) {
                        int i = (row / 2) * (width / 2) + col / 2;
                        u[i] = (byte) clamp(128 - 0.168736 * r - 0.331264 * g + 0.5 * b);
                        v[i] = (byte) clamp(128 + 0.5 * r - 0.418688 * g - 0.081312 * b);
                    }
                }
            }
            planes = new PlaneProxy[]{plane(y, width), plane(u, width / 2), plane(v, width / 2)};
        }

        private static int clamp(double value) {
            return (int) Math.max(0, Math.min(255, Math.round(value)));
        }

        private static PlaneProxy plane(byte[] data, int rowStride) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            return new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @NonNull
                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public synchronized void close() {
            if (!isClosed) {
                isClosed = true;
                closed.countDown();
            }
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @NonNull
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getRotationDegrees() {
                    return 0;
                }

                @Override
                public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
                }
            };
        }

        /** The frame as the camera's own Image: its format, size, time and planes. */
        @Override
        public android.media.Image getImage() {
            return new android.media.Image() {
                @Override
                public int getFormat() {
                    return Frame.this.getFormat();
                }

                @Override
                public int getWidth() {
                    return width;
                }

                @Override
                public int getHeight() {
                    return height;
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getTransform() {
                    return 0;
                }

                @Override
                public int getScalingMode() {
                    return 0;
                }

                @Override
                public Plane[] getPlanes() {
                    Plane[] media = new Plane[planes.length];
                    for (int i = 0; i < planes.length; i++) {
                        PlaneProxy proxy = planes[i];
                        media[i] = new Plane() {
                            @Override
                            public int getRowStride() {
                                return proxy.getRowStride();
                            }

                            @Override
                            public int getPixelStride() {
                                return proxy.getPixelStride();
                            }

                            @Override
                            public ByteBuffer getBuffer() {
                                return proxy.getBuffer();
                            }
                        };
                    }
                    return media;
                }

                @Override
                public void close() {
                }
            };
        }
    }
}
