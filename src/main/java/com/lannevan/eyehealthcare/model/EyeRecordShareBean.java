/*
 * Carries a share request made of a target type and a poster image as a Base64 string, mapped by
 * Gson from the keys type and imagePoster. The three TYPE_ constants are the values that mType is
 * compared against.
 */
package com.lannevan.eyehealthcare.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EyeRecordShareBean implements Serializable {


    @SerializedName("type")
    public String mType;

    @SerializedName("imagePoster")
    public String mImageBase64;

    /**
     * Type values for mType: share to chat, share to the friend feed, or save to the photo album.
     */
    public static final String TYPE_WE_CHAT = "wechat";

    public static final String TYPE_PYQ = "friendCircle";

    public static final String TYPE_SAVE = "saveAlbums";

    public String getImageBase64() {
        return mImageBase64;
    }

    public String getType() {
        return mType;
    }

    public void setImageBase64(String imageBase64) {
        mImageBase64 = imageBase64;
    }

    public void setType(String type) {
        mType = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the Base64 string's length, or null when unset, so a large image is never
        // written into the log.
        return "EyeRecordShareBean{" +
                "mType='" + mType + '\'' +
                ", mImageBase64='" + (mImageBase64 != null ? mImageBase64.length() : null) + '\'' +
                '}';
    }
}
