/*
 * Version-check reply built on BaseBean with a BgyVersion payload. getRemoteVersion returns the
 * offered version only when isSuccess holds, data is present and new_version is non-empty;
 * otherwise it returns null. getDownloadPath takes the first pkg entry. The ret, msg and data
 * fields and the success test come from BaseBean.
 */
package com.lannevan.eyehealthcare.model.bgy;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.model.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BgyVersionBean extends BaseBean<BgyVersionBean.BgyVersion> implements Serializable {

    @Nullable
    public String getRemoteVersion() {
        if (isSuccess()
                && this.data != null
                && !TextUtils.isEmpty(this.data.newVersion)) {
            return this.data.newVersion;
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    public String toString() {
        return "BgyVersionBean{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Payload fields mapped from snake_case keys. size is a long, and pkg may hold several
     * entries, but only the first is used.
     */
    public static class BgyVersion {
        @SerializedName("new_version")
        public String newVersion;

        @SerializedName("content")
        public String content;

        @SerializedName("status")
        public int status;

        @SerializedName("md5")
        public String md5;

        @SerializedName("size")
        public long size;

        @SerializedName("pkg")
        public List<String> pkg;

        @Nullable
        public String getDownloadPath() {
            // A null or empty list gives null, and an empty first entry also gives null, so
            // callers get either null or a non-empty string.
            if (this.pkg != null && !this.pkg.isEmpty()) {
                String downloadPath = this.pkg.get(0);
                return TextUtils.isEmpty(downloadPath) ? null : downloadPath;
            }
            return null;
        }


        @Override
        @NonNull
        public String toString() {
            return "BgyVersion{" +
                    "newVersion='" + newVersion + '\'' +
                    ", content='" + content + '\'' +
                    ", status=" + status +
                    ", md5='" + md5 + '\'' +
                    ", size=" + size +
                    ", pkg=" + pkg +
                    '}';
        }
    }
}
