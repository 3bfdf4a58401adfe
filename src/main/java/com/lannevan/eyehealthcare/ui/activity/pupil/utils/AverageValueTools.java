package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 示例代码
 * <pre>
 *     AverageValueTools tools = new AverageValueTools(5, 4) {
 *         {@literal @}Override
 *         protected boolean isLegalValue(double newValue) {
 *             return true;
 *         }
 *     };
 *     tools.setCallback(new AverageValueTools.ValueCallback() {
 *         {@literal @}Override
 *         public void onValueChange(double newValue) {
 *             Log.d(MainActivity.TAG, "onValueChange() called with: newValue = [" + newValue + "]");
 *         }
 *
 *         {@literal @}Override
 *         public void onError() {
 *             Log.d(MainActivity.TAG, "onError() called");
 *         }
 *     });
 * </pre>
 */
public abstract class AverageValueTools {
    private final Queue<Double> mDeque;

    private final int mMaxSize;
    private final int mMaxErrorCount;

    private int mErrorCount = 0;
    private Double mSum = 0.0;

    private ValueCallback mCallback;

    /**
     * @param maxSize       平均的个数
     * @param maxErrorCount 连续 maxErrorCount 次 {@link #isLegalValue(double)} 返回false时通知错误
     */
    public AverageValueTools(int maxSize, int maxErrorCount) {
        mMaxSize = maxSize;
        mMaxErrorCount = maxErrorCount;
        mDeque = new ArrayDeque<>();

    }

    /**
     * 通知最大错误个数，返回错误并且清空缓存数据
     */
    private void onMaxError() {
        // The cache is cleared only when a callback is set. Without one, old values stay in the
        // average and only the error counter resets.
        if (mCallback != null) {
            mDeque.clear();
            mSum=0d;
            mCallback.onError();
        }
        mErrorCount = 0;
    }

    /**
     * Keeps a running mean of the last mMaxSize legal values. For example, with size 3, after 2,
     * 4, 6 and then 8, the 2 is dropped and the callback gets (4+6+8)/3 = 6.
     */
    public void putNumber(double value) {
        boolean legalValue = isLegalValue(value);
        if (!legalValue) {
            // Only consecutive illegal values count toward the limit, because any legal value
            // resets the counter to zero.
            mErrorCount++;
            if (mErrorCount >= mMaxErrorCount) {
                // Once the limit is reached the counter restarts, so a long illegal run reports an
                // error every mMaxErrorCount values.
                onMaxError();
            }
            return;
        } else mErrorCount = 0;
        // The oldest value is removed and its amount subtracted before the new one is added, so
        // mSum always matches the queue contents.
        if (mDeque.size() >= mMaxSize) {
            Double poll = mDeque.poll();
            mSum -= poll;
        }
        mDeque.add(value);
        mSum += value;

        // This runs only for legal values, and the queue is never empty here, so there is no
        // division by zero.
        mCallback.onValueChange(mSum / mDeque.size());
    }

    public void setCallback(ValueCallback callback) {
        mCallback = callback;
    }

    /**
     * 判断 newValue 是否合法
     *
     * @param newValue 新值
     * @return true为合法的，false为不合法的，将会计入 errorCount 中
     */
    protected abstract boolean isLegalValue(double newValue);

    public interface ValueCallback {
        void onValueChange(double newValue);

        void onError();
    }
}
