/*
 * Wraps a bind-status response whose ret, msg and data fields come from BaseBean, with data typed
 * as the nested BindStatus. success() checks the envelope code, and BindStatus.isBindEnable()
 * checks whether binding is allowed by comparing status with the two constants declared here.
 */
package com.lannevan.eyehealthcare.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BgyDeviceTypesBean extends BaseBean<BgyDeviceTypesBean.BindStatus> {

    /**
     * Status values carried in BindStatus.status; only STATUS_BIND_ENABLE makes isBindEnable()
     * true.
     */
    public static final int STATUS_BIND_ENABLE = 1;
    public static final int STATUS_BIND_DISABLE = 2;

    @Nullable
    @Override
    public BindStatus getData() {
        return data;
    }

    public boolean success() {
        return ret == 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "BeiDeviceTypesBean{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class BindStatus {
        public int status;
        public String msg;
        public String type;

        /**
         * Returns true only for status 1; a status of 2 or any other value, including the default
         * 0, returns false.
         */
        public boolean isBindEnable() {
            return status == STATUS_BIND_ENABLE;
        }

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getType() {
            return type;
        }

        @NonNull
        @Override
        public String toString() {
            return "DataBean{" +
                    "status=" + status +
                    ", msg='" + msg + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
