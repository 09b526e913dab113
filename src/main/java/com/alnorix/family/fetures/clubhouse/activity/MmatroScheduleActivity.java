/*
 * Shows a monthly calendar of the schedule for the record named by mmatronBaseCode, and lets the
 * user pick a start and end date and submit a lock for that range with a synchronise flag. The
 * fetched schedule list is kept in temp, which calendarCallback hands to the calendar holders, so
 * requestData stores the result and then refreshes the calendar. The chosen dates exist only as
 * text in tvStartDate and tvEndDate, in the yyyy年MM月dd form; the pickers, the day count and the
 * lock request all parse or rewrite that text. After a successful lock the schedule is fetched
 * again.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.widget.CustomCalendarView;
import com.alnorix.family.common.widget.SimpleRadioGroup;
import com.alnorix.family.fetures.clubhouse.bean.ScheduleBean;
import com.alnorix.family.fetures.clubhouse.holder.MmatronScheduleCalendarHolder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MmatroScheduleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.iv_left_arrow)
    ImageView ivLeftArrow;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.custom_calendar_view)
    CustomCalendarView customCalendarView;
    @BindView(R.id.synchronism)
    SimpleRadioGroup synchronism;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.ll_start_date)
    LinearLayout llStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_end_date)
    LinearLayout llEndDate;
    @BindView(R.id.tv_diff_time)
    TextView tvDiffTime;
    @BindView(R.id.tv_lock)
    TextView tvLock;

    private List<SimpleRadioGroup.RadioData> synchronismData = new ArrayList<>();
    /**
     * monthFormat drives the header, and format is used for both date fields and for parsing them
     * back, with no separator after the day.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年 MM月", Locale.CHINA);
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd", Locale.CHINA);

    private CustomCalendarView.PageChangeListener pageChangeListener = new CustomCalendarView.PageChangeListener() {

        @Override
        public void onPageChanged() {
            // Keeps the header on the calendar's selected month after an arrow tap or page change,
            // then redraws.
            tvDate.setText(monthFormat.format(customCalendarView.getSelectedCalendar().getTime()));
            updateCalendar();
        }
    };
    private Calendar rangeStartDate = Calendar.getInstance();
    private Calendar rangeEndDate = Calendar.getInstance();
    /**
     * Returns whatever requestData last stored, which is null before the first successful
     * response.
     */
    private MmatronScheduleCalendarHolder.MmatronScheduleCalendarCallback calendarCallback = new MmatronScheduleCalendarHolder.MmatronScheduleCalendarCallback() {


        @Override
        public List<ScheduleBean> getScheduleBeanList() {
            return temp;
        }
    };

    @Override
    protected void initViews() {
        // Read from the launching intent; the same code is sent by both the schedule fetch and the
        // lock request.
        mmatronBaseCode = getIntent().getStringExtra("key.mmatronbase.code");
        mTvTitle.setText("护理师档期");
        mIvBack.setVisibility(View.VISIBLE);
        ivLeftArrow.setOnClickListener(this);
        ivRightArrow.setOnClickListener(this);
        llStartDate.setOnClickListener(this);
        llEndDate.setOnClickListener(this);
        tvLock.setOnClickListener(this);
        tvDate.setText(monthFormat.format(Calendar.getInstance().getTime()));
        // The calendar starts at the current month and draws its cells with
        // MmatronScheduleCalendarHolder, which gets data through calendarCallback.
        customCalendarView.initCalendar(Calendar.getInstance(), MmatronScheduleCalendarHolder.class, calendarCallback);
        customCalendarView.setPageListener(pageChangeListener);
        initRadioButton();
        requestData();
    }

    private void initRadioButton() {
        // The second option is checked at start, so a lock sends flag "0" unless the user picks
        // the first option, which sends "1".
        synchronismData.add(new SimpleRadioGroup.RadioData("同步", false, "1"));
        synchronismData.add(new SimpleRadioGroup.RadioData("不同步", true, "0"));
        synchronism.setDatas(synchronismData);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_start_date:
                showStartDateDialog();
                break;
            case R.id.ll_end_date:
                showEndDateDailog();
                break;
            case R.id.iv_left_arrow:
                customCalendarView.prev();
                break;
            case R.id.iv_right_arrow:
                customCalendarView.next();
                break;
            case R.id.tv_lock:
                lock();
                break;
        }
    }

    private void lock() {
        // The lock is sent only when both date fields are filled.
        if (!lockCheck()) {
            return;
        }
        requestLock();
    }

    private boolean lockCheck() {
        if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
            ToastUtils.showShort(R.string.please_choose_start_date);
            return false;
        }
        if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
            ToastUtils.showShort(R.string.please_choose_end_date);
            return false;
        }
        return true;
    }

    private void showStartDateDialog() {
        // A chosen end date becomes the upper bound of the start picker, and showEndDateDailog
        // uses the start date as the lower bound, which keeps the range in order.
        Calendar endCalendar = null;
        if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
            endCalendar = Calendar.getInstance();
            updateCalendarByString(endCalendar, tvEndDate.getText().toString());
        }
        showTimeDialog(tvStartDate, null, endCalendar);
    }

    private void updateCalendarByString(Calendar calendar, String dateStr) {
        // If parsing fails, the calendar keeps the time it already had, for example the current
        // time for a fresh instance.
        try {
            calendar.setTime(format.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showEndDateDailog() {
        Calendar startCalendar = null;
        if (!TextUtils.isEmpty(tvStartDate.getText().toString())) {
            startCalendar = Calendar.getInstance();
            updateCalendarByString(startCalendar, tvStartDate.getText().toString());
        }
        showTimeDialog(tvEndDate, startCalendar, null);
    }

    private void showTimeDialog(final TextView tv, Calendar startDate, Calendar endDate) {
        // The picker opens on the field's current date, or on today when the field is empty.
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(tv.getText().toString())) {
            updateCalendarByString(selectedDate, tv.getText().toString());
        }
        // Only the year, month and day columns are shown; a pick writes the formatted date into
        // the field and recomputes the day count.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv.setText(format.format(date));
                updateDiffTime();
            }
        }).setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "").build();
        pvTime.show();
    }

    private void updateDiffTime() {
        // The count is only shown once both dates are set.
        if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
            return;
        }
        // Parses into the shared rangeStartDate and rangeEndDate fields, which every call reuses;
        // the same day for both gives 1, and consecutive days give 2.
        updateCalendarByString(rangeStartDate, tvStartDate.getText().toString());
        updateCalendarByString(rangeEndDate, tvEndDate.getText().toString());
        // whole days between the two dates, both ends included
        int diffDays = (int) ((rangeEndDate.getTimeInMillis() - rangeStartDate.getTimeInMillis()) / 86400000L + 1L);
        tvDiffTime.setText(String.format(getString(R.string.format_total_date), diffDays));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatro_schedule;
    }

    private String mmatronBaseCode;

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyCode());
        map.put("mmatronBaseCode", mmatronBaseCode);
        HttpManager.getApiStoresSingleton().getMmatronSchedule(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<ScheduleBean>>>(this) {

                    @Override
                    public void onSuccess(MyResult<List<ScheduleBean>> info) {
                        // Stores the list before the refresh, so the holders read the new data
                        // through calendarCallback.
                        temp = info.getData();
                        updateCalendar();
                    }

                    // onError, onFail and onFinish are empty, so a failed fetch leaves temp and
                    // the calendar as they were.
                    @Override
                    public void onError(MyResult<List<ScheduleBean>> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private List<ScheduleBean> temp;

    private void updateCalendar() {
        // Redraws the calendar, and its holders read temp again through the callback.
        customCalendarView.fresh();
    }

    private void requestLock() {
        Map<String, Object> map = new HashMap<>();
        MySPUtils.getLoginInfo();
        // Takes the flag of the first checked option; the group starts with one option checked.
        map.put("isSynchronSeniority", synchronism.getCheckedDataList().get(0).getFlag());
        // Removing 年 and 月 turns the yyyy年MM月dd text into plain yyyyMMdd digits.
        map.put("beginDate", tvStartDate.getText().toString().replace("年", "").replace("月", ""));
        map.put("endDate", tvEndDate.getText().toString().replace("年", "").replace("月", ""));
        map.put("mmatronBaseCode", mmatronBaseCode);
        HttpManager.getApiStoresSingleton().mmatronScheduleLock(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> info) {
                        ToastUtils.showShort(R.string.submit_successed);
                        // Fetches the schedule again so the calendar shows the new lock.
                        requestData();
                    }

                });
    }
}
