/*
 * Lets the user pick a service period: a start day and end day on a paged calendar, plus
 * whole-hour start and end times on two wheels. The result goes back through the Builder's
 * Callback. fillData seeds the selection either with today at 12:00 or from the Builder's stored
 * DispatchDate, which correctingTime snaps to whole hours. Day taps in DayHolder and wheel scrolls
 * both lead to updateShowDate, which keeps a same-day range in order and refreshes the header
 * texts. The calendar's start and end Dates hold the selection; startDater and endDater only
 * mirror them for formatting.
 */
package com.alnorix.family.common.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PageCalendarView;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.dater.Dater;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseDispatchDateDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Shared with the Builder that created this dialog: both read the same DispatchDate and
     * Callback, and confirming writes the chosen range back into it.
     */
    private Builder builder;

    /**
     * Used by the framework when it re-creates the dialog; it starts from an empty Builder.
     */
    public ChooseDispatchDateDialog() {
        this(new Builder());
    }

    /**
     * Builder.show keeps one instance per Builder, so its DispatchDate carries over between shows.
     */
    private ChooseDispatchDateDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * Works on a clone, so the caller's Calendar keeps its time; the calendar's start and end are
     * stored at midnight because DayHolder.init marks a day only when its time equals them
     * exactly.
     */
    private static Date dayStart(Calendar source) {
        Calendar day = (Calendar) source.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    @Override
    public void initConfig(WindowManager.LayoutParams attributes) {
        super.initConfig(attributes);
        attributes.gravity = Gravity.BOTTOM;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_dispatch_date;
    }

    @Override
    protected void initView() {
        pcv.setAdapter(adapter);
        setItemVisible(ITEM_VISIBLE);

        // Both wheels share timeList, so a wheel index is also an hour: index 12 shows 12:00.
        wvStartTime.setAdapter(new ArrayWheelAdapter<String>(timeList));
        wvStartTime.setCyclic(false);
        wvStartTime.setDividerColor(Color.TRANSPARENT);
        wvStartTime.setCurrentItem(0);

        wvEndTime.setAdapter(new ArrayWheelAdapter<String>(timeList));
        wvEndTime.setCyclic(false);
        wvEndTime.setDividerColor(Color.TRANSPARENT);
        wvEndTime.setCurrentItem(0);

        // Any scroll of either wheel runs updateShowDate, tagged with which wheel moved.
        wvStartTime.setOnItemSelectedListener(onStartTimeItemSelectedListener);
        wvEndTime.setOnItemSelectedListener(onEndTimeItemSelectedListener);

        initListener();
    }

    private void initListener() {
        rlClose.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        DispatchMmatronData.DispatchDate dispatchDate = builder.getDispatchDate();
        // With no stored range, or one missing a start or end day, the dialog opens on today with
        // only a start day chosen and both wheels at 12:00; no end day is set here, so the user
        // must still pick one before confirming.
        if (dispatchDate == null || TextUtils.isEmpty(dispatchDate.getStartDate()) || TextUtils.isEmpty(dispatchDate.getEndDate())) {
            startDater.setDate(System.currentTimeMillis());
            pcv.setStart(dayStart(startDater.getCalendar()));
            tvStartDate.setText(startDater.format(LETTER_DATE));
            startTime = "12:00";

            tvStartTime.setText(startTime + "开始");

            wvStartTime.setCurrentItem(timeList.indexOf("12:00"));
            wvEndTime.setCurrentItem(timeList.indexOf("12:00"));
        } else {
            correctingTime(dispatchDate);
        }
        // Redraws the day cells so the seeded start, and end if any, show their marks.
        pcv.notifityChangeDate();
        // Scrolling to the start month needs a measured calendar, so this waits for a layout pass
        // with non-zero height and then removes itself, running only once.
        pcv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pcv.getMeasuredHeight() > 0) {
                    pcv.setDefaultMonth(startDater.getCalendar().getTimeInMillis(), getResources().getDimensionPixelSize(R.dimen.x_12dp));
                    pcv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * 开始时间舍去分钟取整到小时，时长四舍五入到整小时；
     * 结束早于开始时，结束时间取开始时间
     */
    private void correctingTime(DispatchMmatronData.DispatchDate dispatchDate) {
        // Joins each stored day with its time into one string for Dater.parse.
        startDater.parse(dispatchDate.getStartDate() + " " + dispatchDate.getStartTime());
        endDater.parse(dispatchDate.getEndDate() + " " + dispatchDate.getEndTime());


        // Example: start 09:40, end 11:10 on the next day gives 25 h 30 min; the 30-minute
        // remainder is at least half an hour, so the span becomes 26 h, start drops to 09:00 and
        // end becomes 11:00 next day. If end is before start, say 10:30 to 09:00 on one day, start
        // drops to 10:00 and end is set equal to it.
        long diffD = endDater.getCalendar().getTimeInMillis() - startDater.getCalendar().getTimeInMillis();
        if (diffD < 0) {
            if (startDater.getCalendar().get(Calendar.MINUTE) > 0) {
                startDater.getCalendar().add(Calendar.MINUTE, -startDater.getCalendar().get(Calendar.MINUTE));
            }
            endDater.setDate(startDater.getCalendar().getTimeInMillis());
        } else {
            // One hour in milliseconds; the remainder against half of it decides whether the span
            // rounds up or down.
            int m = 60 * 60 * 1000;
            long mod = diffD % m;
            if (mod >= m / 2) {
                diffD += m - mod;
            } else {
                diffD -= mod;
            }
            if (startDater.getCalendar().get(Calendar.MINUTE) > 0) {
                startDater.getCalendar().add(Calendar.MINUTE, -startDater.getCalendar().get(Calendar.MINUTE));
            }
            // End is rebuilt from the truncated start plus the rounded span, so its own minutes
            // are discarded and it also lands on a whole hour.
            endDater.getCalendar().setTimeInMillis(startDater.getCalendar().getTimeInMillis() + diffD);
        }
        //选择时间
        wvStartTime.setCurrentItem(timeList.indexOf(startDater.format("HH:mm")));
        wvEndTime.setCurrentItem(timeList.indexOf(endDater.format("HH:mm")));
        //设置开始时间和结束时间
        pcv.setStart(dayStart(startDater.getCalendar()));
        pcv.setEnd(dayStart(endDater.getCalendar()));

        showStartPanel();
        showEndPanel();
        tvServiceDays.setVisibility(View.VISIBLE);
        // Uses the rounded span in milliseconds, not the displayed strings that calcDiffDays reads
        // later.
        tvServiceDays.setText(CommonUtil.calcDiffDays(diffD));
    }


    /**
     * Handed to every DayHolder so that a day tap refreshes the header.
     */
    private Runnable calenderUpdate = () -> updateShowDate(FROM_CALENDAR);
    /**
     * Tags telling updateShowDate which control changed; only FROM_START_TIME is handled
     * differently.
     */
    private static int FROM_CALENDAR = 1;
    private static int FROM_START_TIME = 2;
    private static int FROM_END_TIME = 3;

    /**
     * Creates and binds day cells and month headers; DayHolder treats a time of 0 as an empty
     * cell.
     */
    private PageCalendarView.Adapter adapter = new PageCalendarView.Adapter() {
        @Override
        public PageCalendarView.DayHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_day, parent, false);
            return new DayHolder(pcv, view, calenderUpdate);
        }

        @Override
        public void bindViewHolder(PageCalendarView.DayHolder holder, long time) {
            DayHolder dayHolder = (DayHolder) holder;
            dayHolder.init(time);
        }

        @Override
        public PageCalendarView.MonthHolder onCreateMonthHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_month, parent, false);
            return new MonthHolder(view);
        }

        @Override
        public void bindMonthHolder(PageCalendarView.MonthHolder holder, long time) {
            MonthHolder monthHolder = (MonthHolder) holder;
            monthHolder.initData(time);
        }
    };


    /**
     * On a same-day range where the start wheel sits past the end wheel, the wheel just scrolled
     * is clamped to the other. Example on one day, start 15:00: scrolling end to 10:00 pushes end
     * back to 15:00; with end at 15:00, scrolling start to 18:00 pulls start back to 15:00. Day
     * taps are treated like end-wheel changes.
     */
    private void updateShowDate(int from) {
        Date start = pcv.getStart();
        Date end = pcv.getEnd();

        if (start != null && end != null) {
            if (from == FROM_START_TIME) {
                if (start.getTime() == end.getTime() && wvStartTime.getCurrentItem() > wvEndTime.getCurrentItem()) {
                    wvStartTime.setCurrentItem(wvEndTime.getCurrentItem());
                }
            } else {
                if (start.getTime() == end.getTime() && wvStartTime.getCurrentItem() > wvEndTime.getCurrentItem()) {
                    wvEndTime.setCurrentItem(wvStartTime.getCurrentItem());
                }
            }
            showStartPanel();
            showEndPanel();
            calcDiffDays();
        } else if (start != null) {
            showStartPanel();
            tvEndDate.setText("");
            tvEndTime.setText("");
            tvServiceDays.setVisibility(View.GONE);
        }
    }

    private void showStartPanel() {
        // Called only when the calendar has a start; it refreshes startDater, which onClick later
        // formats.
        startDater.setDate(pcv.getStart());
        tvStartDate.setText(startDater.format(LETTER_DATE));
        tvStartTime.setText(timeList.get(wvStartTime.getCurrentItem()) + "开始");
    }

    private void showEndPanel() {
        endDater.setDate(pcv.getEnd());
        tvEndDate.setText(endDater.format(LETTER_DATE));
        tvEndTime.setText(timeList.get(wvEndTime.getCurrentItem()) + "结束");
    }

    private void calcDiffDays() {
        // Builds day plus hour strings from the shown date texts and wheel entries; the count is
        // hidden while no end day is shown.
        String start = tvStartDate.getText() + " " + timeList.get(wvStartTime.getCurrentItem());
        String end = tvEndDate.getText() + " " + timeList.get(wvEndTime.getCurrentItem());
        if (TextUtils.isEmpty(tvEndDate.getText())) {
            tvServiceDays.setVisibility(View.GONE);
        } else {
            tvServiceDays.setVisibility(View.VISIBLE);
            tvServiceDays.setText(CommonUtil.calcDiffDays(start, end));
        }
    }

    /**
     * The index argument is ignored; updateShowDate reads both wheels itself.
     */
    private OnItemSelectedListener onStartTimeItemSelectedListener = index -> {
        updateShowDate(FROM_START_TIME);
    };
    private OnItemSelectedListener onEndTimeItemSelectedListener = index -> {
        updateShowDate(FROM_END_TIME);
    };

    private static final int ITEM_VISIBLE = 3;
    private static final String LETTER_DATE = "yyyy-MM-dd";

    // 通过反射修改 WheelView 的可见条目数
    public void setItemVisible(int itemVisible) {
        // Stores the given count plus 2 into WheelView's itemsVisible field, so ITEM_VISIBLE of 3
        // stores 5; if the field is missing or not writable, the stack trace is printed and both
        // wheels keep their previous setting.
        try {
            Field field_type = WheelView.class.getDeclaredField("itemsVisible");
            field_type.setAccessible(true);
            field_type.set(wvStartTime, itemVisible + 2);
            field_type.set(wvEndTime, itemVisible + 2);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private List<String> buildWheelTime() {
        // 00:00 到 23:00 的整点
        List<String> list = new ArrayList<>();
        // Index equals hour, for example 9 gives 09:00; every wheel lookup and indexOf call
        // depends on this.
        for (int i = 0; i < 24; i++) {
            list.add(String.format("%02d", i) + ":00");
        }
        return list;
    }

    /**
     * Formatting mirrors of the calendar's start and end, refreshed by showStartPanel and
     * showEndPanel and read on confirm.
     */
    private Dater startDater = new Dater();
    private Dater endDater = new Dater();
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    private List<String> timeList = buildWheelTime();
    /**
     * Routes close and confirm clicks to onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_service_days)
    TextView tvServiceDays;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.pcv)
    PageCalendarView pcv;
    @BindView(R.id.wv_start_time)
    WheelView wvStartTime;
    @BindView(R.id.wv_end_time)
    WheelView wvEndTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;


    /**
     * Return the calendar's current selection; either may be null until the user picks it.
     */
    public Date getStartDate() {
        return pcv.getStart();
    }

    public Date getEndDate() {
        return pcv.getEnd();
    }

    /**
     * Clears both days and redraws the cells; the header texts and wheels stay as they are.
     */
    public void clearDate() {
        pcv.setStart(null);
        pcv.setEnd(null);
        pcv.notifityChangeDate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                // Both days are required; a start-only selection shows a toast and keeps the
                // dialog open.
                if (pcv.getStart() == null || pcv.getEnd() == null) {
                    ToastUtils.with(getContext()).show("请选择开始和结束日期");
                    return;
                }
                // Writes into the Builder's own DispatchDate, creating it if absent, so the next
                // show of this Builder's dialog reopens on the confirmed range.
                DispatchMmatronData.DispatchDate dispatchDate = builder.getDispatchDate();
                if (dispatchDate == null) {
                    dispatchDate = new DispatchMmatronData.DispatchDate();
                    builder.setDispatchDate(dispatchDate);
                }
                // startDater and endDater hold the days from the last showStartPanel and
                // showEndPanel calls.
                dispatchDate.setStartDate(startDater.format(LETTER_DATE));
                dispatchDate.setEndDate(endDater.format(LETTER_DATE));
                dispatchDate.setStartTime(timeList.get(wvStartTime.getCurrentItem()));
                dispatchDate.setEndTime(timeList.get(wvEndTime.getCurrentItem()));
                dispatchDate.setDiffDays(CommonUtil.calcDiffDays(dispatchDate.getStartDate() + " " + dispatchDate.getStartTime(), dispatchDate.getEndDate() + " " + dispatchDate.getEndTime()));

                if (builder.getCallback() != null) {
                    builder.getCallback().onConfirm(dispatchDate);
                }
                this.dismiss();
                break;
        }
    }

    /**
     * One calendar cell: it draws its day number and marks, and on a tap advances the selection
     * held by the calendar view, then asks the dialog to refresh.
     */
    private static class DayHolder extends PageCalendarView.DayHolder implements View.OnClickListener {
        private Runnable calenderUpdate;
        private OnceClickListener onceListener = new OnceClickListener(this);
        private TextView tv_day;
        private PageCalendarView pageCalendarView;
        private long time;
        private Calendar calendar;
        private boolean isEmpty;
        private TextView tv;
        private TextView tv_bottom;
        private int normalColor;

        public DayHolder(PageCalendarView pageCalendarView, View itemView, Runnable calenderUpdate) {
            super(itemView);
            this.pageCalendarView = pageCalendarView;
            this.calendar = Calendar.getInstance();
            tv_day = itemView.findViewById(R.id.tv_day);
            tv = itemView.findViewById(R.id.tv);
            tv_bottom = itemView.findViewById(R.id.tv_bottom);
            itemView.setOnClickListener(onceListener);
            this.calenderUpdate = calenderUpdate;
            normalColor = Color.parseColor("#F6F7FA");
        }


        public void init(long time) {
            this.time = time;
            // A time of 0 marks a padding cell: it is blanked and ignores taps.
            this.isEmpty = time == 0;
            if (isEmpty) {
                itemView.setBackgroundColor(normalColor);
                tv_day.setBackgroundColor(normalColor);
                tv_day.setText("");
            } else {
                calendar.setTimeInMillis(time);
                tv_day.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                tv_day.setTextColor(CommonUtil.getColor(R.color.black_11));
                itemView.setBackgroundColor(normalColor);
                tv_day.setBackgroundColor(normalColor);


                Date start = pageCalendarView.getStart();
                Date end = pageCalendarView.getEnd();

                // Labels are reset first because a holder can be bound again to another day.
                tv.setText("");
                tv_bottom.setText("");
                // Start and end compare by exact millisecond, so a one-day range shows both labels
                // on the same cell.
                if (start != null && start.getTime() == time) {
                    tv_day.setBackgroundColor(CommonUtil.getColor(R.color.green_14));
                    tv_day.setTextColor(normalColor);
                    tv.setText("开始");
                }
                if (end != null && end.getTime() == time) {
                    tv_day.setBackgroundColor(CommonUtil.getColor(R.color.green_14));
                    tv_day.setTextColor(normalColor);
                    tv_bottom.setText("结束");
                }

                // Days strictly between start and end get the light tint; the two ends keep the
                // green.
                if (start != null && end != null && start.getTime() < time && end.getTime() > time) {
                    tv_day.setBackgroundColor(Color.parseColor("#E7F6F5"));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Tap cycle: with no start, the tap sets start; with start but no end, a day before
            // start moves start, and a day on or after it sets end, so a one-day range is allowed;
            // with both set, the tap begins a new range with no end.
            if (!isEmpty) {
                if (pageCalendarView.getStart() == null) {
                    pageCalendarView.setStart(new Date(time));
                } else if (pageCalendarView.getEnd() == null) {
                    if (pageCalendarView.getStart().getTime() > time) {
                        // Changes the existing start Date in place instead of replacing it.
                        pageCalendarView.getStart().setTime(time);
                    } else {
                        pageCalendarView.setEnd(new Date(time));
                    }
                } else {
                    pageCalendarView.setStart(new Date(time));
                    pageCalendarView.setEnd(null);
                }
                pageCalendarView.notifityChangeDate();
                // Runs updateShowDate with FROM_CALENDAR on the dialog to sync the wheels and
                // header.
                calenderUpdate.run();
            }
        }
    }

    /**
     * Month header; its item view must be a TextView, since initData casts it.
     */
    private static class MonthHolder extends PageCalendarView.MonthHolder {
        private Calendar calendar;

        public MonthHolder(View itemView) {
            super(itemView);
            calendar = Calendar.getInstance();
            itemView.setBackgroundColor(Color.parseColor("#F6F7FA"));
        }

        public void initData(long time) {
            TextView textView = (TextView) itemView;
            calendar.setTimeInMillis(time);
            // Calendar months count from 0, hence the plus one.
            textView.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        }
    }


    /**
     * Holds the callback and the range to prefill; show creates the dialog on first use and reuses
     * that same instance afterwards.
     */
    public static class Builder {
        private Callback callback;
        private DispatchMmatronData.DispatchDate dispatchDate;
        private ChooseDispatchDateDialog dialog;

        public DispatchMmatronData.DispatchDate getDispatchDate() {
            return dispatchDate;
        }

        public Builder setDispatchDate(DispatchMmatronData.DispatchDate dispatchDate) {
            this.dispatchDate = dispatchDate;
            return this;
        }

        public Callback getCallback() {
            return callback;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            if (dialog == null) {
                dialog = new ChooseDispatchDateDialog(this);
            }
            dialog.show(fragmentManager);
        }

        /**
         * Does nothing if show was never called.
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Receives the Builder's DispatchDate after onClick has filled it on confirm.
     */
    public interface Callback {
        void onConfirm(DispatchMmatronData.DispatchDate dispatchDate);
    }
}
