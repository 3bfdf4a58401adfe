/*
 * One dated training record from Gson, holding start, end, training time and upload time, plus
 * display fields that only transTime fills. Callers must call transTime after parsing. Until then
 * year, month and day stay 0 and the label stays empty.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

public class BgyTrainDateBean implements Serializable {

    @SerializedName("start_at")
    public long mStartTime;

    @SerializedName("end_at")
    public long mEndTime;

    @SerializedName("train_time")
    public int mTrainTime;

    @SerializedName("upload_time")
    @Deprecated
    public long mUploadTime;


    //添加字段 年 月 日

    public int addYear = 0;

    public int addMonth = 0;

    public int addDay = 0;

    //添加完毕后 日期
    public String addDate = "";

    public long addTimeLong = 0;


    @Override
    @NonNull
    public String toString() {
        return "BgyTrainDateBean{" +
                "mStartTime=" + mStartTime +
                ", mEndTime=" + mEndTime +
                ", mTrainTime=" + mTrainTime +
                ", mUploadTime=" + mUploadTime +
                ", addYear=" + addYear +
                ", addMonth=" + addMonth +
                ", addDay=" + addDay +
                ", addDate='" + addDate + '\'' +
                ", addTimeLong=" + addTimeLong +
                '}';
    }

    /**
     * Treats start_at as seconds, turns it into milliseconds and reads the date in the device's
     * default time zone. For example, 86400 in UTC gives year 1970, month 0+1=1 and day 2, so the
     * label is 1970年1月2日训练.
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
