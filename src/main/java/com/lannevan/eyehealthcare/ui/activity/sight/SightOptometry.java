/*
 * Runs a staircase sight test, first on the right eye and then on the left, over levels 0 to 13
 * starting at 7. Each reported hand direction is compared with a randomly drawn symbol direction
 * from 0 to 3. Correct answers count toward a per-level success minimum that moves up a level, and
 * wrong ones count toward a per-level error maximum that moves down or ends the eye.
 * receiveCoverStatus holds the test until the other eye is covered. The callback is told of each
 * new level and direction, each cover prompt, and the final SightResultBean.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.Random;

public class SightOptometry implements ISightOptometry, ISightLevel {

    public static final String TAG = "SightOptometry";
    private final Random mRandom = new Random();
    /**
     * Direction of the symbol now shown, 0 to 3; every redraw excludes the current value, so the
     * same direction never appears twice in a row.
     */
    private int mCurrentDirection = 0;
    /**
     * Current level within 0..13; each eye begins at 7, and toggleLeftEye resets it to 7 for the
     * left eye.
     */
    private int mCurrentLevel = 7;
    /**
     * Per-eye results start at 7 and are overwritten by stopCurrentLevel before the test
     * completes; completeEyeSight then lowers each by one.
     */
    private int mLeftLevelResult = 7;
    private int mRightLevelResult = 7;
    /**
     * Fourteen slots match levels 0..13; onError and onSuccess ignore any level outside that
     * range, and the counts are never reset, so returning to a level continues from its earlier
     * totals.
     */
    private final int[] mRightErrorCountArray;
    private final int[] mRightSuccessCountArray;
    private final int[] mLeftErrorCountArray;
    private final int[] mLeftSuccessCountArray;

    private final CoverTools mCoverTools = new CoverTools();

    @Nullable
    private SightOptometryCallback mCallback;
    @NonNull
    private Eye mEye = Eye.RightEye;

    public SightOptometry() {
        // Passing -1 excludes no value, so the first direction can be any of 0..3.
        mCurrentDirection = getRandomNextDirection(-1);

        mRightErrorCountArray = new int[14];
        mRightSuccessCountArray = new int[14];

        mLeftErrorCountArray = new int[14];
        mLeftSuccessCountArray = new int[14];
    }

    private void changeDirection() {
        // Clearing the flag lets receiveCoverStatus prompt again if the other eye becomes
        // uncovered while this new symbol is shown.
        mShowingCoverView = false;
        mCurrentDirection = getRandomNextDirection(mCurrentDirection);
        if (mCallback != null) {
            mCallback.changeEyeViewDirection(mCurrentDirection);
        }
    }

    private void completeEyeSight() {
        // With no callback set the method returns before adjusting the results, so nothing is
        // reported.
        SightOptometryCallback callback = mCallback;
        if (null == callback) {
            return;
        }
        // Each result is lowered by one but never below zero; for example, a left-eye result of 9
        // is reported as 8, and 0 stays 0.
        if (mRightLevelResult > 0) {
            mRightLevelResult--;
        }
        if (mLeftLevelResult > 0) {
            mLeftLevelResult--;
        }
        SightResultBean result = new SightResultBean(mRightLevelResult, mLeftLevelResult);

        callback.onComplete(result);
    }

    private int getErrorCount(int level) {
        switch (mEye) {
            case LeftEye:
                return mLeftErrorCountArray[level];
            case RightEye:
            default:
                return mRightErrorCountArray[level];
        }
    }

    /**
     * Draws from 0..3 until the value differs from the given direction; each draw succeeds with
     * probability 3/4, and a draw against -1 succeeds at once.
     */
    private int getRandomNextDirection(int direction) {
        int nextInt = 0;
        do {
            nextInt = mRandom.nextInt(4);
        } while (nextInt == direction);
        return nextInt;
    }

    private int getSuccessCount(final int level) {
        int[] countArray;
        switch (mEye) {
            case LeftEye:
                countArray = mLeftSuccessCountArray;
                break;
            case RightEye:
            default:
                countArray = mRightSuccessCountArray;
                break;
        }
        return countArray[level];
    }

    private void handleHandDirection(int level, boolean correct) {
        if (correct) {
            onSuccess(level);
        } else {
            onError(level);
        }
    }

    @Deprecated
    private void handleHandDirectionOld(int direction) {
        // Steps up on any single correct answer with no success minimum, and ends the eye only
        // when level 13 is answered correctly.
        if (direction == mCurrentDirection) {
            int level = mCurrentLevel;
            if (level != 13) {
                toNextLevel();
            } else if (mEye == Eye.RightEye) {
                mRightLevelResult = level;
                toggleLeftEye();
            } else {
                mLeftLevelResult = level;
                completeEyeSight();
            }
        } else {
            int count = getErrorCount(mCurrentLevel);
            setLevelError(mCurrentLevel, count + 1);
            boolean gameOver = count >= getMaxErrorCount(mCurrentLevel);
            if (gameOver) {
                if (mCurrentLevel != 0) {
                    int preLevel = mCurrentLevel - 1;
                    if (getErrorCount(preLevel) < getMaxErrorCount(preLevel) && mCurrentLevel <= 7) {
                        toPreLevel();
                    } else if (mEye == Eye.RightEye) {
                        mRightLevelResult = preLevel;
                        toggleLeftEye();
                    } else {
                        mLeftLevelResult = preLevel;
                        completeEyeSight();
                    }
                } else {
                    if (mEye == Eye.RightEye) {
                        mRightLevelResult = mCurrentLevel - 1;
                        toggleLeftEye();
                    } else {
                        mLeftLevelResult = mCurrentLevel - 1;
                        completeEyeSight();
                    }
                }
            } else {
                changeDirection();
            }
        }
    }

    private void onError(int level) {
        final int[] countArray;
        switch (mEye) {
            case LeftEye:
                countArray = mLeftErrorCountArray;
                break;
            case RightEye:
                countArray = mRightErrorCountArray;
                break;
            default:
                return;
        }

        // Levels outside the arrays are dropped without touching the counters or the view.
        if (level >= countArray.length || level < 0) {
            return;
        }
        ++countArray[level];
        // Example: level 8 allows 2 errors, so the first wrong answer only redraws the direction
        // and the second calls toPreLevel2.
        boolean hasReachErrorMax = countArray[level] >= getMaxErrorCount(level);
        if (hasReachErrorMax) {
            toPreLevel2();
        } else {
            changeDirection();
        }
    }

    private void onSuccess(final int level) {
        final int[] countArray;
        switch (mEye) {
            case LeftEye:
                countArray = mLeftSuccessCountArray;
                break;
            case RightEye:
                countArray = mRightSuccessCountArray;
                break;
            default:
                return;
        }

        if (level >= countArray.length || level < 0) {
            return;
        }
        ++countArray[level];
        // Example: level 7 needs 3 correct answers, so the first two only redraw the direction and
        // the third moves to level 8.
        boolean hasReachSuccessMin = countArray[level] >= getMinSuccessCount(level);
        if (hasReachSuccessMin) {
            toNextLevelNew();
        } else {
            changeDirection();
        }
    }

    private void setLevelError(int level, int count) {
        // Both arrays are checked, so one bound covers either eye before any write.
        if (level < 0 || level >= mLeftErrorCountArray.length
            || level >= mRightErrorCountArray.length) {
            return;
        }

        switch (mEye) {
            case LeftEye:
                mLeftErrorCountArray[level] = count;
                break;
            case RightEye:
                mRightErrorCountArray[level] = count;
                break;
            default:
                break;
        }
    }

    /**
     * Finishing the right eye switches to the left eye; finishing the left eye ends the whole
     * test.
     */
    private void stopCurrentLevel(int result) {
        switch (mEye) {
            case LeftEye:
                mLeftLevelResult = result;
                completeEyeSight();
                break;
            case RightEye:
                mRightLevelResult = result;
                toggleLeftEye();
                break;
            default:
                break;
        }
    }

    private void toNextLevel() {
        mCurrentLevel++;
        mCurrentDirection = getRandomNextDirection(mCurrentDirection);

        if (mCallback != null) {
            mCallback.changeEyeVewLevel(mCurrentLevel);
            mCallback.changeEyeViewDirection(mCurrentDirection);
        }
    }

    private void toNextLevelNew() {
        // Meeting the success minimum at the top level 13 ends the eye with 13 as its result.
        if (mCurrentLevel >= 13) {
            stopCurrentLevel(mCurrentLevel);
        } else {
            mCurrentLevel++;
            mCurrentDirection = getRandomNextDirection(mCurrentDirection);

            if (mCallback != null) {
                mCallback.changeEyeVewLevel(mCurrentLevel);
                mCallback.changeEyeViewDirection(mCurrentDirection);
            }
        }
    }

    private void toPreLevel() {
        mCurrentLevel--;
        mCurrentDirection = getRandomNextDirection(mCurrentDirection);

        if (mCallback != null) {
            mCallback.changeEyeVewLevel(mCurrentLevel);
            mCallback.changeEyeViewDirection(mCurrentDirection);
        }
    }

    private void toPreLevel2() {
        // An error maximum reached at level 0 ends the eye with 0.
        if (mCurrentLevel <= 0) {
            stopCurrentLevel(mCurrentLevel);
            return;
        }

        int preLevel = mCurrentLevel - 1;
        int errorCount = getErrorCount(preLevel);
        int maxErrorCount = getMaxErrorCount(preLevel);
        boolean goPreLevel = errorCount < maxErrorCount;

        // Stepping down is allowed only from level 7 or below, and only while the level below is
        // still under its own error maximum; otherwise the eye ends one level down. Example:
        // failing at 9 ends with 8, and failing at 5 after level 4 already has one error (its
        // maximum is 1) ends with 4.
        boolean reachThreshold = mCurrentLevel <= 7;
        if (!reachThreshold || !goPreLevel) {
            stopCurrentLevel(mCurrentLevel - 1);
        } else {
            toPreLevel();
        }
    }

    private void toggleLeftEye() {
        mEye = Eye.LeftEye;
        // The left eye restarts at level 7 with its own counter arrays, and the right eye's counts
        // stay as they were.
        int level = 7;
        mCurrentLevel = level;

        int newDirection = getRandomNextDirection(mCurrentDirection);
        mCurrentDirection = newDirection;
        if (mCallback != null) {
            mCallback.changeEyeVewLevel(level);
            mCallback.changeEyeViewDirection(newDirection);
            mCallback.showCoverRightEye();
        }
    }

    private boolean mShowingCoverView = false;

    @UiThread
    @Override
    public void receiveCoverStatus(final boolean cachedLeft, final boolean cachedRight) {
        // The raw flags are passed through mCoverTools before they are used.
        final boolean coverLeft = mCoverTools.getFixLeftCover(cachedLeft);
        final boolean coverRight = mCoverTools.getFixRightCover(cachedRight);
        SightOptometryCallback callback = mCallback;
        if (null == callback) {
            return;
        }
        // The eye not under test must be covered. While it is uncovered, the prompt is shown once;
        // once it is covered again, a new direction is drawn, which also clears mShowingCoverView.
        switch (mEye) {
            case LeftEye:
                if (!coverRight) {
                    if (!mShowingCoverView) {
                        mShowingCoverView = true;
                        callback.showCoverRightEye();
                    }
                } else {
                    if (mShowingCoverView) {
                        changeDirection();
                    }
                }
                return;
            case RightEye:
                if (!coverLeft) {
                    if (!mShowingCoverView){
                        mShowingCoverView = true;
                        callback.showCoverLeftEye();
                    }
                } else {
                    if (mShowingCoverView) {
                        changeDirection();
                    }
                }
                return;
            default:
        }
    }

    @UiThread
    @Override
    public void receiveHandDirection(int direction) {
        // 4 is none of the drawn symbol directions (0..3)
        if (direction == 4) {
            // Giving up above level 7 ends the eye one level down; for example, giving up at 9
            // records 8.
            if (mCurrentLevel > 7) {
                stopCurrentLevel(mCurrentLevel - 1);
                return;
            }
            // Giving up counts as an error at the current level before deciding where to go.
            int errorCount = getErrorCount(mCurrentLevel);
            setLevelError(mCurrentLevel, errorCount + 1);
            if (mCurrentLevel > 0) {
                int preLevel = mCurrentLevel - 1;
                int preErrorCount = getErrorCount(preLevel);
                int preSuccessCount = getSuccessCount(preLevel);
                // If the level below has already seen any answer, the eye ends there; if not,
                // toPreLevel2 decides whether to step down.
                boolean quitGame = (preErrorCount != 0 || preSuccessCount != 0);
                if (quitGame) {
                    stopCurrentLevel(mCurrentLevel - 1);
                } else {
                    toPreLevel2();
                }
            } else {
                // Giving up at level 0 ends the eye with 0.
                stopCurrentLevel(0);
            }
        } else {
            // Any value other than 4, including one outside 0..3, is judged only by equality with
            // the current direction.
            boolean correct = direction == mCurrentDirection;
            handleHandDirection(mCurrentLevel, correct);
        }

    }

    @Override
    public void setCallback(@Nullable SightOptometryCallback callback) {
        mCallback = callback;
    }

    private enum Eye {
        LeftEye,
        RightEye
    }

    /**
     * Error count that triggers a step down at each level: 1 for levels 0..6, 2 for 7..8, 3 for
     * 9..13, and 0 outside that range.
     */
    private static int getMaxErrorCount(final int level) {
        switch (level) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                return 1;
            }
            case 7:
            case 8: {
                return 2;
            }
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: {
                return 3;
            }
            default:
                return 0;
        }
    }

    /**
     * Correct answers needed to move up: 1 for levels 0..4, 2 for 5..6, 3 for 7..8, 4 for 9..13,
     * and 0 outside that range.
     */
    private static int getMinSuccessCount(final int level) {
        switch (level) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                return 1;
            }
            case 5:
            case 6: {
                return 2;
            }
            case 7:
            case 8: {
                return 3;
            }
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: {
                return 4;
            }
            default:
                return 0;
        }
    }

}
