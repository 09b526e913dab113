/*
 * One day of records: a record code, the date, day and week as texts, a count kept as a string,
 * and a list of time strings.
 */
package com.alnorix.family.models;

import java.util.List;

public class NcareBean {
    private String ncareDataRecordCode;
    private String date;
    private String day;
    private String week;
    /**
     * count is a string, and nothing here ties it to the size of ncareTime.
     */
    private String count;
    private List<String> ncareTime;

    public String getNcareDataRecordCode() {
        return ncareDataRecordCode;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public String getCount() {
        return count;
    }

    public List<String> getNcareTime() {
        return ncareTime;
    }
}
