// Stand-in for tubb calendarselector's com.tubb.calendarselector.library.AppleCalendarDayViewInflater
// (library not served): day number with the day's status text below it, days of other months left
// blank, and a grey line above each week.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tubb.calendarselector.custom.DayViewInflater;

public class AppleCalendarDayViewInflater extends DayViewInflater {

    public AppleCalendarDayViewInflater(Context context) {
        super(context);
    }

    @Override
    public View inflateDayView(ViewGroup container) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    @Override
    public void bindDayView(View dayView, FullDay day, SCMonth month) {
        TextView tv = (TextView) dayView;
        boolean inMonth = day.getYear() == month.getYear() && day.getMonth() == month.getMonth();
        tv.setVisibility(inMonth ? View.VISIBLE : View.INVISIBLE);
        tv.setText(day.getDayStatus() == null ? String.valueOf(day.getDay()) : day.getDay() + "\n" + day.getDayStatus());
    }

    /** A line inside a frame, so scrolling the frame shifts the line. */
    @Override
    public View inflateHorizontalDecor(ViewGroup container) {
        FrameLayout frame = new FrameLayout(mContext);
        View line = new View(mContext);
        line.setBackgroundColor(0xFFE0E0E0);
        frame.addView(line, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }
}
