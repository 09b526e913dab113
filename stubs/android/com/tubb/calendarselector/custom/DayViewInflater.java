// Stand-in for tubb calendarselector's com.tubb.calendarselector.custom.DayViewInflater (library not
// served): makes and fills the view of one day, and the line drawn above each week of a MonthView.
package com.tubb.calendarselector.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.SCMonth;

public abstract class DayViewInflater {

    protected final Context mContext;

    public DayViewInflater(Context context) {
        mContext = context;
    }

    public abstract View inflateDayView(ViewGroup container);

    /** Fills dayView with day; days outside month are for the inflater to hide or grey. */
    public abstract void bindDayView(View dayView, FullDay day, SCMonth month);

    /** The decoration above a week row, or null for none. */
    public View inflateHorizontalDecor(ViewGroup container) {
        return null;
    }
}
