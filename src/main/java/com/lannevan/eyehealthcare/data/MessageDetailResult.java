/*
 * Gson-mapped message detail whose read state is the is_read value, read only when it equals 1;
 * equals, hashCode and toString cover every field except is_toast.
 */
package com.lannevan.eyehealthcare.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MessageDetailResult implements Serializable {
    @SerializedName("cid")
    public int cid;

    @SerializedName("title")
    public String title = "";

    @SerializedName("content")
    public String content = "";

    @SerializedName("addtime")
    public String addTime = "";

    /**
     * abstract is a Java keyword, hence the different field name.
     */
    @SerializedName("abstract")
    public String abstractX = "";

    @SerializedName("is_toast")
    public int is_toast;


    @SerializedName("is_read")
    public int readStatus;

    private static final int MSG_STATUS_NOT_READ = 0;
    private static final int MSG_STATUS_HAS_READ = 1;
    @Override
    public String toString() {
        return "MessageDetailResult{" +
                "cid='" + cid + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", addtime='" + addTime + '\'' +
                ", abstractX='" + abstractX + '\'' +
                ", readStatus=" + readStatus +
                '}';
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageDetailResult that = (MessageDetailResult) o;
        return cid == that.cid && readStatus == that.readStatus && title.equals(that.title) && content.equals(that.content) && addTime.equals(that.addTime) && abstractX.equals(that.abstractX);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cid, title, content, addTime, abstractX, readStatus);
    }

    /**
     * 该消息是否已读
     */
    public boolean isRead() {
        // Any value other than 1, including unknown ones, counts as unread.
        return readStatus == MSG_STATUS_HAS_READ;
    }

    /**
     * 标记：该消息已读
     */
    public void setHasRead() {
        // This changes equals and hashCode, so an instance held in a hash-based collection should
        // be taken out before marking it.
        readStatus = MSG_STATUS_HAS_READ;
    }
}
