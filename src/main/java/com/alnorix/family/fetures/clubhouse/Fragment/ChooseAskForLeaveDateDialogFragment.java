/*
 * Calendar dialog for choosing the begin or end date of a leave request, with days already in the
 * schedule marked and not selectable. When the view is created, the "time" argument ("begin" or
 * "end") chooses which host callback receives the picked date, and the schedule is fetched from
 * the server. The response fills two parallel lists: the date strings used to block clicks, and
 * the calendar markers drawn on the view. A click on a free date is formatted as yyyy-MM-dd, sent
 * to the matching listener, and closes the dialog. The host context must implement both listener
 * interfaces.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.ToastUtils;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ChooseAskForLeaveDateDialogFragment extends DialogFragment implements CalendarView.OnDateSelectedListener, CalendarView.OnDateChangeListener {

    /**
     * Both listeners are the host context, set in onAttach and cleared in onDetach.
     */
    private OnBeginTimeListener OnBeginTimeListener;
    private OnEndTimeListener OnEndTimeListener;

    TextView mTextMonthDay;

    TextView mTextYear;

    TextView mTextLunar;

    TextView mTextCurrentDay;

    CalendarView mCalendarView;

    private int mYear;
    View view;
    // 判断 上假呢 还是 下假 begin or end
    String flag;

    /**
     * Calendar markers drawn on the view, rebuilt from each schedule response.
     */
    List<Calendar> schemes = new ArrayList<>();

    /**
     * Scheduled dates as the server sends them; they are compared by exact string match with the
     * yyyy-MM-dd value of the clicked day, so both must use the same zero-padded form.
     */
    List<String> schedule = new ArrayList<>();

    /**
     * 请假对象
     */
    String mmatronBaseCode = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with RuntimeException when the host does not implement the listener, instead
        // of failing later at the first click.
        if (!(context instanceof OnBeginTimeListener)) {
            throw new RuntimeException(context.toString() +
                    " must implement OnBeginTimeListener");
        } else OnBeginTimeListener = (OnBeginTimeListener) context;

        if (!(context instanceof OnEndTimeListener)) {
            throw new RuntimeException(context.toString() +
                    " must implement OnEndTimeListener");
        } else OnEndTimeListener = (OnEndTimeListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        OnBeginTimeListener = null;
        OnEndTimeListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_choose_ask_leave_date, container, true);
        Bundle args = getArguments();
        if (args != null ){
            flag = args.getString("time");
        }
        initView();
        initData();
        return view;
    }

    private void initView() {

        mTextMonthDay = view.findViewById(R.id.tv_month_day);
        mTextYear = view.findViewById(R.id.tv_year);
        mTextLunar = view.findViewById(R.id.tv_lunar);
        mTextCurrentDay = view.findViewById(R.id.tv_current_day);

        mCalendarView = view.findViewById(R.id.calendarView);
        mCalendarView.setOnDateSelectedListener(this);
        mCalendarView.setOnDateChangeListener(this);
        // Starts the header year at the calendar's current year; onDateChange keeps it in step
        // afterwards.
        mYear = mCalendarView.getCurYear();

        view.findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "today" button scrolls the calendar back to the current date.
                mCalendarView.scrollToCurrent();
            }
        });


    }

    private void initData(){
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // Always sent as the field's current value, which is an empty string unless it has been
        // assigned.
        map.put("mmatronBaseCode",mmatronBaseCode);
        HttpManager.getApiStoresSingleton().getMmatronSchedule(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<List<ScheduleBean>>>(getContext(), false) {

                    @Override
                    public void onSuccess(MyResult<List<ScheduleBean>> data) {
                        if (data != null && data.getData() != null) {
                            fillDataAfterRequest(data.getData());
                        }
                    }

                });
    }

    private void fillDataAfterRequest(List<ScheduleBean> data){

        // Both lists are cleared first, so a repeated response replaces the old markers instead of
        // adding duplicates.
        schedule.clear();
        schemes.clear();
        for (ScheduleBean scheduleBean : data){
            String yearMonthDay = scheduleBean.getYearMonth();
            schedule.add(yearMonthDay);
            // Each entry must be in year-month-day form with three dash-separated numeric parts;
            // otherwise Integer.valueOf or the index access throws.
            String[] s = yearMonthDay.split("-");
            schemes.add(getSchemeCalendar(Integer.valueOf(s[0]), Integer.valueOf(s[1]), Integer.valueOf(s[2]),ContextCompat.getColor(view.getContext(), R.color.green_6), "假"));
            mCalendarView.setSchemeDate(schemes);
        }
    }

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
        // Untitled Holo light dialog that uses the theme's minimum width.
        setStyle(DialogFragment.STYLE_NO_TITLE,android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void onDateChange(Calendar calendar) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth()+"月"+calendar.getDay()+"日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {

        LogUtils.v(calendar.toString());
        // Refreshes the header for the selected day before deciding whether the click is accepted.
        onDateChange(calendar);
        String strDate = null;
        try {
            strDate = strToDateFormat(calendar.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isClick){
            // A scheduled day shows a toast and keeps the dialog open so another day can be
            // picked.
            if(schedule.size()>0 && schedule.contains(strDate)){
                ToastUtils.with(getContext()).show("该日期在档期内，无法选择。");
            }else{
                if ("begin".equals(flag)){
                    OnBeginTimeListener.setBeginDate(strDate);
                }else if ("end".equals(flag)){
                    OnEndTimeListener.setEndDate(strDate);
                }
                dismiss();
            }
        }
    }

    @Override
    public void onYearChange(int i) {

    }


    /**
     * str转换日期
     */
    public static String strToDateFormat(String date) throws ParseException{
        // Strict parsing of an eight-digit yyyyMMdd string: with leniency off, an impossible day
        // or month throws ParseException instead of rolling over into the next month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        sdf.setLenient(false);
        Date mDate = sdf.parse(date);
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mDate);
        return date;
    }


    /**
     * Returns true only when the "success" value reads as the text "true"; a missing key gives an
     * empty string from optString and so false.
     */
    public boolean checkDataVerify(JSONObject jsonObject) {
        boolean flag = false;
        if (jsonObject != null) {
            String successFlag = jsonObject.optString("success");
            if (!TextUtils.isEmpty(successFlag)) {
                if (successFlag.equals("true")) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException from showing is caught and dropped, so in that case the
            // dialog is simply not shown.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }


    public interface OnBeginTimeListener{
        void setBeginDate(String strDate);
    }
    public interface OnEndTimeListener{
        void setEndDate(String strDate); 
    }
}
