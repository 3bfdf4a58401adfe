/*
 * Gson model for a page of dated training records: a prev flag from the reply and a list of
 * BgyTrainDateBean items. Each item needs transTime before its date fields are used.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BgyTrainRecordByDate implements Serializable {

    @SerializedName("prev")
    public boolean prev;

    @SerializedName("list")
    public List<BgyTrainDateBean> list;

    @Override
    @NonNull
    public String toString() {
        return "BgyTrainRecordByDate{" +
                "prev=" + prev +
                ", list=" + list +
                '}';
    }
}
