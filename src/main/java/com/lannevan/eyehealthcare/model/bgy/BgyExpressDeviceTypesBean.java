/*
 * Gson-mapped pair of an expected device type and an express number, both kept as strings, with no
 * logic beyond a log-friendly toString.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BgyExpressDeviceTypesBean implements Serializable {

    @SerializedName("expect_type")
    public String expect_type;

    @SerializedName("express_no")
    public String express_no;


    @Override
    @NonNull
    public String toString() {
        return "BgyExpressDeviceTypes{" +
                "expect_type='" + expect_type + '\'' +
                ", express_no='" + express_no +
                '}';
    }
}
