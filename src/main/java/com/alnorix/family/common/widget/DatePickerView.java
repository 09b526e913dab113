/*
 * Shows a date on three wheels for year, month and day, keeping the Calendar current inside a
 * start..end range that defaults to the years 1900 through 2100. Each wheel is backed by a list of
 * decimal strings. freshData clamps current into the range, rebuilds the lists so that boundary
 * years and months offer only in-range values, and selects current on each wheel. Selecting on a
 * wheel updates current, reruns freshData after a year or month change, and reports the date
 * through callback.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alnorix.family.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择控件
 */
public class DatePickerView extends LinearLayout {
    private Context mContext;
    private Calendar start;//起始日期
    private Calendar current;//当前日期
    private Calendar end;//结束日期

    private WheelView year;
    private WheelView month;
    private WheelView day;

    /**
     * buildList refills these same instances, and the year and month wheels keep the adapters
     * built over them in init.
     */
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();

    private OnDateChangeListener onDateChangeListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void resetRange() {
        // Resets the range and sets current to now without rebuilding the wheels; start and end
        // keep today's time of day because only year, month and day are set.
        start = Calendar.getInstance();
        start.set(Calendar.YEAR,1900);
        start.set(Calendar.MONTH,Calendar.JANUARY);
        start.set(Calendar.DAY_OF_MONTH,1);
        end = Calendar.getInstance();
        end.set(Calendar.YEAR,2100);
        end.set(Calendar.MONTH,Calendar.DECEMBER);
        end.set(Calendar.DAY_OF_MONTH,31);
        current = Calendar.getInstance();


    }

    public void setTextSize(float size) {


        year.setTextSize(size);
        month.setTextSize(size);
        day.setTextSize(size);
    }

    /**
     * 设置可见的item数量
     */
    public void setItemVisible(int visible) {

        try {
            // Writes visible + 2 into the wheel's private itemsVisible field, so asking for 5
            // stores 7. If the field is missing or inaccessible, the stack trace is printed and
            // the wheels keep their old count.
            Field field = WheelView.class.getDeclaredField("itemsVisible");
            field.setAccessible(true);

            field.set(year, visible + 2);
            field.set(month, visible + 2);
            field.set(day, visible + 2);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        start = Calendar.getInstance();
        start.set(Calendar.YEAR, 1900);
        start.set(Calendar.MONTH, Calendar.JANUARY);
        start.set(Calendar.DAY_OF_MONTH, 1);
        end = Calendar.getInstance();
        end.set(Calendar.YEAR, 2100);
        end.set(Calendar.MONTH, Calendar.DECEMBER);
        end.set(Calendar.DAY_OF_MONTH, 31);
        current = Calendar.getInstance();

        // Inflating into this view with attachToRoot true is what lets the findViewById calls
        // below reach the wheels.
        LayoutInflater.from(mContext).inflate(R.layout.view_date_picker, this, true);

        setOrientation(LinearLayout.HORIZONTAL);

        year = findViewById(R.id.year);
        year.setCyclic(false);
        month = findViewById(R.id.month);
        month.setCyclic(false);
        day = findViewById(R.id.day);
        day.setCyclic(false);
        year.setAdapter(new ArrayWheelAdapter<>(years));
        month.setAdapter(new ArrayWheelAdapter<>(months));
        day.setAdapter(new ArrayWheelAdapter<>(days));
        freshData();


        year.setOnItemSelectedListener(mYearListener);

        month.setOnItemSelectedListener(mMonthListener);

        day.setOnItemSelectedListener(mDayListener);
    }

    /**
     * 设置起始日期
     */
    public void setStartDate(Date date) {
        if (date == null)
            return;
        start.setTimeInMillis(date.getTime());
        // A start later than end is pulled back to end, and setEndDate does the reverse, so start
        // never passes end.
        if (start.getTimeInMillis() > end.getTimeInMillis())
            start.setTimeInMillis(end.getTimeInMillis());
        freshData();
    }

    public void setStartDate(Calendar date) {
        if (date == null)
            return;
        setStartDate(date.getTime());
    }

    /**
     * 设置结束日期
     */
    public void setEndDate(Date date) {
        if (date == null)
            return;
        end.setTimeInMillis(date.getTime());
        if (start.getTimeInMillis() > end.getTimeInMillis())
            end.setTimeInMillis(start.getTimeInMillis());
        freshData();
    }

    public void setEndDate(Calendar date) {
        if (date == null)
            return;
        setEndDate(date.getTime());
    }

    /**
     * 获取当前选中日期
     */
    public Calendar getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Returns a copy, so changing it does not move the picker.
        calendar.setTimeInMillis(current.getTimeInMillis());
        return calendar;
    }

    /**
     * 设置当前日期
     */
    public void setCurrentDate(Calendar calendar) {
        if (calendar == null)
            return;
        // Keeps the caller's instance itself, so later selections change that Calendar too;
        // freshData then clamps it into range.
        current = calendar;
        freshData();
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }


    public void callback() {
        if (onDateChangeListener != null)
            onDateChangeListener.onDateChanged(current.getTime());
    }

    private OnItemSelectedListener mYearListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // The day is clamped before the year changes, so a Feb 29 moved to a non-leap year
            // becomes Feb 28 instead of rolling into March.
            int lastDay = getLastDay(Integer.parseInt(years.get(index)), current.get(Calendar.MONTH));

            if (lastDay < current.get(Calendar.DAY_OF_MONTH)) {
                current.set(Calendar.DAY_OF_MONTH, lastDay);
            }
            current.set(Calendar.YEAR, Integer.parseInt(years.get(index)));
            freshData();
            callback();
        }
    };

    private OnItemSelectedListener mMonthListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // Labels are 1-based and Calendar.MONTH is 0-based, hence the - 1; choosing 2 while on
            // the 31st lowers the day to 28 or 29 first.
            int lastDay = getLastDay(current.get(Calendar.YEAR), Integer.parseInt(months.get(index)) - 1);

            if (lastDay < current.get(Calendar.DAY_OF_MONTH)) {
                current.set(Calendar.DAY_OF_MONTH, lastDay);
            }
            current.set(Calendar.MONTH, Integer.parseInt(months.get(index)) - 1);
            freshData();
            callback();
        }
    };

    private OnItemSelectedListener mDayListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // The day list already respects the range, so no rebuild is needed.
            current.set(Calendar.DAY_OF_MONTH, Integer.parseInt(days.get(index)));
            callback();
        }
    };

    private void freshData() {
        // Clamping comes first so that the wheel indexes below stay inside the lists; each clamp
        // also reports the new date.
        if (start.getTimeInMillis() > current.getTimeInMillis()) {
            current.setTimeInMillis(start.getTimeInMillis());
            callback();
        }
        if (end.getTimeInMillis() < current.getTimeInMillis()) {
            current.setTimeInMillis(end.getTimeInMillis());
            callback();
        }

        buildList(years, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        year.setCurrentItem(current.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        year.invalidate();

        int startMonth = 1;
        int endMonth = 12;
        // Boundary years narrow the months: if start is in May and current is in July of the same
        // year, the list is 5..12 and index 7 - 5 = 2 is selected.
        if (current.get(Calendar.YEAR) == start.get(Calendar.YEAR)) {
            startMonth = start.get(Calendar.MONTH) + 1;
        }

        if (current.get(Calendar.YEAR) == end.get(Calendar.YEAR))
            endMonth = end.get(Calendar.MONTH) + 1;

        buildList(months, startMonth, endMonth);
        month.setCurrentItem(current.get(Calendar.MONTH) + 1 - startMonth);
        month.invalidate();


        // Day count of current's month: from a Jan 31, adding a month gives the end of February,
        // day 1 makes it Feb 1, and going back one day returns Jan 31, giving 31.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTimeInMillis(current.getTimeInMillis());
        tempCalendar.add(Calendar.MONTH, 1);
        tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
        tempCalendar.add(Calendar.DAY_OF_MONTH, -1);
        int dayNumInThisMonth = tempCalendar.get(Calendar.DAY_OF_MONTH);

        int startDay = 1;
        int endDay = dayNumInThisMonth;

        // Only the exact start month and end month narrow the day list.
        if (current.get(Calendar.YEAR) == start.get(Calendar.YEAR) && current.get(Calendar.MONTH) == start.get(Calendar.MONTH))
            startDay = start.get(Calendar.DAY_OF_MONTH);

        if (current.get(Calendar.YEAR) == end.get(Calendar.YEAR) && current.get(Calendar.MONTH) == end.get(Calendar.MONTH))
            endDay = end.get(Calendar.DAY_OF_MONTH);

        buildList(days, startDay, endDay);
        // The day wheel gets a new adapter over the refilled list on every refresh.
        day.setAdapter(new ArrayWheelAdapter<>(buildList(days, startDay, endDay)));
        day.setCurrentItem(current.get(Calendar.DAY_OF_MONTH) - startDay);
        day.invalidate();

    }

    /**
     * Fills list with start..end inclusive as decimal strings and returns that same list; if start
     * is greater than end, the list is left empty.
     */
    private List<String> buildList(List<String> list, int start, int end) {
        list.clear();
        while (start<=end){
            list.add(String.valueOf(start));
            start++;
        }

        return list;
    }


    /**
     * 获取个某月的最大天数
     */
    public int getLastDay(int year, int month) {
        // month is 0-based. getLastDay(2023, 1) sets Feb 1, adds a month to reach Mar 1, steps
        // back to Feb 28 and returns 28.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Receives current as a Date after each wheel selection and whenever freshData clamps current
     * into the range.
     */
    public interface OnDateChangeListener {
        void onDateChanged(Date date);
    }
}
