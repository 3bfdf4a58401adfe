/*
 * Reply listing the users bound to a device. It is read through getData().getBind_user(), and each
 * user carries uid, nickname and on_status.
 */
package com.lannevan.eyehealthcare.model;

import java.util.List;

/**
 * Device status with the users bound to it.
 */
public class BeiDeviceFamilyTwoPlayerBean extends BaseModel {
    /**
     * Null when the reply has no data object, so callers check it before reading bind_user.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints the nested data and its users too, which helps when logging a whole reply.
        return "BeiDeviceFamilyTwoPlayerBean{ret=" + ret + ", msg='" + msg + "', data=" + data + '}';
    }

    public static class DataBean {
        /**
         * Null when absent and possibly empty, so callers check both before using it.
         */
        private List<BindUserBean> bind_user;

        public List<BindUserBean> getBind_user() {
            return bind_user;
        }

        @Override
        public String toString() {
            return "DataBean{bind_user=" + bind_user + '}';
        }

        public static class BindUserBean {
            private String uid;
            private String nickname;
            /** "1" for the user currently using the device, "0" otherwise. */
            private String on_status;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOn_status() {
                return on_status;
            }

            @Override
            public String toString() {
                return "BindUserBean{uid='" + uid + "', nickname='" + nickname + "', on_status='" + on_status + "'}";
            }
        }
    }
}
