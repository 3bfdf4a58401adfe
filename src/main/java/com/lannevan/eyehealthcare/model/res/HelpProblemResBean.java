/*
 * List of help questions; each id is the value used to look up that question's detail.
 */
package com.lannevan.eyehealthcare.model.res;

import com.lannevan.eyehealthcare.model.BaseModel;

import java.util.List;

/**
 * Help question list.
 */
public class HelpProblemResBean extends BaseModel {
    /**
     * Null when the reply carries no data.
     */
    private List<ProblemBean> data;

    public List<ProblemBean> getData() {
        return data;
    }

    public static class ProblemBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
