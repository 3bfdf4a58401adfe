/*
 * Gson-deserializable response envelope: a status code and message plus a nested page holding a
 * total count and a list of TtBean entries. The classes are Serializable so they can be passed
 * between components.
 */
package com.lannevan.eyehealthcare.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EyeInfoResult implements Serializable {

    public int ret;
    public String msg;

    /**
     * Gson fills this field from the JSON key "data".
     */
    @SerializedName(value = "data")
    public EyeInfoResultList data;

    public static class EyeInfoResultList implements Serializable {

        public int total;
        public List<TtBean> content;

        @NonNull
        @Override
        public String toString() {
            // The text is labelled "DataBean" and wraps total in quotes, even though total is an
            // int.
            return "DataBean{" +
                    "total='" + total + '\'' +
                    ", content=" + content +
                    '}';
        }
    }
}
