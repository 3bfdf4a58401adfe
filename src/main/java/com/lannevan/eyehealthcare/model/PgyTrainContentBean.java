/*
 * Mutable row holding a course number with its start and end times as text. The setters let rows
 * be built and edited locally, not only parsed.
 */
package com.lannevan.eyehealthcare.model;

/**
 * One row of the 哺光仪 course list: number, start and end time.
 */
public class PgyTrainContentBean {
    private String number;
    private String start;
    private String end;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
