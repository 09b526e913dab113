/*
 * Lets the user pick a date range on a paged calendar. The adapter builds day cells and month
 * titles. Every day cell reads and writes the same start and end dates held by the
 * PageCalendarView, and after each tap asks the view to rebind so the highlights follow the new
 * range. An outside CheckBox, supplied through setCheckBox, is unchecked on every day tap. The
 * default month is set once, after the first layout pass that gives the calendar a height.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.PageCalendarView;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 档期
 */
public class MmatronScheduleFragment extends BaseFragment {

    /**
     * Read when each DayHolder is created, so setCheckBox must be called before the calendar
     * builds its cells; holders made earlier keep the old value.
     */
    private CheckBox cb;
    @BindView(R.id.pcv)
    PageCalendarView pcv;

    private PageCalendarView.Adapter adapter = new PageCalendarView.Adapter() {
        @Override
        public PageCalendarView.DayHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_day, parent, false);
            // Every day holder gets the same calendar view, which holds the shared range.
            DayHolder dayHolder = new DayHolder(pcv, view, cb);
            return dayHolder;
        }

        @Override
        public void bindViewHolder(PageCalendarView.DayHolder holder, long timeInMillis) {
            DayHolder dayHolder = (DayHolder) holder;
            dayHolder.init(timeInMillis);
        }

        @Override
        public PageCalendarView.MonthHolder onCreateMonthHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_month, parent, false);
            MonthHolder monthHolder = new MonthHolder(view);
            return monthHolder;
        }

        @Override
        public void bindMonthHolder(PageCalendarView.MonthHolder monthHolderHolder, long timeInMillis) {
            MonthHolder holder = (MonthHolder) monthHolderHolder;
            holder.initData(timeInMillis);
        }
    };

    public static MmatronScheduleFragment newInstance() {
        Bundle args = new Bundle();
        MmatronScheduleFragment fragment = new MmatronScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_mmatron_schedule;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        pcv.setAdapter(adapter);
        // Setting the default month needs a measured height, so the call waits for a layout pass
        // with a height above 0.
        pcv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pcv.getMeasuredHeight() > 0) {
                    pcv.setDefaultMonth(System.currentTimeMillis(), getResources().getDimensionPixelSize(R.dimen.x_12dp));
                    // Removing the listener keeps later layouts from resetting the month; passes
                    // with height 0 leave it registered to try again.
                    pcv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public void setCheckBox(CheckBox cb) {
        this.cb = cb;
    }

    public Date getStartDate() {
        return pcv.getStart();
    }

    public Date getEndDate() {
        return pcv.getEnd();
    }

    /**
     * Clears both ends of the range and rebinds so all highlights disappear.
     */
    public void clearDate() {
        pcv.setStart(null);
        pcv.setEnd(null);
        pcv.notifityChangeDate();
    }

    private static class DayHolder extends PageCalendarView.DayHolder implements View.OnClickListener {

        private Calendar calendar;
        private TextView tv_day;
        private long time;
        /**
         * True for cells bound with time 0, which are shown blank and ignore taps.
         */
        private boolean isEmpty;
        private CheckBox cb;
        private PageCalendarView pageCalendarView;

        public DayHolder(PageCalendarView pageCalendarView, View view, CheckBox cb) {
            super(view);
            this.pageCalendarView = pageCalendarView;
            this.cb = cb;
            calendar = Calendar.getInstance();
            tv_day = (TextView) view.findViewById(R.id.tv_day);
            // onceListener is already set at this point, because field initializers run after
            // super(view) and before the rest of the constructor.
            view.setOnClickListener(onceListener);
        }

        public void init(long timeInMillis) {
            time = timeInMillis;
            isEmpty = time == 0L;
            if (!isEmpty) {
                calendar.setTimeInMillis(timeInMillis);
                tv_day.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                // Colours are reset to the plain look first, so a holder bound again does not keep
                // an earlier highlight.
                tv_day.setTextColor(CommonUtil.getColor(R.color.black_11));
                itemView.setBackgroundColor(CommonUtil.getColor(R.color.white));
                tv_day.setBackgroundColor(CommonUtil.getColor(R.color.white));
                Date start = pageCalendarView.getStart();
                Date end = pageCalendarView.getEnd();
                // Start and end days get a solid fill with white text, and days strictly between
                // them get a lighter fill. For a range from day 5 to day 9, days 5 and 9 are
                // solid, days 6 to 8 are light and the rest stay plain. Matching is by exact
                // milliseconds, so a day lights up only when its time equals the stored date.
                if (start != null && start.getTime() == timeInMillis) {
                    tv_day.setBackgroundColor(CommonUtil.getColor(R.color.green_14));
                    tv_day.setTextColor(CommonUtil.getColor(R.color.white));
                }
                if (end != null && end.getTime() == timeInMillis) {
                    tv_day.setBackgroundColor(CommonUtil.getColor(R.color.green_14));
                    tv_day.setTextColor(CommonUtil.getColor(R.color.white));
                }
                if (start != null && end != null && start.getTime() < timeInMillis && end.getTime() > timeInMillis) {
                    tv_day.setBackgroundColor(CommonUtil.getColor(R.color.green_28));
                }
            } else {
                itemView.setBackgroundColor(CommonUtil.getColor(R.color.white));
                tv_day.setBackgroundColor(CommonUtil.getColor(R.color.white));
                tv_day.setText("");
            }
        }

        private OnceClickListener onceListener = new OnceClickListener(this);

        @Override
        public void onClick(View v) {
            if (!isEmpty) {
                // Tap sequence: the first tap sets start. A second tap before start moves start
                // there and still waits for an end. A second tap on or after start sets end, so
                // start and end can be the same day. A tap when both are set begins a new range at
                // that day, with no end.
                if (pageCalendarView.getStart() == null) {
                    pageCalendarView.setStart(new Date(time));
                } else {
                    if (pageCalendarView.getEnd() == null) {
                        if (pageCalendarView.getStart().getTime() > time) {
                            // Changes the stored start Date in place rather than replacing it.
                            pageCalendarView.getStart().setTime(time);
                        } else {
                            pageCalendarView.setEnd(new Date(time));
                        }

                    } else {
                        pageCalendarView.setStart(new Date(time));
                        pageCalendarView.setEnd(null);
                    }

                }
                // Unchecks the outside box on every tap, then rebinds so the new range shows.
                cb.setChecked(false);
                pageCalendarView.notifityChangeDate();
            }
        }
    }

    private static class MonthHolder extends PageCalendarView.MonthHolder {
        private Calendar calendar;

        public MonthHolder(View itemView) {
            super(itemView);
            calendar = Calendar.getInstance();
        }


        public void initData(long time) {
            TextView textView = (TextView) itemView;
            calendar.setTimeInMillis(time);
            // Calendar.MONTH counts from 0, so 1 is added and a MONTH value of 0 shows as 1月.
            // itemView must be a TextView for the cast above.
            textView.setText((calendar.get(Calendar.YEAR) + "年" + (1 + calendar.get(Calendar.MONTH)) + "月"));
        }
    }
}
