/*
 * Holds one payload piece made by OtaBeanTools. The array is kept as given, without copying, and
 * toString prints every byte.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.ota;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

public class OtaBody implements Serializable {
    public byte[] mArray;

    public OtaBody(byte[] array) {
        mArray = array;
    }

    @NonNull
    @Override
    public String toString() {
        return "OtaPatchBody2{" +
                "mArray=" + Arrays.toString(mArray) +
                '}';
    }
}
