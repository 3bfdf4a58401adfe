/*
 * Holds one day's training summary that Gson fills from the JSON keys total, train_days,
 * today_already_count and content. It is marked Serializable, and toString prints every field,
 * with the recipe list shown through the list's own toString.
 */
package com.lannevan.eyehealthcare.model;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.data.Bbl_recipe;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BblTodayTrain implements Serializable {

    @SerializedName("total")
    public int mTotal;
    @SerializedName("train_days")
    public int mTrainDays;
    @SerializedName("today_already_count")
    public int mTodayAlreadyCount;
    /**
     * Taken from the JSON key content; stays null when the key is absent, so check it before
     * iterating.
     */
    @SerializedName("content")
    public List<Bbl_recipe> mRecipes;

    @NonNull
    @Override
    public String toString() {
        return "BblTodayTrain{" +
                "mTotal=" + mTotal +
                ", mTrainDays=" + mTrainDays +
                ", mTodayAlreadyCount=" + mTodayAlreadyCount +
                ", mRecipes=" + mRecipes +
                '}';
    }
}
