/*
 * Shows a calendar of work tasks loaded one month at a time, with the selected day's tasks split
 * into a normal list and a warning list. Selecting a date in another month stores it in
 * mCurrentCalendar and posts a month request. The response handler caches that month in mTaskList,
 * fills the two lists for the stored day and marks each task date on the calendar. Selecting
 * another day in the same month skips the network and filters the cached mTaskList through
 * changeDay. mNormalListBeans and mWarningListBeans are shared by the fill code and the item click
 * handlers, which index into them by row position.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.MonthTaskListBean;
import com.alnorix.family.fetures.userzone.adapter.JobMsgAdapter;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers itself as the calendar's date-change and date-select listener in initViews. It is also
 * the click target for iv_right through the generated binding.
 */
public class MyJobActivity extends BaseActivity implements View.OnClickListener, CalendarView.OnDateSelectedListener, CalendarView.OnDateChangeListener {

    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    @BindView(R.id.ll_normal_msg)
    LinearLayout mLayoutNormalMsg;
    @BindView(R.id.ll_warning_msg)
    LinearLayout mLayoutWarningMsg;
    @BindView(R.id.rv_todo_list)
    RecyclerView mRvTodoList;
    @BindView(R.id.rv_warning_list)
    RecyclerView mRvWarningList;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    /**
     * Last selected date, null until the first onDateSelected. Its year and month decide whether a
     * new month request is needed, and its day chooses which tasks fillDataAfterRequest shows.
     */
    private Calendar mCurrentCalendar;
    private int mYear;
    /**
     * Task groups of the most recently loaded month, one entry per taskDate. It is replaced on
     * each successful response and searched by getSpecialDayTaskList.
     */
    private List<MonthTaskListBean.DataBean.TaskBaseBeanListBean> mTaskList = null;
    /**
     * Dates parsed from the loaded month's task groups, rebuilt on each response and turned into
     * calendar marks by addSchemes.
     */
    private List<java.util.Calendar> mCalendarList = new ArrayList<>();

    private JobMsgAdapter mTodoAdapter = null;
    private JobMsgAdapter mWarningAdapter = null;
    private Context mContext = this;

    /**
     * The selected day's tasks split by abnMsgFlg: 0 goes to the normal list and any other value
     * to the warning list. Both lists are cleared and refilled in place, never reassigned, and are
     * the objects passed to the adapters, so a clicked position indexes the row's own list.
     */
    List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> mNormalListBeans = new ArrayList<>();
    List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> mWarningListBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_job;
    }

    @Override
    protected void initViews() {
        // Each list gets its own layout manager because a LayoutManager can be attached to only
        // one RecyclerView. Auto-measure and disabled nested scrolling make each list size to its
        // content instead of dispatching nested scroll events.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        LinearLayoutManager managerWarning = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        managerWarning.setSmoothScrollbarEnabled(true);
        managerWarning.setAutoMeasureEnabled(true);
        mRvTodoList.setLayoutManager(manager);
        mRvTodoList.setHasFixedSize(true);
        mRvWarningList.setLayoutManager(managerWarning);
        mRvWarningList.setHasFixedSize(true);
        mRvTodoList.setNestedScrollingEnabled(false);
        mRvWarningList.setNestedScrollingEnabled(false);
        mTodoAdapter = new JobMsgAdapter();
        mWarningAdapter = new JobMsgAdapter();
        // The bean is read from the field list rather than the adapter, which relies on
        // updateMsgAdapter having handed the adapter that same list.
        mTodoAdapter.setItemClickListener(new JobMsgAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean bean = mNormalListBeans.get(position);
                UIHelper.ToMessageDetailActivity((Activity) mContext, bean);
            }
        });
        mWarningAdapter.setItemClickListener(new JobMsgAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean bean = mWarningListBeans.get(position);
                UIHelper.ToMessageDetailActivity((Activity) mContext, bean);
            }
        });
        mRvTodoList.setAdapter(mTodoAdapter);
        mRvWarningList.setAdapter(mWarningAdapter);
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });

        // The header labels start from the calendar's current date and show 今日 until the first
        // onDateChange replaces it with lunar text.
        mCalendarView.setOnDateChangeListener(this);
        mCalendarView.setOnDateSelectedListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result code triggers a jump to today and a fresh request for the month held in
        // mCurrentCalendar, instead of reusing mTaskList. mCurrentCalendar must already be set by
        // an earlier selection.
        if (resultCode == KEY_REFRESH_MESSAGE_LIST) {
            mCalendarView.scrollToCurrent();
            requestMonthTaskList(DateUtil.getSelcDateYearMonthString(mCurrentCalendar.getYear(), mCurrentCalendar.getMonth()));
        }
    }

    /**
     * Posts the stored subsyCode and the month string as a request body. A successful response
     * goes to fillDataAfterRequest; no failure handler is overridden here.
     */
    private void requestMonthTaskList(String queryMonth) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("queryMonth", queryMonth);
        HttpManager.getApiStoresSingleton()
                .getMonthTaskList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MonthTaskListBean>(this) {
                    @Override
                    public void onSuccess(MonthTaskListBean bean) {
                        fillDataAfterRequest(bean);
                    }
                });
    }

    /**
     * A null anywhere along bean, data or task group list hides both sections. In that case
     * mTaskList and the calendar marks from the previous load stay unchanged.
     */
    private void fillDataAfterRequest(MonthTaskListBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().getTaskBaseBeanList() != null) {
            if (mTaskList != null) {
                mTaskList = null;
            }
            mTaskList = bean.getData().getTaskBaseBeanList();
            List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> list = new ArrayList<>();
            // Groups are matched to the selected day by plain string equality between taskDate and
            // the DateUtil string, so both must use the same format. Every matching group is
            // merged here, unlike changeDay, which uses only the first match.
            for (MonthTaskListBean.DataBean.TaskBaseBeanListBean dayTask : mTaskList) {
                if (dayTask.getTaskDate().equals(DateUtil.getSelcDateYearMonthDayString(mCurrentCalendar.getYear(), mCurrentCalendar.getMonth(), mCurrentCalendar.getDay()))) {
                    list.addAll(dayTask.getTaskBaseList());
                }
            }
            mNormalListBeans.clear();
            mWarningListBeans.clear();
            // An empty day hides both sections but does not reset the adapters, so their old rows
            // stay set, hidden, until the next non-empty fill.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean taskBean = list.get(i);
                    if (taskBean.getAbnMsgFlg() == 0) {
                        mNormalListBeans.add(taskBean);
                    } else {
                        mWarningListBeans.add(taskBean);
                    }
                }
                updateMsgAdapter(mNormalListBeans, mWarningListBeans);
            } else {
                mLayoutNormalMsg.setVisibility(View.GONE);
                mLayoutWarningMsg.setVisibility(View.GONE);
            }

            // Every loaded group's date is parsed with yyyyMMdd and marked, including groups whose
            // task list is empty.
            mCalendarList.clear();
            for (MonthTaskListBean.DataBean.TaskBaseBeanListBean dayTask : bean.getData().getTaskBaseBeanList()) {
                mCalendarList.add(date2Calendar(TimeUtils.string2Date(dayTask.getTaskDate(), new SimpleDateFormat("yyyyMMdd", Locale.CHINA))));
            }
            addSchemes();
        } else {
            mLayoutNormalMsg.setVisibility(View.GONE);
            mLayoutWarningMsg.setVisibility(View.GONE);
        }

    }

    /**
     * java.util.Calendar counts months from 0 and the calendar view counts from 1, hence the +1: a
     * March date gives MONTH 2 and a mark in month 3.
     */
    private void addSchemes() {
        List<Calendar> list = new ArrayList<>();
        for (java.util.Calendar calendar : mCalendarList) {
            list.add(getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH), R.color.gray_1, "工"));
        }
        mCalendarView.setSchemeDate(list);
    }

    @Override
    public void onDateChange(com.haibin.calendarview.Calendar calendar) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        if (mCurrentCalendar == null
                || calendar.getYear() != mCurrentCalendar.getYear()
                || calendar.getMonth() != mCurrentCalendar.getMonth()) {
            mCurrentCalendar = calendar;
            requestMonthTaskList(DateUtil.getSelcDateYearMonthString(calendar.getYear(), calendar.getMonth()));
        }
        // After the first block runs, mCurrentCalendar is this same object, so the day test is
        // false and this block is skipped. Otherwise changeDay would search the previous month's
        // mTaskList.
        if (mCurrentCalendar == null || calendar.getDay() != mCurrentCalendar.getDay()) {
            mCurrentCalendar = calendar;
            changeDay(DateUtil.getSelcDateYearMonthDayString(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        }
    }

    /**
     * Looks the day up in the cached month only, and no match hides both sections. An empty task
     * list hides them as well, without clearing the field lists.
     */
    private void changeDay(String date) {
        MonthTaskListBean.DataBean.TaskBaseBeanListBean specialDayTaskList = getSpecialDayTaskList(date);
        if (specialDayTaskList == null) {
            mLayoutNormalMsg.setVisibility(View.GONE);
            mLayoutWarningMsg.setVisibility(View.GONE);
            return;
        }
        List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> taskBaseList = specialDayTaskList.getTaskBaseList();
        if (taskBaseList != null && taskBaseList.size() > 0) {
            mNormalListBeans.clear();
            mWarningListBeans.clear();
            for (int i = 0; i < taskBaseList.size(); i++) {
                MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean bean = taskBaseList.get(i);
                if (bean.getAbnMsgFlg() == 0) {
                    mNormalListBeans.add(bean);
                } else {
                    mWarningListBeans.add(bean);
                }
            }
            updateMsgAdapter(mNormalListBeans, mWarningListBeans);
        } else {
            mLayoutNormalMsg.setVisibility(View.GONE);
            mLayoutWarningMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Reached through the binding's debounced listener on iv_right; it opens the new-message
     * screen.
     */
    @Override
    @OnClick(R.id.iv_right)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                UIHelper.ToNewMessageActivity(this);
                break;
        }
    }

    /**
     * Each section is shown and given its list only when that list is non-empty; otherwise it is
     * hidden.
     */
    private void updateMsgAdapter(List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> normalList,
                                  List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> warningList) {
        if (normalList.size() > 0) {
            mLayoutNormalMsg.setVisibility(View.VISIBLE);
            mTodoAdapter.setSrc(normalList);
        } else {
            mLayoutNormalMsg.setVisibility(View.GONE);
        }

        if (warningList.size() > 0) {
            mLayoutWarningMsg.setVisibility(View.VISIBLE);
            mWarningAdapter.setSrc(warningList);
        } else {
            mLayoutWarningMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a mark-only date for setSchemeDate, where text is the label drawn on the marked day.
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

    /**
     * Linear search that returns the first group whose taskDate equals date. It returns null when
     * nothing is loaded or no group matches.
     */
    private MonthTaskListBean.DataBean.TaskBaseBeanListBean getSpecialDayTaskList(String date) {
        if (mTaskList != null && mTaskList.size() > 0) {
            for (int i = 0; i < mTaskList.size(); i++) {
                MonthTaskListBean.DataBean.TaskBaseBeanListBean bean = mTaskList.get(i);
                if (date.equals(bean.getTaskDate())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Wraps the parsed Date in a Calendar for the default time zone so addSchemes can read its
     * year, month and day fields.
     */
    private java.util.Calendar date2Calendar(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
