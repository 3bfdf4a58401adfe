/*
 * Help-question detail. It is read through getData(), and picture holds image URLs that may be
 * null or empty.
 */
package com.lannevan.eyehealthcare.model.res;

import com.lannevan.eyehealthcare.model.BaseModel;

import java.util.List;

/**
 * One help question: title, text and the URLs of its pictures.
 */
public class HeleListDetailsResBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * Null when the reply has no picture key.
         */
        private List<String> picture;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPicture() {
            return picture;
        }
    }
}
