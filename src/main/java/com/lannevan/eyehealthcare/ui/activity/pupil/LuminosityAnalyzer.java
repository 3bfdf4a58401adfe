/*
 * Measures the average brightness of a camera frame from its Y plane. Each call also updates a
 * frames-per-second estimate kept in a field.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public class LuminosityAnalyzer  {
    private final int frameRateWindow = 8;
    private final ArrayDeque<Long> frameTimestamps = new ArrayDeque<Long>(5);

    private long lastAnalyzedTimestamp = 0L;
    private double framesPerSecond = -1.0;

    private double getAverage(@NonNull final int[] result) {
        double sum =0;
        for (int r : result) {
            sum += r;
        }
        // An empty array divides zero by zero and returns NaN.
        return sum / result.length;
    }

    private int[] map(@NonNull final byte[] data) {
        final int[] values = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF reads each signed byte as a value from 0 to 255, so the average is
            // on that scale.
            values[i] = (data[i] & 0xFF);
        }

        return values;
    }

    private byte[] toByteArray(@NonNull ByteBuffer byteBuffer) {
        byteBuffer.rewind();
        byte[] data = new byte[byteBuffer.remaining()];
        byteBuffer.get(data);
        return data;
    }

    @WorkerThread
    public double getLuminosity(final ImageProxy image) {
        long currentTime = System.currentTimeMillis();
        // push adds at the front, so peekFirst is the newest timestamp and peekLast the oldest.
        // The loop removes from the back until fewer than frameRateWindow remain, which leaves at
        // most 7.
        frameTimestamps.push(currentTime);
        // Keep only the most recent frame timestamps
        while (frameTimestamps.size() >= frameRateWindow) {
            frameTimestamps.removeLast();
        }
        Long timestampFirst = frameTimestamps.peekFirst();
        Long timestampLast = frameTimestamps.peekLast();
        if (timestampFirst == null) {
            timestampFirst = currentTime;
        }
        if (timestampLast == null) {
            timestampLast = currentTime;
        }

        // The span is divided by the count in long arithmetic before the multiplication by 1.0.
        // Example: 7 timestamps spanning 210 ms give 210 / 7 = 30, and 1.0 / 30 * 1000 gives about
        // 33.3.
        framesPerSecond = 1.0 /
                ((timestampFirst - timestampLast) /
                        Math.max(frameTimestamps.size(), 1) * 1.0) * 1000.0;
        lastAnalyzedTimestamp = frameTimestamps.getFirst();
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer(); // Y
        byte[] data = toByteArray(yBuffer);
        final int[] pixels = map(data);

        return getAverage(pixels);
    }
}
