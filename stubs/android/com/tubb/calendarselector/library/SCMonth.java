// Stand-in for tubb calendarselector's com.tubb.calendarselector.library.SCMonth (library not
// served): one month (1-12) and its 6 x 7 grid of days, neighbouring months' days included.
package com.tubb.calendarselector.library;

import java.util.Calendar;

public class SCMonth {

    private final int year;
    private final int month;
    private final int firstDayOfWeek;
    private FullDay[][] monthDays;

    public SCMonth(int year, int month, int firstDayOfWeek) {
        this.year = year;
        this.month = month;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Column (1-7) of the month's first day, counted from firstDayOfWeek (Calendar.SUNDAY = 1...). */
    public int getFirstdayOfWeekPosInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return (c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7 + 1;
    }

    public int getDaysCount() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The same grid on every call, so marks written on its days stay. */
    public FullDay[][] getMonthDays() {
        if (monthDays == null) {
            monthDays = new FullDay[6][7];
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            c.add(Calendar.DAY_OF_MONTH, -(getFirstdayOfWeekPosInMonth() - 1));
            for (int row = 0; row < 6; row++) {
                for (int col = 0; col < 7; col++) {
                    monthDays[row][col] = new FullDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                    c.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }
        return monthDays;
    }
}
