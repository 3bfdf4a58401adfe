/*
 * Cancellation-check reply; has_train is an int, so a missing value reads as 0, meaning no
 * records.
 */
package com.lannevan.eyehealthcare.model;

/**
 * Account cancellation check; has_train 1 means the account has device training records.
 */
public class UserCancelDataBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int has_train;

        public int getHas_train() {
            return has_train;
        }
    }
}
