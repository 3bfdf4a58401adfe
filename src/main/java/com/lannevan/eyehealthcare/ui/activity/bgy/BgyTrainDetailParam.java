/*
 * Packs up to two training sessions and a group number into one Serializable object that the list
 * screen passes as the navigation argument to the detail screen. Three static factories turn the
 * date, list and today record types into the common TrainDetailBean. Each copies start, end and
 * training time unchanged and returns null for null input, so either session slot can be null.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.model.bgy.BgyTodayTrainBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainListBean;

import java.io.Serializable;

public class BgyTrainDetailParam implements Serializable {
    public static final String TAG = "BgyTrainDetailParam";
    /**
     * First session; when both are set, the list fragment puts the one with the earlier mStartTime
     * here.
     */
    public final TrainDetailBean mDetailBean1;
    /**
     * Second session of the same day, or null when the day has one record or a row was opened from
     * the history list.
     */
    public final TrainDetailBean mDetailBean2;
    /**
     * Index passed through from the caller: the 1-based position within a date group for history
     * rows, or 1 from the calendar.
     */
    public final int mGroup;

    public BgyTrainDetailParam(TrainDetailBean detailBean1, TrainDetailBean detailBean2, int group) {
        mDetailBean1 = detailBean1;
        mDetailBean2 = detailBean2;
        mGroup = group;
    }

    @NonNull
    @Override
    public String toString() {
        return "BgyTrainDetailParam{" +
                "mDetailBean1=" + mDetailBean1 +
                ", mDetailBean2=" + mDetailBean2 +
                ", mGroup=" + mGroup +
                '}';
    }

    @Nullable
    public static TrainDetailBean createTrainDetailBean(@Nullable BgyTrainDateBean bean) {
        if (bean == null) {
            return null;
        }
        return new TrainDetailBean(bean.mStartTime, bean.mEndTime, bean.mTrainTime);
    }

    @Nullable
    public static TrainDetailBean createTrainDetailBean(@Nullable BgyTrainListBean bean) {
        if (bean == null) {
            return null;
        }
        return new TrainDetailBean(bean.mStartTime, bean.mEndTime, bean.mTrainTime);
    }

    @Nullable
    public static TrainDetailBean createTrainDetailBean(@Nullable BgyTodayTrainBean.ContentBean contentBean) {
        if (contentBean == null) {
            return null;
        }
        return new TrainDetailBean(contentBean.start_at, contentBean.end_at, contentBean.train_time);
    }


    /**
     * Immutable, Serializable time triple so it can travel inside the parent argument.
     */
    public static class TrainDetailBean implements Serializable {
        public final long mStartTime;
        public final long mEndTime;
        public final long mTrainTime;

        public TrainDetailBean(long startTime, long endTime, long trainTime) {
            mStartTime = startTime;
            mEndTime = endTime;
            mTrainTime = trainTime;
        }

        @NonNull
        @Override
        public String toString() {
            return "TrainDetailBean{" +
                    "mStartTime=" + mStartTime +
                    ", mEndTime=" + mEndTime +
                    ", mTrainTime=" + mTrainTime +
                    '}';
        }
    }
}
