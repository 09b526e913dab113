// Stand-in for tubb calendarselector's com.tubb.calendarselector.library.MonthView (library not
// served): lays out the weeks of an SCMonth as rows of 7 square day views from a DayViewInflater,
// each row under its decoration line.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tubb.calendarselector.custom.DayViewInflater;

public class MonthView extends ViewGroup {

    private SCMonth month;
    private int rows;
    private View[] decors = new View[0];
    private View[] days = new View[0];

    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSCMonth(SCMonth month, DayViewInflater inflater) {
        this.month = month;
        removeAllViews();
        int cells = month.getFirstdayOfWeekPosInMonth() - 1 + month.getDaysCount();
        rows = (cells + 6) / 7;
        decors = new View[rows];
        days = new View[rows * 7];
        FullDay[][] grid = month.getMonthDays();
        for (int r = 0; r < rows; r++) {
            decors[r] = inflater.inflateHorizontalDecor(this);
            if (decors[r] != null) {
                addView(decors[r]);
            }
            for (int c = 0; c < 7; c++) {
                View day = inflater.inflateDayView(this);
                inflater.bindDayView(day, grid[r][c], month);
                days[r * 7 + c] = day;
                addView(day);
            }
        }
        requestLayout();
    }

    public int getDayWidth() {
        return getMeasuredWidth() / 7;
    }

    /** How many of the last week's days belong to this month. */
    public int getCurrentMonthLastRowDayCount() {
        if (month == null) {
            return 0;
        }
        int cells = month.getFirstdayOfWeekPosInMonth() - 1 + month.getDaysCount();
        return cells - (rows - 1) * 7;
    }

    public View getLastHorizontalDecor() {
        return rows == 0 ? null : decors[rows - 1];
    }

    private int decorHeight() {
        return Math.max(1, Math.round(getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int dayWidth = width / 7;
        int dayHeight = dayWidth;
        int cell = MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY);
        int cellHeight = MeasureSpec.makeMeasureSpec(dayHeight, MeasureSpec.EXACTLY);
        for (View day : days) {
            day.measure(cell, cellHeight);
        }
        for (View decor : decors) {
            if (decor != null) {
                decor.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(decorHeight(), MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, resolveSize(rows * (dayHeight + decorHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int dayWidth = getDayWidth();
        int y = 0;
        for (int row = 0; row < rows; row++) {
            if (decors[row] != null) {
                decors[row].layout(0, y, getMeasuredWidth(), y + decorHeight());
            }
            y += decorHeight();
            for (int c = 0; c < 7; c++) {
                days[row * 7 + c].layout(c * dayWidth, y, (c + 1) * dayWidth, y + dayWidth);
            }
            y += dayWidth;
        }
    }
}
