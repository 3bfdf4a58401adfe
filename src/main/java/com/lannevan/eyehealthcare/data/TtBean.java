/*
 * Gson-mapped headline article; every field, cid and click included, is a String, so any number
 * parsing falls to callers, and toString prints all ten fields.
 */
package com.lannevan.eyehealthcare.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TtBean implements Serializable {
    public String cid;
    public String cate_id;
    public String title;
    public String author;
    public String click;
    public String source;
    public String addtime;
    public String img;
    /**
     * The JSON key abstract is a Java keyword, so it maps to abstract_info.
     */
    @SerializedName("abstract")
    public String abstract_info;
    public String url;

    @Override
    public String toString() {
        return "TtBean{" +
                "cid='" + cid + '\'' +
                ", cate_id='" + cate_id + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", click='" + click + '\'' +
                ", source='" + source + '\'' +
                ", addtime='" + addtime + '\'' +
                ", img='" + img + '\'' +
                ", abstract_info='" + abstract_info + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
