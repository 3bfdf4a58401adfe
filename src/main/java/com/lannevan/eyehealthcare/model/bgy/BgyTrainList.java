/*
 * Gson model of a page of training records: a total count and a list of BgyTrainListBean items.
 * The date fields of each item stay unset until that item's transTime is called.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BgyTrainList implements Serializable {

    @SerializedName(value = "total")
    public int total;

    @SerializedName("list")
    public List<BgyTrainListBean> list;

    @Override
    @NonNull
    public String toString() {
        return "BgyTrainByList{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
