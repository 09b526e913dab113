package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One day of a nurse's schedule: the date and the colour it is marked with.
 */
public class ScheduleBean {

    private String yearMonth;
    private String color;

    public String getYearMonth() {
        return yearMonth;
    }

    public String getColor() {
        return color;
    }
}
