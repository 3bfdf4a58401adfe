/*
 * Holds one shared tip string as a public, mutable static field.
 */
package com.lannevan.eyehealthcare.data;

public class EyeStatus {

    public static String tip="健康用眼中，请保持良好用眼习惯";
}
