/*
 * Per-session training record parsed by Gson. It matches BgyTrainDateBean but adds a train_users
 * count and a date-match helper. transTime derives the calendar year, month, day and a label from
 * start_at. isSameDate compares against those derived fields, so it gives a correct answer only
 * after transTime has run.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

public class BgyTrainListBean implements Serializable {

    @SerializedName("start_at")
    public long mStartTime;

    @SerializedName("end_at")
    public long mEndTime;

    @SerializedName("train_time")
    public int mTrainTime;

    @SerializedName("upload_time")
    @Deprecated
    public long mUploadTime;

    @SerializedName("train_users")
    public long mTrainUsers;


    //添加字段 年 月 日

    public int addYear = 0;

    public int addMonth = 0;

    public int addDay = 0;

    //添加完毕后 日期
    public String addDate = "";

    public long addTimeLong = 0;

    /**
     * Month is 1-based because transTime adds 1, so March is passed as 3. Before transTime all
     * three fields are 0, so no real date matches.
     */
    public boolean isSameDate(int year, int month, int day) {
        return this.addYear == year && this.addMonth == month && this.addDay == day;
    }


    @Override
    @NonNull
    public String toString() {
        return "BgyTrainListBean{" +
                "start_at=" + mStartTime +
                ", end_at=" + mEndTime +
                ", train_time=" + mTrainTime +
                ", upload_time=" + mUploadTime +
                ", train_users=" + mTrainUsers +
                ", addYear=" + addYear +
                ", addMonth=" + addMonth +
                ", addDay=" + addDay +
                ", addDate='" + addDate + '\'' +
                ", addTimeLong=" + addTimeLong +
                '}';
    }

    /**
     * start_at is read as seconds in the default time zone, so one record can fall on different
     * days on devices set to different zones.
     */
    public void transTime() {
        addTimeLong = mStartTime * 1000L;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(addTimeLong);
        addYear = calendar.get(Calendar.YEAR);
        //顺序问题 月要加1
        addMonth = calendar.get(Calendar.MONTH) + 1;
        addDay = calendar.get(Calendar.DAY_OF_MONTH);

        addDate = addYear + "年" + addMonth + "月" + addDay + "日训练";
    }


}
