/*
 * Gson model of a training summary: today's count, a total, the number of training days, a user id
 * and a list of per-session ContentBean records. The getters and setters only expose the fields
 * and compute nothing. The nested ContentBean fields have no SerializedName, so Gson matches them
 * by their own snake_case names, and renaming any of them breaks parsing.
 */
package com.lannevan.eyehealthcare.model.bgy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 今日累计前后睛-Bean
 */
public class BgyTodayTrainBean implements Serializable {

    /**
     * Read from today_already_count and exposed through getAlreadyCount, whose name does not match
     * the field's.
     */
    @SerializedName("today_already_count")
    public int mTodayTrainCount;

    @SerializedName("total")
    public int total;

    /**
     * No getter exists for this field, so readers use the public field directly.
     */
    @SerializedName(value = "train_days")
    public int mTrainDays;

    @SerializedName("content")
    public List<ContentBean> content;

    @SerializedName("uid")
    public String uid;

    public int getAlreadyCount() {
        return mTodayTrainCount;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return this.total;
    }

    public String getUid() {
        return uid;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * One training record. upload_time and train_time are long, but start_at and end_at are int,
     * so a value above Integer.MAX_VALUE cannot be held in the int fields.
     */
    public static class ContentBean implements Serializable {

        /**
         * Public like the getters below, so the values can be read or changed either way.
         */
        public long upload_time;
        public long train_time;
        public String id;
        public int end_at;
        public String uid;
        public int start_at;
        public int train_users;

        public int getEnd_at() {
            return end_at;
        }

        public String getId() {
            return id;
        }

        public int getStart_at() {
            return start_at;
        }

        public long getTrain_time() {
            return train_time;
        }

        public int getTrain_users() {
            return train_users;
        }

        public String getUid() {
            return uid;
        }

        public long getUpload_time() {
            return upload_time;
        }

        public void setEnd_at(int end_at) {
            this.end_at = end_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStart_at(int start_at) {
            this.start_at = start_at;
        }

        public void setTrain_time(long train_time) {
            this.train_time = train_time;
        }

        public void setTrain_users(int train_users) {
            this.train_users = train_users;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpload_time(long upload_time) {
            this.upload_time = upload_time;
        }

        @Override
        public String toString() {
            return "ContentBean{" +
                    "upload_time=" + upload_time +
                    ", train_time=" + train_time +
                    ", id='" + id + '\'' +
                    ", end_at=" + end_at +
                    ", uid='" + uid + '\'' +
                    ", start_at=" + start_at +
                    ", train_users=" + train_users +
                    '}';
        }
    }


    /**
     * Each ContentBean is printed through the list's toString, which calls every element's own
     * toString. uid is not included.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "total=" + total +
                ", trainDays=" + mTrainDays +
                ", mTodayAlreadyCount=" + mTodayTrainCount +
                ", content=" + content +
                '}';
    }
}
