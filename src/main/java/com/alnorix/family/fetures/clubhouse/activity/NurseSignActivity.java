/*
 * Runs a nurse clock-in/clock-out screen with a live clock, a strip of seven day cells and a sign
 * button. TimeThread sends message code 1 to mHandler about once a second, and onHandleMessage
 * writes the current time for that code. At startup, initViews fills the day strip and
 * mServerDateList; initData fetches the clock records once, and fillDataAfterRequest caches them
 * in mAllDaysClockList and mCurrClockFlag. Tapping a day cell redraws the sign-in and sign-out
 * labels from that cache without a new request. Tapping the sign button plays a two-second scale
 * animation, then submits the opposite of mCurrClockFlag and fetches the records again.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.bean.SignClockListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功  能：签到页面
 */

public class NurseSignActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Header views: mTvSignTime is rewritten by onHandleMessage each tick, mTvToday shows the
     * selected date, mTvSign is the button text whose label depends on mCurrClockFlag, and
     * mLayoutSign is the sign container that onClick shows only for the ll_monday_date cell.
     */
    @BindView(R.id.tv_sign_time)
    TextView mTvSignTime;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.ll_sign)
    RelativeLayout mLayoutSign;

    /**
     * Day-number labels filled from DateUtil.getFront7DayDDdate; updateSelector gives exactly one
     * of them the circle background.
     */
    @BindView(R.id.tv_sunday_date)
    TextView mTvSunday;
    @BindView(R.id.tv_saturday_date)
    TextView mTvSaturday;
    @BindView(R.id.tv_friday_date)
    TextView mTvFriday;
    @BindView(R.id.tv_thursday_date)
    TextView mTvThursday;
    @BindView(R.id.tv_wednesday_date)
    TextView mTvWednesday;
    @BindView(R.id.tv_tuesday_date)
    TextView mTvTuesday;
    @BindView(R.id.tv_monday_date)
    TextView mTvMonday;

    /**
     * Weekday-name labels filled from DateUtil.getWeeks in setDate, at indices 0 to 6 from Monday
     * through Sunday.
     */
    @BindView(R.id.week_sunday_date)
    TextView mTvWeekSunday;
    @BindView(R.id.week_saturday_date)
    TextView mTvWeekSaturday;
    @BindView(R.id.week_friday_date)
    TextView mTvWeekFriday;
    @BindView(R.id.week_thursday_date)
    TextView mTvWeekhursday;
    @BindView(R.id.week_wednesday_date)
    TextView mTvWeekWednesday;
    @BindView(R.id.week_tuesday_date)
    TextView mTvWeekTuesday;
    @BindView(R.id.week_monday_date)
    TextView mTvWeekMonday;


    /**
     * Clickable day cells; onClick maps each one to a fixed index into mServerDateList (Monday 0
     * through Sunday 6).
     */
    @BindView(R.id.ll_sunday_date)
    LinearLayout mLayoutSunday;
    @BindView(R.id.ll_saturday_date)
    LinearLayout mLayoutSaturday;
    @BindView(R.id.ll_friday_date)
    LinearLayout mLayoutFriday;
    @BindView(R.id.ll_thursday_date)
    LinearLayout mLayoutThursday;
    @BindView(R.id.ll_wednesday_date)
    LinearLayout mLayoutWendnesday;
    @BindView(R.id.ll_tuesday_date)
    LinearLayout mLayoutTuesday;
    @BindView(R.id.ll_monday_date)
    LinearLayout mLayoutMonday;

    /**
     * Show the prefix string alone, or the prefix plus the time of the last matching record for
     * the selected date.
     */
    @BindView(R.id.tv_signin)
    TextView mTvSignInTime;
    @BindView(R.id.tv_signout)
    TextView mTvSignOutTime;

    /**
     * Values above 0 make the button read sign_out_clock and make a submit send "0"; 0 or the
     * initial -1 make it read sign_in_clock and send "1". The value is replaced by the server's
     * flag on each successful fetch.
     */
    private int mCurrClockFlag = -1; // 默认签到状态，上班

    /**
     * Holds the seven dates as strings joined with "-"; these must equal the server's clockDate
     * values exactly, because the day lookup compares them with equals.
     */
    private List<String> mServerDateList = new ArrayList();
    /**
     * Stays null until the first successful fetch; while it is null or empty, every day shows the
     * bare sign-in and sign-out labels.
     */
    private List<SignClockListBean.DataBean.NcareClockListBean> mAllDaysClockList = null;

    /**
     * True while the sign animation runs; taps on the sign button are ignored meanwhile.
     */
    private boolean mSignAnimRunning = false;

    /**
     * Loops until the activity is finishing, so it ends on its own, up to about a second after
     * finish is called.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);

                    // Checked after the sleep, so no tick is posted once the activity has begun
                    // finishing.
                    if (!isFinishing() && null != mHandler) {
                        Message msg = new Message();
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                    }

                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop continues and checks isFinishing
                    // again.
                    e.printStackTrace();
                }
            } while (!isFinishing());
        }
    }

    /**
     * Only code 1 is handled; other codes pass through after the superclass call. The time is read
     * fresh on each message, so a late tick still shows the current time.
     */
    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        int flag = msg.what;
        switch (flag) {
            case 1:
                CharSequence sysTimeStr =
                        DateFormat.format("HH:mm:ss", System.currentTimeMillis());
                mTvSignTime.setText(sysTimeStr);
                break;
        }
    }

    /**
     * setDate must run before the first cell is highlighted and before any tap, because onClick
     * reads mServerDateList by index.
     */
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.sign_in));
        setDate();
        // Matches what updateSelector does for ll_monday_date, so the first cell starts selected;
        // the other cells keep their layout styling.
        mTvMonday.setBackgroundResource(R.drawable.circle_day_bg);
        mTvMonday.setTextColor(getResources().getColor(R.color.white));
        new TimeThread().start();
    }

    /**
     * Requires both DateUtil lists to hold at least seven entries; a shorter list throws
     * IndexOutOfBoundsException on get.
     */
    private void setDate() {
        List<String> weeks = DateUtil.getWeeks();
        mTvWeekMonday.setText(weeks.get(0));
        mTvWeekTuesday.setText(weeks.get(1));
        mTvWeekWednesday.setText(weeks.get(2));
        mTvWeekhursday.setText(weeks.get(3));
        mTvWeekFriday.setText(weeks.get(4));
        mTvWeekSaturday.setText(weeks.get(5));
        mTvWeekSunday.setText(weeks.get(6));

        // Fills mServerDateList here, so that onClick's fixed indices 0 to 6 line up with the day
        // numbers set just below.
        initServerDateList();

        List<String> list = DateUtil.getFront7DayDDdate();
        mTvToday.setText(DateUtil.getYYYYMMDDDate());
        mTvSunday.setText(list.get(6));
        mTvSaturday.setText(list.get(5));
        mTvFriday.setText(list.get(4));
        mTvThursday.setText(list.get(3));
        mTvWednesday.setText(list.get(2));
        mTvTuesday.setText(list.get(1));
        mTvMonday.setText(list.get(0));
    }

    // 获取最近7天日期
    private List<String> initServerDateList() {
        // Clears and refills the shared field in place rather than making a new list, so calling
        // it again never leaves more than one entry per date.
        List<String> serverList = DateUtil.getBefore7date();
        if (null != mServerDateList && mServerDateList.size() > 0) {
            mServerDateList.clear();
        }
        for (int i = 0; i < serverList.size(); i ++) {
            // 以 "-" 分隔的年月日
            String strDate = DateUtil.getYearMonthDayString(serverList.get(i), "-");
            mServerDateList.add(strDate);
        }
        return mServerDateList;
    }

    /**
     * Fetches the records as soon as the screen's data phase starts; there is no periodic refresh
     * apart from the one after a submit.
     */
    @Override
    protected void initData() {
        super.initData();
        requestSignClockRecordList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity; a result
        // set after finishing is not delivered. Code KEY_FINISH_BACK_TO_UPDATE carries an empty
        // Intent.
        setResult(KEY_FINISH_BACK_TO_UPDATE, new Intent());
        super.onBackPressed();
    }

    //  ================== 获取签到记录  Begin =============================
    private void requestSignClockRecordList() {
        // queryDate is final so the success callback can build the record view for the same date
        // string that was sent.
        final String queryDate = DateUtil.getDateYearMonthDayString();// 获取当前日期
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("queryDate", queryDate);

        // The body is built from a map with two keys, the stored subsyCode and the date. Only
        // onSuccess is overridden here, so a failed request leaves the cache and labels as they
        // were.
        HttpManager.getApiStoresSingleton().getNurseClock(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<SignClockListBean>(this) {
                    /**
                     * 请求成功
                     *
                     * @param result
                     */
                    @Override
                    public void onSuccess(SignClockListBean result) {
                        fillDataAfterRequest(result, queryDate);
                    }
                });
    }

    /**
     * A null result or null data changes nothing: the previous cache, flag and button text stay.
     */
    private void fillDataAfterRequest(SignClockListBean result, String queryDate) {
        if (null != result && null != result.getData()) {
            // Empties the previous list object before the field is pointed at the new one.
            if (null != mAllDaysClockList && mAllDaysClockList.size() > 0) {
                mAllDaysClockList.clear();
            }
            mAllDaysClockList = result.getData().getNcareClockList();
            mCurrClockFlag = result.getData().getOnDutyClockFlg();
            // Uses the server's flag directly, so after any fetch the button text agrees with what
            // the next submit will send.
            mTvSign.setText(getString(mCurrClockFlag > 0 ? R.string.sign_out_clock : R.string.sign_in_clock));

            builtSignRecordView(queryDate);
        }
    }
    //  ================== 获取签到记录 End =============================

    // ================== 开始签到 Begin ===============================
    private void requestSubmitNurseClock() {
        // Sends the opposite of the current state. For example, mCurrClockFlag 1 sends "0" (sign
        // out), while 0 or -1 sends "1" (sign in).
        String onDutyClockFlg = mCurrClockFlag > 0 ? "0" : "1";
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("onDutyClockFlg", onDutyClockFlg);

        HttpManager.getApiStoresSingleton().submitNurseClock(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    /**
                     * 请求成功
                     *
                     * @param result
                     */
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // The toast and the new button text are computed from the flag before it
                        // is flipped. With flag 1 the toast is sign_out_successed and the button
                        // becomes sign_in_clock, and only then does the flag become 0.
                        ToastUtils.with(NurseSignActivity.this)
                                .show(getString(mCurrClockFlag > 0 ? R.string.sign_out_successed
                                        : R.string.sign_in_successed));

                        mTvSign.setText(getString(mCurrClockFlag > 0 ? R.string.sign_in_clock :
                                R.string.sign_out_clock));

                        // This local flip keeps the flag consistent with the new button text until
                        // the refresh below replaces it with the server's value.
                        if (mCurrClockFlag > 0) {
                            mCurrClockFlag = 0;
                        }else {
                            mCurrClockFlag = 1;
                        }
                        // The refresh calls fillDataAfterRequest with today's date, which redraws
                        // the labels but leaves mTvToday and the selected cell unchanged.
                        requestSignClockRecordList();// 请求刷新
                    }
                });
    }
    // ================== 开始签到 End ===============================

    @Override
    @OnClick({R.id.ll_sunday_date, R.id.ll_saturday_date, R.id.ll_friday_date, R.id.ll_thursday_date, R.id.ll_wednesday_date, R.id.ll_tuesday_date, R.id.ll_monday_date, R.id.ll_sign})
    public void onClick(View view) {
        // Day cells read from the cached mAllDaysClockList only; only the ll_sign branch leads to
        // a network call, after its animation ends.
        int id = view.getId();
        // The ll_sign id matches no branch in updateSelector, so tapping the button keeps the
        // current day highlight.
        updateSelector(id);
        if (id == R.id.ll_sign) {
            setSignAnim();
        } else if (id == R.id.ll_sunday_date) {
            hideSignView();
            // Index 6 is the last entry of mServerDateList, the same position setDate used for
            // mTvSunday's day number.
            String queryDate = mServerDateList.get(6);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(queryDate));
            builtSignRecordView(queryDate);
        } else if (id == R.id.ll_saturday_date) {
            hideSignView();
            String queryDate = mServerDateList.get(5);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(queryDate));
            builtSignRecordView(queryDate);
        } else if (id == R.id.ll_friday_date) {
            hideSignView();
            String queryDate = mServerDateList.get(4);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(queryDate));
            builtSignRecordView(queryDate);
        } else if (id == R.id.ll_thursday_date) {
            hideSignView();
            String queryDate = mServerDateList.get(3);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(queryDate));
            builtSignRecordView(queryDate);
        } else if (id == R.id.ll_wednesday_date) {
            hideSignView();
            String queryDate = mServerDateList.get(2);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(queryDate));
            builtSignRecordView(queryDate);
        } else if (id == R.id.ll_tuesday_date) {
            hideSignView();
            String queryDate = mServerDateList.get(1);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(queryDate));
            builtSignRecordView(queryDate);
        } else if (id == R.id.ll_monday_date) {
            // This is the only branch that shows the sign container; every other day hides it, so
            // signing is possible only while this cell is selected.
            showSignView();
            String queryDate = mServerDateList.get(0);
            mTvToday.setText(DateUtil.getYearMonthDayStringFromXXXXXXXX(queryDate));
            builtSignRecordView(queryDate);
        }
    }

    /**
     * 显示签到记录
     */
    private void updateSignRecord(List<SignClockListBean.DataBean.NcareClockListBean
            .NcareClockDtlListBean> signList) {
        // Shows only the last entry of the list, so when a day has several records of one type,
        // the one the server put last wins. An empty list leaves the label as already reset.
        int lastPos = signList.size();
        if (lastPos > 0) {
            SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean
                    signInDtl = signList.get(lastPos - 1);
            // clockTime is a string of seconds: Long.valueOf parses it, and a non-numeric value
            // throws NumberFormatException. Multiplying by 1000 gives milliseconds, so "90"
            // becomes 90000 ms before formatting.
            String clockTimeMills = DateUtil.getYMDHMS(Long.valueOf(signInDtl.getClockTime()) *
                    1000);
            // Each list passed in holds one flag only, so checking the last entry picks the right
            // label for the whole list.
            if (signInDtl.getOnDutyClockFlg().equals("1")) {
                mTvSignInTime.setText(getString(R.string.sign_in_clock_time).concat
                        (clockTimeMills));
            }else {
                mTvSignOutTime.setText(getString(R.string.sign_out_clock_time).concat
                        (clockTimeMills));
            }
        }
    }

    /**
     * Every path first sets both labels to their bare prefixes, so a day without records never
     * shows times left over from the day viewed before.
     */
    private void builtSignRecordView(String queryDate) {
        SignClockListBean.DataBean.NcareClockListBean specialDayClock = getSpecialDayClockListData
                (mAllDaysClockList, queryDate);
        if (null != specialDayClock) {
            // 拿到真正当天签到数据
            List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean>
                    ncareClockDtlList = specialDayClock.getNcareClockDtlList();
            if (null != ncareClockDtlList && ncareClockDtlList.size() > 0) {
                List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean>
                        signInList = new ArrayList<>();
                List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean>
                        signOutList = new ArrayList<>();
                // Splits the records by flag: "0" goes to sign-out, "1" goes to sign-in, and any
                // other value is dropped. A null flag would throw on equals.
                for (int j = 0; j < ncareClockDtlList.size(); j ++) {
                    SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean
                            signInDtl = ncareClockDtlList.get(j);
                    String signType = signInDtl.getOnDutyClockFlg();
                    if (signType.equals("0")) {
                        signOutList.add(signInDtl);
                    }else if (signType.equals("1")){
                        signInList.add(signInDtl);
                    }
                }
                // 先清空上一次显示的记录，当天缺少某类记录时不再残留
                mTvSignInTime.setText(getString(R.string.sign_in_clock_time));
                mTvSignOutTime.setText(getString(R.string.sign_out_clock_time));
                // Both calls always run, so a day with only sign-ins still has its sign-out label
                // reset above.
                updateSignRecord(signInList);
                updateSignRecord(signOutList);
            }else {
                // Reached when the day exists in the cache but has no detail records.
                mTvSignInTime.setText(getString(R.string.sign_in_clock_time));
                mTvSignOutTime.setText(getString(R.string.sign_out_clock_time));
            }
        }else {
            // Reached when no cached day has this date, including before the first fetch finishes.
            mTvSignInTime.setText(getString(R.string.sign_in_clock_time));
            mTvSignOutTime.setText(getString(R.string.sign_out_clock_time));
        }
    }

    /**
     * 根据当前点击时间获取相应的签到数据
     */
    private SignClockListBean.DataBean.NcareClockListBean getSpecialDayClockListData(List<SignClockListBean.DataBean.NcareClockListBean> list, String currClickDate) {
        // Linear search that returns the first day whose clockDate equals the given string; later
        // duplicates are never reached. currClickDate must not be null, since equals is called on
        // it.
        if (null == list || list.size() < 1)
            return null;

        for (SignClockListBean.DataBean.NcareClockListBean signDay : list) {
            if (currClickDate.equals(signDay.getClockDate())) {
                return signDay;
            }
        }
        return null;
    }

    /**
     * Visibility of the sign container is the only thing that decides whether the sign button can
     * be tapped.
     */
    private void showSignView() {
        mLayoutSign.setVisibility(View.VISIBLE);
    }

    private void hideSignView() {
        mLayoutSign.setVisibility(View.GONE);
    }

    /**
     * mSignAnimRunning makes this reentrant-safe: a second tap during the two seconds returns at
     * once, so a tap can start at most one submit.
     */
    private void setSignAnim() {
        if (mSignAnimRunning) {
            return;
        }
        mSignAnimRunning = true;
        // Each axis scales 1 to 3 and back to 1; both use 2000 ms so the button ends at its normal
        // size in both directions together.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mTvSign, "scaleX", 1f, 3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTvSign, "scaleY", 1f, 3f, 1f);
        //底部按钮动画
        scaleX.setDuration(2000);
        scaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
            }
        });

        scaleX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            // Android also calls onAnimationEnd after a cancel, so a cancelled animation still
            // submits. Only scaleX carries this listener, so each animation submits once. Taps
            // made while an animation runs are ignored, so they do not submit again.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mSignAnimRunning = false;
                requestSubmitNurseClock();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
        // scaleY starts just after scaleX, with no shared AnimatorSet, and only scaleX's end
        // triggers the submit.
        scaleX.start();

        //底部按钮动画
        scaleY.setDuration(2000);
        scaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
            }
        });
        // scaleY has no end listener, so cancelling it alone would not reset mSignAnimRunning or
        // submit.
        scaleY.start();
    }

    /**
     * Each branch gives the chosen cell the circle background with white text and resets the other
     * six to no background with blue_2 text. An id matching no branch, such as ll_sign, changes
     * nothing.
     */
    private void updateSelector(int id) {
        if (id == R.id.ll_sunday_date){
            mTvSunday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvSunday.setTextColor(getResources().getColor(R.color.white));
            // A resource id of 0 removes the background drawable rather than setting a new one.
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
        } else if (id == R.id.ll_saturday_date){
            mTvSaturday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvSaturday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        } else if (id == R.id.ll_friday_date){
            mTvFriday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvFriday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        } else if (id == R.id.ll_thursday_date){
            mTvThursday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvThursday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        } else if (id == R.id.ll_wednesday_date){
            mTvWednesday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvWednesday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        } else if (id == R.id.ll_tuesday_date){
            mTvTuesday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvTuesday.setTextColor(getResources().getColor(R.color.white));
            mTvMonday.setBackgroundResource(0);
            mTvMonday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        } else if (id == R.id.ll_monday_date){
            // Same styling that initViews applies at startup, so returning to this cell restores
            // the initial look.
            mTvMonday.setBackgroundResource(R.drawable.circle_day_bg);
            mTvMonday.setTextColor(getResources().getColor(R.color.white));
            mTvTuesday.setBackgroundResource(0);
            mTvTuesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvWednesday.setBackgroundResource(0);
            mTvWednesday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvThursday.setBackgroundResource(0);
            mTvThursday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvFriday.setBackgroundResource(0);
            mTvFriday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSaturday.setBackgroundResource(0);
            mTvSaturday.setTextColor(getResources().getColor(R.color.blue_2));
            mTvSunday.setBackgroundResource(0);
            mTvSunday.setTextColor(getResources().getColor(R.color.blue_2));
        }
    }
}
