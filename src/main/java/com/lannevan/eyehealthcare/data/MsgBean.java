/*
 * Gson-mapped message list item; a message counts as read only when is_read is 1, and setHasRead
 * sets it to 1.
 */
package com.lannevan.eyehealthcare.data;

import com.google.gson.annotations.SerializedName;

public class MsgBean {
    public int id;

    public String title;

    /**
     * abstract is a Java keyword, so the field takes another name.
     */
    @SerializedName("abstract")
    public String abstractX;

    @SerializedName("create_time")
    public long createTime;

    @SerializedName("is_read")
    public int readStatus;

    private static final int MSG_STATUS_NOT_READ = 0;
    private static final int MSG_STATUS_HAS_READ = 1;

    /**
     * 该消息是否已读
     */
    public boolean isRead(){
        return readStatus == MSG_STATUS_HAS_READ;
    }

    /**
     * 标记：该消息已读
     */
   public void setHasRead(){
        readStatus = MSG_STATUS_HAS_READ;
    }
}
