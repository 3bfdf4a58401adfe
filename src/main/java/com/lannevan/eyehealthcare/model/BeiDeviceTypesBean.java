/*
 * Models a response envelope with an integer result code (ret), a message and an optional nested
 * DataBean. The DataBean holds a status, a message, an optional type string, an optional device
 * serial number and an integer type code. success() is the check for a good result, and getData()
 * may return null even when success() is true.
 */
package com.lannevan.eyehealthcare.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BeiDeviceTypesBean {

    /**
     * Result code of the response; success() treats only 0 as success.
     */
    public int ret;
    public String msg;
    public DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Nullable
    public DataBean getData() {
        return data;
    }

    public void setData(@Nullable DataBean data) {
        this.data = data;
    }

    /**
     * Any nonzero ret, such as 1 or -1, returns false.
     */
    public boolean success() {
        return ret == 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "BeiDeviceTypesBean{" +
                "ret=" + ret +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {

        public int status;
        public String msg;
        @Nullable
        public String type;
        @Nullable
        public String device_sn;

        /**
         * Raw integer type code; getDType() turns it into a name.
         */
        public int d_type;

        @Nullable
        public String getDeviceSn() {
            return device_sn;
        }

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        @Nullable
        public String getType() {
            return type;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints only status and msg, so type, device_sn and d_type do not appear in log
            // output.
            return "DataBean{" +
                    "status=" + status +
                    ", msg='" + msg + '\'' +
                    '}';
        }

        /**
         * Maps the device type code to its device name.
         *
         * @return the device name, or null for an unknown code
         */
        @Nullable
        public String getDType() {
            // Only codes 1, 3 and 4 have names; any other value, for example 2 or 0, falls through
            // to default and returns null.
            switch (d_type) {
                case 1:
                    return "beibeile";
                case 3:
                    return "buguangyi";
                case 4:
                    return "quanxi";
                default:
                    return null;
            }
        }
    }
}
