/*
 * One page of articles, read through getData().getContent(), with total giving the count the
 * server reports.
 */
package com.lannevan.eyehealthcare.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of eye-health articles.
 */
public class EyeHealthBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Total is kept as text, so it must be parsed before any arithmetic.
         */
        private String total;
        private List<ContentBean> content;

        public String getTotal() {
            return total;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String title;
            /**
             * "abstract" is a Java keyword, so the field is named abstractX and this annotation
             * maps it to the JSON key.
             */
            @SerializedName("abstract")
            private String abstractX;
            /**
             * Click count kept as text, as the server sends it.
             */
            private String click;
            private String addtime;
            private String img;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public String getClick() {
                return click;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
