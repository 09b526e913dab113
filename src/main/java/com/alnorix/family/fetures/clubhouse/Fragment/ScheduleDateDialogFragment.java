/*
 * Dialog that shows a calendar with marked dates for one schedule owner and a header for the date
 * in focus. onCreateView reads the owner code from the arguments, then wires the views and
 * listeners, then requests the schedule. Each returned date becomes a green marker labelled "假" on
 * the CalendarView. Selecting a date or paging the calendar sends the date through onDateChange,
 * which updates the month-day, year and lunar texts and records the year in mYear.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.ScheduleBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ScheduleDateDialogFragment extends DialogFragment implements CalendarView.OnDateSelectedListener, CalendarView.OnDateChangeListener {

    View view;

    String mmatronBaseCode;
    CalendarView mCalendarView;

    TextView mTextMonthDay, mTextYear, mTextLunar, mTextCurrentDay;

    /**
     * Marker Calendars handed to the CalendarView; rebuilt from scratch on each schedule response.
     */
    List<Calendar> schemes = new ArrayList<>();

    /**
     * Raw date strings from the last schedule response, kept in the same order as schemes.
     */
    List<String> schedule = new ArrayList<>();


    public ScheduleDateDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_ask_leave_date, container,true);

        // The code must be read before initData, because the schedule request sends
        // mmatronBaseCode; without arguments it stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mmatronBaseCode = bundle.getString("MmatronBaseCode");
        }

        // initView has to run first: initData's response handler writes to mCalendarView and reads
        // the context from view.
        initView();
        initData();
        return view;
    }

    private void initView() {
        mTextMonthDay = (TextView) view.findViewById(R.id.tv_month_day);
        mTextYear = (TextView) view.findViewById(R.id.tv_year);
        mTextLunar = (TextView) view.findViewById(R.id.tv_lunar);
        mTextCurrentDay = (TextView) view.findViewById(R.id.tv_current_day);
        mCalendarView = (CalendarView) view.findViewById(R.id.calendarView);
        mCalendarView.setOnDateSelectedListener(this);
        mCalendarView.setOnDateChangeListener(this);
        // Sets the year to the calendar's current year before any date event has fired.
        mYear = mCalendarView.getCurYear();
        view.findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current-day area jumps the calendar back to today.
                mCalendarView.scrollToCurrent();
            }
        });
    }

    private void initData(){
        //日程查询
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("mmatronBaseCode", mmatronBaseCode);
        HttpManager.getApiStoresSingleton().getMmatronSchedule(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<List<ScheduleBean>>>(getContext()) {
            @Override
            public void onSuccess(MyResult<List<ScheduleBean>> listMyResult) {
                // A null result or null data list skips the update, so no markers are set.
                if (listMyResult!=null&&listMyResult.getData()!=null) {
                    fillDataAfterRequest(listMyResult.getData());
                }
            }
        });

    }

    /**
     * 填充数据
     * @param listMyResult
     */
    private void fillDataAfterRequest(List<ScheduleBean> listMyResult){
        // Both lists are cleared first, so a repeated response replaces the markers instead of
        // adding duplicates.
        schedule.clear();
        schemes.clear();
        for (ScheduleBean sb :listMyResult){
            String yearMonth = sb.getYearMonth();
            schedule.add(yearMonth);
            // Each getYearMonth value must have at least three dash-separated integer parts (year,
            // month, day), or the split or Integer.valueOf throws.
            String[] split = yearMonth.split("-");
            schemes.add(getSchemeCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]), ContextCompat.getColor(view.getContext(), R.color.green_6), "假"));
            // Called on every pass with the growing list, so after the last item the calendar
            // holds all markers; an empty response leaves the previous markers because this line
            // never runs.
            mCalendarView.setSchemeDate(schemes);

        }
    }

    /**
     * Only year, month and day identify the date, and the colour and text decide how the marker is
     * drawn.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog title bar, and the Holo light min-width theme sets the
        // dialog's look and minimum width.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    private int mYear;

    @Override
    public void onYearChange(int year) {
    }

    @Override
    public void onDateChange(Calendar calendar) {
        // The year and lunar views are made visible here, so they show once the first date event
        // has arrived.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        LogUtils.v(calendar.toString());
        onDateChange(calendar);
    }



    /**
     * 验证返回的数据
     *
     * @param data
     * @return
     */
    public boolean checkDataVerify(JSONObject data) {
        if (null == data) return false;
        String success = data.optString("success");
        if (TextUtils.isEmpty(success)) {
            return false;
        }
        if (!success.equals("true")) {
            return false;
        }
        return true;
    }

}
