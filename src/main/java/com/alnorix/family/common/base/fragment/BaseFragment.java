/*
 * Base fragment that keeps one inflated root view across view recreations, binds optional loading,
 * refresh and status views with ButterKnife, and drives subclass hooks in a fixed order once the
 * view exists. It restores its hidden state after recreation and posts messages through a handler
 * that drops them once the host is gone. It also checks JSON replies for a success string and
 * offers a confirm dialog and several date pickers that push picked values back into subclass
 * hooks. The activity, handler and iFragment references are cleared on detach, and the JSON checks
 * return early after that.
 */
package com.alnorix.family.common.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.alnorix.family.tools.utils.Dater;
import com.blankj.utilcode.util.BarUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 基类Fragment
 */
public abstract class BaseFragment extends Fragment implements CommonInterface {
    /**
     * Key under which onSaveInstanceState records isHidden(); onCreate reads it back to restore
     * visibility.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * Argument keys offered for subclasses' argument bundles; none is read in this class.
     */
    protected static final String ARG_FRAGMENT_PARAM1 = "FRAGMENT_PARAM1";
    protected static final String ARG_FRAGMENT_PARAM2 = "FRAGMENT_PARAM2";
    protected static final String ARG_FRAGMENT_PARAM3 = "FRAGMENT_PARAM3";
    protected static final String ARG_FRAGMENT_PARAM4  = "FRAGMENT_PARAM4";
    protected static final String ARG_FRAGMENT_PARAM5 = "FRAGMENT_PARAM5";
    protected static final String ARG_FRAGMENT_PARAM6 = "FRAGMENT_PARAM6";
    protected static final String ARG_FRAGMENT_PARAM7 = "FRAGMENT_PARAM7";
    protected static final String ARG_FRAGMENT_PARAM8 = "FRAGMENT_PARAM8";

    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or attach
     * throws ClassCastException; it is null after onDetach.
     */
    protected AppCompatActivity mActivity;
    protected Fragment mFragment = this;
    protected View mRoot;
    /**
     * True until the first onVisible call, which routes to onPrepareStates; later calls go to
     * onFragmentUpdate.
     */
    private boolean mIsFirstVisible = true;
    protected static final String TAG_HEAD = "ClubFragment:";
    private RequestManager mImgLoader;
    /**
     * Readiness gate for onPrepareStates: the first call only sets it, and the calls after that
     * load data.
     */
    private boolean mIsPrepared = false;

    /**
     * When set, checkDataFailed uses it to log out on an expired-login message; it is cleared on
     * detach.
     */
    protected IFragment iFragment = null;

    private Unbinder mUnbinder = null;

    /**
     * Created in the constructor, where the no-argument Handler binds to the looper of the thread
     * that constructs the fragment. onDetach sets it to null, which isFragmentDestory treats as
     * destroyed.
     */
    protected Handler mHandler = null;

    /**
     * Last date picked in popUpTimePickerView(tv, type); all three stay 0 until a pick.
     */
    protected int mCurrentDateYear = 0;
    protected int mCurrentDateMonth = 0;
    protected int mCurrentDateDay = 0;


    /**
     * Lazily creates one Glide request manager tied to this fragment; the lock keeps concurrent
     * first calls from creating two.
     */
    public synchronized RequestManager getImgLoader() {
        if (null == mImgLoader)
            mImgLoader = Glide.with(this);

        return mImgLoader;
    }

    /**
     * All three bindings are nullable so layouts may leave them out. ButterKnife.bind in
     * onCreateView fills them, and unbind in onDestroyView clears them.
     */
    @Nullable
    @BindView(R.id.ll_loadding)
    protected LinearLayout mLayoutLoadding;

    @Nullable
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mLayoutRefresh;

    @Nullable
    @BindView(R.id.multiple_status_view)
    protected MultipleStatusView  mMultipleStatusView;



    /**
     * Each status helper does nothing when the layout has no multiple_status_view.
     */
    protected void showLoading() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showLoading();
        }
    }

    protected void showError() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showError();
        }
    }


    protected void showNoData() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
        }
    }

    protected void showContent() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    /**
     * Retry taps on the status view go to mRetryClickListener, which shows loading and calls
     * retryRequestData.
     */
    private void initMultipleStatusView() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.setOnRetryClickListener(mRetryClickListener);
        }
    }

    public BaseFragment() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Messages reach onHandleMessage only while the host activity is attached and not
                // finishing; otherwise they are dropped.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }

                onHandleMessage(msg);
            }
        };
    }

    /**
     * Subclass hook for handler messages; empty by default.
     */
    protected void onHandleMessage(Message msg) {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being recreated, so the hidden flag saved by
        // onSaveInstanceState is replayed through a hide or show transaction.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated only once, and getResourceId is called only then. On later view
        // creations the cached root is first detached from its old parent, because a view that has
        // a parent cannot be added to another.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            mRoot = inflater.inflate(getResourceId(), container, false);
        }

        // Binding is redone on each creation because onDestroyView unbinds, and the binder throws
        // if it is unbound twice.
        mUnbinder = ButterKnife.bind(this, mRoot);

        return mRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: subclass parameters are read before initView, the retry listener is
        // attached after the views exist, and then title and adapter are set up. The value
        // getFragmentParams returns is ignored.
        getFragmentParams();

        initView(mRoot);

        initMultipleStatusView();

        setTitle();

        setUpAdapter();
    }

    protected void setUpAdapter() {
    }



    protected Object getFragmentParams() {
        return null;
    }

    /**
     * Reports true once any of these holds: the host is gone or finishing, onDetach has nulled the
     * handler, or the fragment is detached. The JSON checks use it to skip work on a dead screen.
     */
    protected boolean isFragmentDestory() {
        if (mActivity == null || mActivity.isFinishing() || mHandler == null || isDetached()) {
            return true;
        }
        return false;
    }

    public boolean checkDataVerify(JSONObject jsonObject) {
        if (isFragmentDestory()) {
            return false;
        }

        // optString yields an empty string when the key is missing and the text form for
        // non-string values. So {"success":true} and {"success":"true"} both pass, while "True" or
        // a missing key fails.
        if (jsonObject != null ) {
            String success = jsonObject.optString("success");
            if (!TextUtils.isEmpty(success) && success.equals("true")) {
                return true;
            }
        }
        return false;
    }

    public void checkDataFailed(JSONObject jsonObject) {
        if (isFragmentDestory()) {
            return;
        }

        if (jsonObject != null) {
            // A toast shows only for replies whose success text is exactly "false" and that carry
            // a non-empty msg.
            String success = jsonObject.optString("success");
            if (!TextUtils.isEmpty(success) && success.equals("false")) {
                String msg = jsonObject.optString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    if (mActivity != null) {
                        // If msg equals the login_is_expried string and iFragment is set, the app
                        // logs out and opens the login screen; without iFragment only the toast
                        // shows.
                        ToastUtils.with(mActivity).show(msg);
                        //未登录失败后，将重新进入登录页面
                        if(msg.equals(getString(R.string.login_is_expried))){
                            //退出登录
                            if (iFragment != null) {
                                iFragment.killToLogin();
                                UIHelper.ToLoginActivity(mActivity);
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * 获取失败后的提示内容
     * @param jsonObject
     * @return
     */
    public String getFailedMsg(JSONObject jsonObject) {
        // When success is "false" it returns msg, or an empty string if msg is absent. It returns
        // null for a null object or any other success value.
        if (jsonObject != null) {
            String success = jsonObject.optString("success");
            if(!TextUtils.isEmpty(success) && success.equals("false")) {
              return   jsonObject.optString("msg");
            }
        }
        return null;
    }

    /**
     * 初始化View
     * @param rootView
     */

    public abstract void initView(View rootView);

    @Override
    public void onDetach() {
        super.onDetach();

        // Once mActivity is null, the handler discards any message that is still queued.
        if (mActivity != null) {
            mActivity = null;
        }
        if (iFragment != null) {
            iFragment = null;
        }
        if (mHandler != null) {
            // Only callbacks and messages whose token is this fragment are removed; any others
            // that still arrive are dropped by the mActivity check.
            mHandler.removeCallbacksAndMessages(this);
            mHandler = null;
        }
    }

    public abstract void setTitle();

    public abstract int getResourceId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // mUnbinder is set here because onCreateView always binds before the view can be
        // destroyed.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first call passes through the onPrepareStates gate; every later call refreshes through
     * onFragmentUpdate.
     */
    public void onVisible() {
        if (mIsFirstVisible) {
            mIsFirstVisible = false;
            onPrepareStates();
        } else {
            onFragmentUpdate();
        }
    }

    protected void onFragmentUpdate() {

    }

    protected void onFragmentFirstVisible() {
        initData();
    }

    protected void initData() {}


    /**
     * Two calls are needed before data loads. The first only marks the fragment prepared, and each
     * call after that runs onFragmentFirstVisible and so initData. onVisible supplies only one
     * such call.
     */
    public synchronized void onPrepareStates() {
        if (mIsPrepared) {
            onFragmentFirstVisible();
        } else {
            mIsPrepared = true;
        }
    }

    protected void retryRequestData() {

    }

    /**
     * Shows the loading state before calling retryRequestData, so the retry is visible at once.
     */
    final View.OnClickListener mRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showLoading();
            retryRequestData();
        }
    };

    /**
     * One reference of each kind is kept; closeDialog dismisses both before showDialog builds a
     * new one.
     */
    protected Dialog confirmDialog = null;
    protected Dialog shiftDialog = null;

    protected void closeDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        if (shiftDialog != null && shiftDialog.isShowing()) {
            shiftDialog.dismiss();
        }
    }

    protected void closeConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    protected void showDialog(String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListner) {
        // Closing first keeps a single confirm dialog on screen. mActivity must be attached for
        // the Dialog constructor.
        closeDialog();

        confirmDialog = new Dialog(mActivity, R.style.dialog_bg_dim_disabled);
        confirmDialog.setCanceledOnTouchOutside(false);  //设置在点击Dialog外是否取消Dialog进度条

        Window window = confirmDialog.getWindow(); //得到对话框窗口
        window.setGravity(Gravity.CENTER); //设置窗口弹出位置
        WindowManager.LayoutParams wl = window.getAttributes();
        // Half-strength dim behind the window; the size set here is replaced below once the
        // content exists.
        wl.dimAmount = 0.5f;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.setAttributes(wl); //设置参数

        View view = View.inflate(mActivity, R.layout.comm_alert_item, null); //设置布局

        confirmDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // After setContentView the window is resized to full width and content height, so the
        // dialog sits centred instead of filling the screen.
        WindowManager.LayoutParams wl2 = window.getAttributes();
        wl2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl2); //设置参数

        confirmDialog.show();

        // Views are looked up after show. The left listener goes to tv_ok and the right one to
        // tv_cancel.
        TextView ok = (TextView) window.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) window.findViewById(R.id.comm_tv_title);
        TextView tvContent = (TextView) window.findViewById(R.id.comm_tv_content);

        tvTitle.setText(title);
        tvContent.setText(content);

        cancel.setOnClickListener(rightListner);
        ok.setOnClickListener(leftListener);
    }

    protected void showDialog(View.OnClickListener leftListener, View.OnClickListener rightListner) {
        // Uses the submit_dialog_title and submit_dialog_content strings as title and body.
        showDialog(getString(R.string.submit_dialog_title), getString(R.string.submit_dialog_content), leftListener,
                rightListner);
    }

    /**
     * Hook run after tv is updated by the three popUpTimePicker pickers; empty by default.
     */
    protected void optionTimeCallback(Date date, TextView tv) {

    }

    //#region 时间选择
    public void popUpTimePickerViewWithType(final TextView tv) {
        //设置软键盘隐藏
        CommonUtil.hideSoftKeyboard(mActivity);

        // Year-and-month picker. A pick writes the formatted month into tv, then calls
        // updateMonthView, requestDataFromPick with the request-format string, and
        // optionTimeCallback, in that order.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                final int iYear = DateUtil.getIntDateYear(date);
                final int iMonth = DateUtil.getIntDateMonth(date);
                final int iDay = DateUtil.getIntDateDay(date);

                String currentTimeString = DateUtil.getYearMonthString(iYear, iMonth);
                String requestDateString = DateUtil.getSelcDateYearMonthString(iYear, iMonth);

                tv.setText(currentTimeString);

                updateMonthView(iYear, iMonth, iDay);

                requestDataFromPick(requestDateString);

                optionTimeCallback(date, tv);
            }
        });

        // The end of the range is the current moment, so future months cannot be chosen. The
        // boolean array shows only year and month columns, and all labels are blank.
        TimePickerView pvTime = timePickerBuilder.setRangDate(null, Calendar.getInstance()).setType(new boolean[]{true, true, false, false, false, false}).setLabel("", "", "", "", "", "").build();
        pvTime.show();
    }

    protected void requestDataFromPick(String dateStr) {

    }

    /**
     * Same flow as popUpTimePickerViewWithType but with no end limit on the date range.
     */
    public void popUpTimePickerView(final TextView tv) {
        //设置软键盘隐藏
        CommonUtil.hideSoftKeyboard(mActivity);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                final int iYear = DateUtil.getIntDateYear(date);
                final int iMonth = DateUtil.getIntDateMonth(date);
                final int iDay = DateUtil.getIntDateDay(date);

                String currentTimeString = DateUtil.getYearMonthString(iYear, iMonth);
                String requestDateString = DateUtil.getSelcDateYearMonthString(iYear, iMonth);

                tv.setText(currentTimeString);

                updateMonthView(iYear, iMonth, iDay);

                requestDataFromPick(requestDateString);

                optionTimeCallback(date, tv);
            }
        });

        TimePickerView pvTime = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setLabel("", "", "", "", "", "").build();
        pvTime.show();
    }


    /**
     *
     * @param tv
     * @param type  日期格式类型：0、1、3
     */
    public void popUpTimePickerView(final TextView tv,final int type) {
        //设置软键盘隐藏
        CommonUtil.hideSoftKeyboard(mActivity);

        // The pick is stored in mCurrentDateYear, mCurrentDateMonth and mCurrentDateDay before
        // formatting, so subclasses can read it later; setDate runs last.
        TimePickerBuilder  timePickerBuilder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String currentTimeString = null;

                // Type 0, 1 and 3 select DateUtil formats. Any other value leaves the text null,
                // which TextView shows as empty.
                if(type==0){
                    currentTimeString = DateUtil.getStringDateShort(date);
                }else if(type==1){
                    currentTimeString =   DateUtil.getYYYYMMDDDate(date);
                }
                else if(type==3){
                    currentTimeString =   DateUtil.getYYYYMMDate(date);
                }


                tv.setText(currentTimeString);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);


                optionTimeCallback(date, tv);

                setDate(date);
            }
        });

        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "");
        TimePickerView timePickerView = timePickerBuilder.build();
        // The picker opens on the date that Dater parses from tv's current text.
        Dater dater = new Dater();
        dater.parse(tv.getText().toString());
        timePickerView.setDate(dater.getCalendar());
        timePickerView.show();
    }

    protected void setDate(Date date) {

    }

    /**
     * 年月日选择
     * @param tv
     *
     */
    public void popUpTimeYearMonthDayPickerView(final TextView tv) {
        // Year-month-day picker capped at the current moment. Unlike the other pickers, it does
        // not hide the keyboard and only updates tv and updateMonthView, without
        // requestDataFromPick or optionTimeCallback.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                final int iYear = DateUtil.getIntDateYear(date);
                final int iMonth = DateUtil.getIntDateMonth(date);
                final int iDay = DateUtil.getIntDateDay(date);

                // The pattern gives zero-padded year, month and day, with unit characters after
                // year and month only. A formatter is built per pick, so none is shared.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd", Locale.CHINA);
                
                String currentTimeString = TimeUtils.date2String(date, format);
                
                tv.setText(currentTimeString);
                updateMonthView(iYear, iMonth, iDay);
            }
        });
        
        Calendar calendar = Calendar.getInstance();
        TimePickerView pvTime = timePickerBuilder.setRangDate(null, calendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                .build();
        
        pvTime.show();
    }

    //#endregion

    protected void updateMonthView(int iYear, int iMonth, int iDay) {
    }

    /**
     * 占位 View 的高度设为状态栏高度
     */
    protected void fillStatusBarHeight(View view) {
        // The view must already have layout params, as after inflation into a parent; otherwise
        // getLayoutParams returns null and this throws.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(lp);
    }
    
    
}
