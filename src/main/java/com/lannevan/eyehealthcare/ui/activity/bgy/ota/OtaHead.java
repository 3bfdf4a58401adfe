/*
 * Describes the whole package for the receiver: its byte length and its MD5 string, both taken
 * from the file on disk.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.ota;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtaHead implements Serializable {
    /**
     * Gson writes these two fields under the keys file_size and file_md5.
     */
    @SerializedName("file_size")
    public final long mFileLength;
    @SerializedName("file_md5")
    public final String mFileMd5;

    public OtaHead(long fileLength, String fileMd5) {
        mFileLength = fileLength;
        mFileMd5 = fileMd5;
    }

    @NonNull
    @Override
    public String toString() {
        return "OtaHead{" +
                "mFileLength=" + mFileLength +
                ", mFileMd5='" + mFileMd5 + '\'' +
                '}';
    }
}
