/*
 * Holds six strings, a right and a left value for each of the indices 1 to 3, set through the
 * constructor or individual setters. There is no validation, so any value, including null, is
 * stored as given.
 */
package com.lannevan.eyehealthcare.model;

public class UserBlankBean {

    private String EyeRight_1;
    private String EyeLeft_1;
    private String EyeRight_2;
    private String EyeLeft_2;
    private String EyeRight_3;
    private String EyeLeft_3;

    /**
     * Parameters come in pairs, right before left, for each index: right 1, left 1, right 2, left
     * 2, right 3, left 3. Swapping two arguments silently stores a value under the wrong eye.
     */
    public UserBlankBean(String eyeRight_1, String eyeLeft_1, String eyeRight_2,
                         String eyeLeft_2, String eyeRight_3, String eyeLeft_3) {
        EyeRight_1 = eyeRight_1;
        EyeLeft_1 = eyeLeft_1;
        EyeRight_2 = eyeRight_2;
        EyeLeft_2 = eyeLeft_2;
        EyeRight_3 = eyeRight_3;
        EyeLeft_3 = eyeLeft_3;
    }

    public String getEyeLeft_1() {
        return EyeLeft_1;
    }

    public String getEyeLeft_2() {
        return EyeLeft_2;
    }

    public String getEyeLeft_3() {
        return EyeLeft_3;
    }

    public String getEyeRight_1() {
        return EyeRight_1;
    }

    public String getEyeRight_2() {
        return EyeRight_2;
    }

    public String getEyeRight_3() {
        return EyeRight_3;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would only change the parameter.
     */
    public void setEyeLeft_1(String EyeLeft_1) {
        this.EyeLeft_1 = EyeLeft_1;
    }

    public void setEyeLeft_2(String EyeLeft_2) {
        this.EyeLeft_2 = EyeLeft_2;
    }

    public void setEyeLeft_3(String EyeLeft_3) {
        this.EyeLeft_3 = EyeLeft_3;
    }

    public void setEyeRight_1(String EyeRight_1) {
        this.EyeRight_1 = EyeRight_1;
    }

    public void setEyeRight_2(String EyeRight_2) {
        this.EyeRight_2 = EyeRight_2;
    }

    public void setEyeRight_3(String EyeRight_3) {
        this.EyeRight_3 = EyeRight_3;
    }
}
