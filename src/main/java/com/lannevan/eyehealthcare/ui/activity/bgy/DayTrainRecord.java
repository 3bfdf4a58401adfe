/*
 * Groups one date string with the list of BgyTrainListBean records for that day; both fields start
 * non-null, as an empty list and an empty string.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.model.bgy.BgyTrainListBean;

import java.util.ArrayList;
import java.util.List;

public final class DayTrainRecord {
    public List<BgyTrainListBean> list = new ArrayList<>();
    public String date = "";

    @NonNull
    @Override
    public String toString() {
        return "DayTrainRecord{" +
                "list=" + list +
                ", date='" + date + '\'' +
                '}';
    }
}
