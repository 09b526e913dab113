// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (library not served):
// a bottom dialog with one wheel per field setType asks for (year, month, day, hour, minute,
// second), kept within the range; 确定 hands the chosen Date to onTimeSelect.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[6];
    private final int[] low = new int[6];
    private final String[] labels;

    /**
     * Only the builder's context, listener, labels, range, date, type, cyclic, title and
     * outside-cancel flag are read; isDialog, decorView and isCenterLabel change nothing here,
     * while the library uses them to choose dialog or in-activity display and label placement.
     */
    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.titleText, builder.outSideCancelable);
        listener = builder.listener;
        labels = builder.labels;
        start = Calendar.getInstance();
        if (builder.startDate != null) {
            start.setTimeInMillis(builder.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        end = Calendar.getInstance();
        if (builder.endDate != null) {
            end.setTimeInMillis(builder.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        for (int k = 0; k < 6; k++) {
            if (builder.type[k]) {
                final int field = k;
                WheelView wheel = new WheelView(context);
                wheel.setCyclic(builder.cyclic);
                wheel.setOnItemSelectedListener(index -> select(field, low[field] + index));
                wheels[k] = wheel;
                addWheel(wheel);
            }
        }
        setDate(builder.date);
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        refresh();
    }

    /** Sets one field, keeping the day within the new month. */
    private void select(int k, int value) {
        int day = k == 2 ? value : current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(FIELDS[k], value);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    /** Fits the date into the range and gives each wheel the values left open by the fields above it. */
    private void refresh() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int k = 0; k < 6; k++) {
            int field = FIELDS[k];
            int min = k == 0 ? start.get(field) : current.getActualMinimum(field);
            int max = k == 0 ? end.get(field) : current.getActualMaximum(field);
            if (atStart) {
                min = Math.max(min, start.get(field));
            }
            if (atEnd) {
                max = Math.min(max, end.get(field));
            }
            low[k] = min;
            int value = current.get(field);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            if (wheels[k] != null) {
                // The label is appended to the text of every row, so it scrolls with the numbers,
                // unlike the library's option to show it only on the centre row.
                wheels[k].setAdapter(new NumberAdapter(min, max, k == 1 ? 1 : 0, labels[k]));
                wheels[k].setCurrentItem(value - min);
            }
        }
    }

    @Override
    protected void returnData(View v) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), v);
        }
    }

    /** Numbers min..max, shown with an offset (months are 0-based) and the column's label. */
    private static class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final int shown;
        private final String label;

        NumberAdapter(int min, int max, int shown, String label) {
            this.min = min;
            this.max = max;
            this.shown = shown;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            int value = min + index + shown;
            return (value < 10 ? "0" + value : String.valueOf(value)) + label;
        }
    }
}
