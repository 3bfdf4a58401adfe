/*
 * Smooths per-frame glasses-detection results into callbacks. Each outcome has its own counter,
 * and firing any callback clears all three. Counters of the other outcomes are not reset in
 * between, so interleaved results still add up toward their thresholds.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.drasavan.ai.GlassesResult;

/**
 * 是否戴眼镜检测结果分析器
 *
 */
public final class GlassesAnalyzer
{
    public interface AnalyzerCallback
    {
        void onFoundGlasses();

        void onNotFoundGlasses();

        void onNotFoundFace();
    }

    private int mFoundGlassesCount = 0;
    private int mNotFoundGlassesCount = 0;
    private int mNotFaceCount = 0;
    public static final int MAX_COUNT = 6;
    private AnalyzerCallback mCallback;

    public void setCallback(AnalyzerCallback callback)
    {
        mCallback = callback;
    }
    private void clearCount()
    {
        mNotFaceCount = 0;
        mFoundGlassesCount = 0;
        mNotFoundGlassesCount = 0;
    }
    @UiThread
    public void updateGlassesResult(@Nullable GlassesResult result)
    {
        // A null result is ignored and counts toward nothing.
        if (result == null)
        {
            return;
        }
        // Zero faces and several faces both count as no face.
        if (result.numFaces != 1)
        {
            onNotFoundFace();
            return;
        }

        if (result.hasGlasses == 1)
        {
            onFoundGlasses();
        }
        else
        {
            onNotFoundGlasses();
        }
    }

    private void onFoundGlasses()
    {
        mFoundGlassesCount ++;

        if (mFoundGlassesCount < MAX_COUNT)
        {
            return;
        }

        // Counters are cleared even when no callback is set, in which case this result is dropped.
        clearCount();

        if (mCallback != null)
        {
            mCallback.onFoundGlasses();
        }
    }

    private void onNotFoundGlasses()
    {
        mNotFoundGlassesCount ++;

        if (mNotFoundGlassesCount < MAX_COUNT)
        {
            return;
        }

        clearCount();

        if (mCallback != null)
        {
            mCallback.onNotFoundGlasses();
        }
    }

    private void onNotFoundFace()
    {
        mNotFaceCount ++;

        // Uses <= rather than <, so this outcome needs MAX_COUNT + 1 results (7), one more than
        // glasses found or not found.
        if (mNotFaceCount <= MAX_COUNT)
        {
            return;
        }

        clearCount();

        if (mCallback != null)
        {
            mCallback.onNotFoundFace();
        }
    }
}
