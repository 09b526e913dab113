// Stand-in for haibin CalendarView's com.haibin.calendarview.CalendarView (library not served): a
// month grid (Sunday first) with today's date, scheme marks, tap to select a day and horizontal
// swipes to change month; the listeners hear of the selected day, the date and the year changing.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's CalendarView, which pages month views through a ViewPager, this stub draws
 * one month in a single View. It shows only that month's days, and a fling changes the month at
 * once, with no paging animation.
 */
public class CalendarView extends View {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnDateChangeListener {
        void onDateChange(Calendar calendar);

        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    /** Shown month and selected day. */
    private int year;
    private int month;
    private int day;
    private List<Calendar> schemes = new ArrayList<>();
    private OnDateSelectedListener onDateSelectedListener;
    private OnDateChangeListener onDateChangeListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = year = now.get(java.util.Calendar.YEAR);
        curMonth = month = now.get(java.util.Calendar.MONTH) + 1;
        curDay = day = now.get(java.util.Calendar.DAY_OF_MONTH);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setTextSize(textPaint.getTextSize() * 0.7f);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int col = (int) (e.getX() / (getWidth() / 7f));
                int row = (int) (e.getY() / rowHeight()) - 1;
                int d = row * 7 + col - firstColumn() + 1;
                if (row >= 0 && d >= 1 && d <= daysInMonth()) {
                    select(year, month, d, true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 != null && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                    int m = month + (e2.getX() < e1.getX() ? 1 : -1);
                    // The library limits paging to a minimum and maximum year; this stub has no
                    // such limit, so flinging can move to any year.
                    int y = year + (m > 12 ? 1 : m < 1 ? -1 : 0);
                    m = (m + 11) % 12 + 1;
                    select(y, m, Math.min(day, daysIn(y, m)), false);
                    return true;
                }
                return false;
            }
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** As the library does, a new listener hears of the day already selected (not a click). */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
        if (listener != null) {
            listener.onDateSelected(selected(), false);
        }
    }

    /** As the library does, a new listener hears of the date already selected. */
    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.onDateChangeListener = listener;
        if (listener != null) {
            listener.onDateChange(selected());
        }
    }

    private Calendar selected() {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public void setSchemeDate(List<Calendar> schemes) {
        this.schemes = schemes == null ? new ArrayList<>() : schemes;
        invalidate();
    }

    /** Back to today. */
    public void scrollToCurrent() {
        select(curYear, curMonth, curDay, false);
    }

    private void select(int y, int m, int d, boolean isClick) {
        boolean yearChanged = y != year;
        year = y;
        month = m;
        day = d;
        invalidate();
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        for (Calendar scheme : schemes) {
            if (scheme.isSameDay(y, m, d)) {
                calendar.setScheme(scheme.getScheme());
                calendar.setSchemeColor(scheme.getSchemeColor());
            }
        }
        if (onDateChangeListener != null) {
            if (yearChanged) {
                onDateChangeListener.onYearChange(y);
            }
            onDateChangeListener.onDateChange(calendar);
        }
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(calendar, isClick);
        }
    }

    private static int daysIn(int y, int m) {
        return new java.util.GregorianCalendar(y, m - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int daysInMonth() {
        return daysIn(year, month);
    }

    /** Column (0 = Sunday) of the month's first day. */
    private int firstColumn() {
        return new java.util.GregorianCalendar(year, month - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private float rowHeight() {
        return textPaint.getTextSize() * 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * 7), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float rowH = rowHeight();
        textPaint.setColor(0xFF999999);
        for (int c = 0; c < 7; c++) {
            canvas.drawText(WEEK[c], cellW * (c + 0.5f), rowH * 0.6f, textPaint);
        }
        int first = firstColumn();
        for (int d = 1; d <= daysInMonth(); d++) {
            int cell = first + d - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float top = rowH * (cell / 7 + 1);
            if (d == day) {
                markPaint.setColor(0xFF3A8FF0);
                canvas.drawCircle(cx, top + rowH * 0.45f, rowH * 0.4f, markPaint);
            }
            boolean today = year == curYear && month == curMonth && d == curDay;
            textPaint.setColor(d == day ? 0xFFFFFFFF : today ? 0xFF3A8FF0 : 0xFF333333);
            canvas.drawText(String.valueOf(d), cx, top + rowH * 0.5f, textPaint);
            for (Calendar scheme : schemes) {
                if (scheme.isSameDay(year, month, d) && scheme.getScheme() != null) {
                    markPaint.setColor(scheme.getSchemeColor());
                    canvas.drawText(scheme.getScheme(), cx, top + rowH * 0.85f, markPaint);
                }
            }
        }
    }
}
