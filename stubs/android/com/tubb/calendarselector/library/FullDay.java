// Stand-in for tubb calendarselector's com.tubb.calendarselector.library.FullDay (library not
// served): one cell of a month grid (month 1-12), with the status text the app writes on it.
package com.tubb.calendarselector.library;

public class FullDay {

    private final int year;
    private final int month;
    private final int day;
    private String dayStatus;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getDayStatus() {
        return dayStatus;
    }

    public void setDayStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }
}
