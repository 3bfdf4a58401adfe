/*
 * Carries the result of preparing an update package: a head with the file length and MD5 plus the
 * payload pieces, or an error message when preparation failed.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.ota;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class OtaBean implements Serializable {
    @Nullable
    public final OtaHead mOtaHead;
    @Nullable
    public final List<OtaBody> mBodyList;
    @Nullable
    public final String mError;

    public OtaBean(@Nullable OtaHead otaHead, @Nullable List<OtaBody> bodyList) {
        this(otaHead, bodyList, null);
    }

    /**
     * Success means only that no error text was set. Head and list are nullable, and the
     * two-argument constructor always leaves the error null.
     */
    public boolean isSuccess() {
        return TextUtils.isEmpty(mError);
    }

    public OtaBean(@Nullable OtaHead otaHead, @Nullable List<OtaBody> bodyList, @Nullable String error) {
        mOtaHead = otaHead;
        mBodyList = bodyList;
        mError = error;
    }

    @NonNull
    @Override
    public String toString() {
        return "OtaBean{" +
                "mOtaHead=" + mOtaHead +
                ", mBodyList=" + mBodyList +
                ", mError='" + mError + '\'' +
                '}';
    }
}
