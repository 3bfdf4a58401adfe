/*
 * Holds the common head of a device reply parsed by Gson: a numeric result code, and a reply type
 * read from either the type key or the cmd key.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseBgyResult implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName(value = "type", alternate = {"cmd"})
    public String type;

    /**
     * Only code 0 passes. A reply without a code key keeps the int default of 0, so it also
     * passes.
     */
    public boolean isSuccess() {
        return code == 0;
    }


    @Override
    @NonNull
    public String toString() {
        return "BaseBgyResult{" +
                "type='" + type + '\'' +
                ", code=" + code +
                '}';
    }
}
