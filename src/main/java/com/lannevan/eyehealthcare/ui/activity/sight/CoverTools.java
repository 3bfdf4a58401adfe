/*
 * Smooths raw per-eye cover readings over a sliding window of the latest five samples, answering
 * true once at least 80% of the window is true. Left and right keep separate queues and counts
 * with no locking, so calls stay on the UI thread.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.UiThread;

import java.util.LinkedList;
import java.util.Queue;

public class CoverTools {

    public static final float MIN_RATE = 0.8F;
    public static final int LENGTH_COUNT = 5;
    public static final int MIN_COUNT = 4;

    private final Queue<Boolean> mLeftCoverQueue = new LinkedList<>();
    private final Queue<Boolean> mRightCoverQueue = new LinkedList<>();
    /**
     * Number of true entries now in the matching queue, kept in step on every add and poll.
     */
    private int mSumLeftCover = 0;
    private int mSumRightCover = 0;

    @UiThread
    public boolean getFixLeftCover(final boolean origin) {
        Queue<Boolean> queue = mLeftCoverQueue;
        if (origin) {
            mSumLeftCover++;
        }
        queue.add(origin);
        if (queue.size() > LENGTH_COUNT) {
            final Boolean valueFirst = queue.poll();
            if (valueFirst != null && valueFirst) {
                mSumLeftCover--;
            }
        }
        // Before the window fills, the ratio uses the current size: a first true sample gives 1/1
        // and passes. When full, four of five gives 0.8 and passes, three gives 0.6 and fails.
        return mSumLeftCover * 1F / queue.size() >= MIN_RATE;
    }

    @UiThread
    public boolean getFixRightCover(final boolean origin) {
        Queue<Boolean> queue = mRightCoverQueue;
        if (origin) {
            mSumRightCover++;
        }
        queue.add(origin);
        if (queue.size() > LENGTH_COUNT) {
            final Boolean valueFirst = queue.poll();
            if (valueFirst != null && valueFirst) {
                mSumRightCover--;
            }
        }
        return mSumRightCover * 1F / queue.size() >= MIN_RATE;
    }
}
