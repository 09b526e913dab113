/*
 * Base screen that drives a fixed startup sequence and offers shared helpers to subclasses: title
 * and status-view bindings, date pickers, server-reply checks and three tracked dialogs. onCreate
 * reads the intent extras through initBundle, sets and binds the layout, then calls initWindow,
 * initDialog, initViews, onPerLoad and initData in that order. Subclasses hook in by overriding
 * empty methods, such as requestRetry, onHandleMessage, updateMonthView, optionTimeCallback and
 * setDate, and the helpers call these at fixed points. The date fields, the handler and the three
 * dialog fields are shared state, read and replaced by several of these helpers.
 */
package com.alnorix.family.common.base.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AlertDialog;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.service.CoreService;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.CancelRoomsAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.SaleRecordFileAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.DialogRepeatControl;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses must supply getLayoutId and initViews. Every other hook has an empty default, so a
 * subclass overrides only the steps it needs.
 */
public abstract class BaseActivity extends AppCompatActivity implements CommonInterface {

    /**
     * Created lazily by getImageLoader. Read it through that method, because the field stays null
     * until the first call.
     */
    protected RequestManager mImageLoader;

    /**
     * Set at construction to the activity itself, so helpers that take a Context can use it
     * without casting.
     */
    Context mContext = this;

    /**
     * 当前日期的年
     */

    protected int mCurrentDateYear = 0;

    /**
     * 当前日期的月
     */
    protected int mCurrentDateMonth = 0;

    /**
     * 当前日期的日
     */
    protected int mCurrentDateDay = 0;

    /**
     * Built in the constructor, and set back to null in onDestroy. Code that posts to it late in
     * the lifecycle must check for null first.
     */
    protected Handler mHandler = null;

    @Nullable
    @BindView(R.id.rl_common_title)
    protected RelativeLayout rlCommonTitle;

    @Nullable
    @BindView(R.id.ll_title_left)
    protected LinearLayout llTitleLeft;

    @Nullable
    @BindView(R.id.tv_title)
    protected TextView mTvTitle;

    @Nullable
    @BindView(R.id.iv_back)
    protected ImageView mIvBack;

    @Nullable
    @BindView(R.id.iv_right)
    protected ImageView mIvRight;

    /**
     * Used by showLoading, showError, showNoData, showNetWorkError and showContent. Each of these
     * does nothing when the layout has no view with this id.
     */
    @Nullable
    @BindView(R.id.multiple_status_view)
    protected MultipleStatusView mMultipleStatusView;

    @Nullable
    @BindView(R.id.ll_right)
    protected LinearLayout mLlRight;

    @Nullable
    @BindView(R.id.tv_right)
    protected TextView mTvRight;

    @Nullable
    @BindView(R.id.tv_right_2)
    protected TextView mTvRight2;

    @Nullable
    @BindView(R.id.edit_title_search)
    protected EditText editTitleSearch;

    @Nullable
    @BindView(R.id.edit_category_search)
    protected EditText mEtSearch;

    @Nullable
    @BindView(R.id.tv_search_title)
    protected TextView mTvSearchTitle;

    @Nullable
    @BindView(R.id.v_search_line)
    protected View mVSearchLine;

    /**
     * closeDialog checks all three dialog fields, so opening any of these dialogs first dismisses
     * whichever of the three is still showing.
     */
    protected Dialog confirmDialog = null;//普通弹窗
    protected Dialog cancelDispatchDialog = null;//取消房间分配
    protected Dialog recordFileDialog = null;//录音文件

    protected DialogRepeatControl dialogRepeatControl = new DialogRepeatControl();

    /**
     * Default success path for an update: it forwards to the onAfterLoad hook and ignores the
     * result object.
     */
    protected void onUpdateSuccessed(Object obj) {
        onAfterLoad();
    }

    ;

    protected void showLoading() {
        if (mMultipleStatusView != null)
            mMultipleStatusView.showLoading();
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

    protected void onUpdateFailed(Object obj) {

    }

    protected void showNetWorkError() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showNoNetwork();
        }
    }

    protected void showContent() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    /**
     * Attached by initMultipleStatusView. Tapping retry first switches the status view to loading
     * and then calls requestRetry, so a subclass override only has to issue the request.
     */
    final View.OnClickListener mRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showLoading();
            requestRetry();
        }
    };

    /**
     * Empty by default. Subclasses override it to repeat whatever load failed.
     */
    protected void requestRetry() {
    }

    private void initMultipleStatusView() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.setOnRetryClickListener(mRetryClickListener);
        }
    }

    public void onInputClear(View view) {
    }

    /**
     * The Handler is created with no Looper argument, so it binds to the thread that builds the
     * activity. That is the main thread when the framework creates it.
     */
    public BaseActivity() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Messages that arrive after finish() has started are dropped, so onHandleMessage
                // never runs for a screen that is closing.
                if (isFinishing()) {
                    return;
                }
                onHandleMessage(msg);
            }
        };
    }

    protected void onHandleMessage(Message msg) {

    }

    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Butter knife
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getLayoutId();
        // Extras are read before any layout exists. If initBundle returns false, onCreate stops
        // here: no layout is set, no views are bound and none of the later hooks run.
        if (!initBundle(getIntent().getExtras())) {
            return;
        }
        // A layout id of 0 or less skips setContentView. The subclass must then set its own
        // content, or the bound fields stay null.
        if (id > 0) {
            setContentView(getLayoutId());
        }
        initWindow();
        initDialog();

        // This block runs only when the layout contains the title search box. It adds a search
        // icon on the left, sets fixed padding and builds the hint from getListActivityName.
        if (editTitleSearch != null) {
            //设置左边图片
            Drawable iconSearch = getResources().getDrawable(R.mipmap.ic_sousuo);
            // 必须设置图片大小，否则不显示
            iconSearch.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.size_13), getResources().getDimensionPixelOffset(R.dimen.size_14));
            //设置图片位置
            editTitleSearch.setCompoundDrawables(iconSearch, null, null, null);
            // The left padding (size_15) is larger than the other sides (size_10), which keeps
            // room for the icon drawn on the left.
            int paddingLeft = getResources().getDimensionPixelOffset(R.dimen.size_15);
            int padding = getResources().getDimensionPixelOffset(R.dimen.size_10);
            editTitleSearch.setPadding(paddingLeft, padding, padding, padding);
            // With the default empty getListActivityName the hint is just "搜索". A subclass
            // returning a list name gets that name appended to it.
            editTitleSearch.setHint("搜索" + getListActivityName());
        }
        // Views are set up before the retry listener is attached and before onPerLoad and
        // initData. This lets data loading rely on views that are already configured.
        initViews();
        initMultipleStatusView();
        onPerLoad();
        initData();
    }

    protected void onPerLoad() {

    }

    public String getListActivityName() {
        return "";
    }

    ;

    protected void onAfterLoad() {

    }

    ;

    /**
     * 获取参数
     *
     * @param bundle 参数
     * @return true 继续执行 , 否则不再初始化界面
     */
    protected boolean initBundle(Bundle bundle) {
        return true;
    }

    /**
     * 加载布局文件
     */
    public abstract int getLayoutId();

    /**
     * 初始化 Dialog
     */
    public void initDialog() {
    }

    /**
     * 初始化 View
     */
    protected abstract void initViews();

    /**
     * This is the last step of onCreate, after views, the status view and onPerLoad are ready.
     */
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Click target for the title back button. Inside MainActivity it does nothing, so that screen
     * cannot be closed this way.
     */
    public void onBackAction(View view) {
        if (this instanceof MainActivity) {
            return;
        }

        onBackPressed();
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remove all message
        if (mHandler != null) {
            // Clears callbacks and messages queued with this activity as their token, then drops
            // the handler. Any later use of mHandler will see null.
            mHandler.removeCallbacksAndMessages(this);
            mHandler = null;
        }
    }

    protected void startService() {
        // Starts CoreService with a boolean extra set to true. The service reads that key to
        // decide its work.
        Intent intent = new Intent(this, CoreService.class);
        intent.putExtra("key.request.record.detail.list", true);
        startService(intent);
    }

    /**
     * 用Glide加载图片
     */
    public synchronized RequestManager getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = Glide.with(this);
        }
        return mImageLoader;
    }

    /**
     * 初始化窗口
     */
    protected void initWindow() {
    }

    /**
     * @param startDate 控件开始时间
     * @param endDate   结束时间
     */

    protected void popUpTimePickerView(final TextView tv, Calendar startDate, Calendar endDate, final int type) {
        Calendar selectedDate3 = Calendar.getInstance();
        TimePickerView timePickerView;
        // In every picker variant the selection callback runs the same sequence. It stores year,
        // month and day in the shared fields, formats the text by type, writes it to tv, then
        // calls updateMonthView, optionTimeCallback and setDate in that order.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {//选中事件回调
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String timeStr = null;
                // The type chooses the text format: 0 gives getStringDateShort, 1 gives
                // getYYYYMMDDDate and 3 gives getYYYYMMDate. Any other value, such as 2, leaves
                // timeStr null, and that null is what gets set on tv.
                if (type == 0)
                {
                    timeStr = DateUtil.getStringDateShort(date);
                } else if (type == 1)
                {
                    timeStr = DateUtil.getYYYYMMDDDate(date);
                } else if (type == 3)
                {
                    timeStr = DateUtil.getYYYYMMDate(date);
                }
                tv.setText(timeStr);
                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);

                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").build();
        timePickerView.setDate(selectedDate3);
        timePickerView.show();
    }

    /**
     * 弹出日期选择控件
     *
     * @param tv
     * @param type
     */

    public void popUpTimePickerView(final TextView tv, final int type) {
        // The soft keyboard is hidden first so that it does not cover the picker when it opens
        // from a text field.
        CommonUtil.hideSoftKeyboard(this);
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String timeStr = null;
                if (type == 0)
                {
                    timeStr = DateUtil.getStringDateShort(date);
                } else if (type == 1)
                {
                    timeStr = DateUtil.getYYYYMMDDDate(date);
                } else if (type == 3)
                {
                    timeStr = DateUtil.getYYYYMMDate(date);
                }
                tv.setText(timeStr);
                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").build().show();
    }

    /**
     * 弹出日期选择控件，显示的列由 mType 决定
     *
     * @param tv
     * @param type
     */
    public void popUpTimePickerView(final TextView tv, final int type, boolean[] mType) {
        CommonUtil.hideSoftKeyboard(this);
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String timeStr = null;
                if (type == 0)
                {
                    timeStr = DateUtil.getStringDateShort(date);
                } else if (type == 1)
                {
                    timeStr = DateUtil.getYYYYMMDDDate(date);
                } else if (type == 3)
                {
                    timeStr = DateUtil.getYYYYMMDate(date);
                } else if (type == 4)
                {
                    timeStr = DateUtil.getStringDateLong(date);
                }
                tv.setText(timeStr);
                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setType(mType).setLabel("", "", "", "", "", "").build().show();
    }

    /**
     * 弹出日期选择控件，可选时间从现在开始
     *
     * @param tv
     * @param type
     */
    public void popUpTimePickerViewTodayStartDelay2Hour(final TextView tv, final int type, boolean[] mType) {
        CommonUtil.hideSoftKeyboard(this);
        // This is taken once, when the picker opens. A picker left open for a long time still uses
        // this earlier moment as its minimum.
        Calendar startDate = Calendar.getInstance();

        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String timeStr = null;
                if (type == 0)
                {
                    timeStr = DateUtil.getStringDateShort(date);
                } else if (type == 1)
                {
                    timeStr = DateUtil.getYYYYMMDDDate(date);
                } else if (type == 3)
                {
                    timeStr = DateUtil.getYYYYMMDate(date);
                } else if (type == 4)
                {
                    timeStr = DateUtil.getStringDateLong(date);
                }

                tv.setText(timeStr);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setType(mType).setRangDate(startDate, null).setDate(Calendar.getInstance()).setLabel("", "", "", "", "", "").build().show();
    }

    /**
     * 弹出日期选择控件，可选时间到今天结束
     *
     * @param tv
     * @param type
     */

    public void popUpTimePickerViewTodayEnd(final TextView tv, final int type) {
        CommonUtil.hideSoftKeyboard(this);
        Calendar startDate = Calendar.getInstance();

        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String timeStr = null;
                if (type == 0)
                {
                    timeStr = DateUtil.getStringDateShort(date);
                } else if (type == 1)
                {
                    timeStr = DateUtil.getYYYYMMDDDate(date);
                } else if (type == 3)
                {
                    timeStr = DateUtil.getYYYYMMDate(date);
                }

                tv.setText(timeStr);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(null, startDate).setDate(Calendar.getInstance())
                .setLabel("", "", "", "", "", "").build().show();
    }

    /**
     * 弹出日期选择控件 今天开始，之后
     *
     * @param tv
     * @param type
     */
    public void popUpTimePickerViewTodayStart(final TextView tv, final int type) {
        CommonUtil.hideSoftKeyboard(this);
        Calendar startDate = Calendar.getInstance();
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String timeStr = null;
                if (type == 0)
                {
                    timeStr = DateUtil.getStringDateShort(date);
                } else if (type == 1)
                {
                    timeStr = DateUtil.getYYYYMMDDDate(date);
                } else if (type == 3)
                {
                    timeStr = DateUtil.getYYYYMMDate(date);
                }

                tv.setText(timeStr);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(startDate, null).setDate(Calendar.getInstance()).setLabel("", "", "", "", "", "").build().show();
    }

    /**
     * 更新日月视图
     *
     * @param year
     * @param month
     * @param day
     */

    protected void updateMonthView(int year, int month, int day) {

    }

    /**
     * 选择时间之后的回调
     *
     * @param date
     */
    protected void optionTimeCallback(Date date, TextView tv) {

    }

    /**
     * 重写设置总日期
     */
    protected void setDate(Date date) {
    }

    /**
     * Closes this screen first and then opens the login screen through UIHelper.
     */
    public void ExpiredToReLogin() {
        finish();
        UIHelper.ToLoginActivity(BaseActivity.this);
    }

    /**
     * Reacts only when the reply's "success" value reads as the text "false" and a "msg" is
     * present. It then shows msg as a toast. For example, {"success":"false","msg":"x"} only
     * toasts x, while a msg equal to the login_is_expried string also closes the screen and opens
     * login.
     */
    public void checkDataFailed(JSONObject jo) {
        if (isFinishing()) {
            return;
        }

        if (jo == null) {
            return;
        }
        // optString returns an empty string for a missing key, so a reply without "success" falls
        // through and nothing is shown.
        String success = jo.optString("success");
        if (!TextUtils.isEmpty(success) && success.equals("false")) {
            String msg = jo.optString("msg");
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.with(BaseActivity.this).show(msg);
                if (msg.equals(getString(R.string.login_is_expried))) {
                    finish();
                    UIHelper.ToLoginActivity(BaseActivity.this);
                }
            }
        }
    }

    /**
     * Returns null when the activity is finishing, when jo is null or when "success" is not
     * "false". Otherwise it returns "msg", which is an empty string if the key is absent.
     */
    public String getFailedMsg(JSONObject jo) {
        if (isFinishing()) {
            return null;
        }

        String msg = null;

        if (jo == null) {
            return msg;
        }
        String success = jo.optString("success");
        if (!TextUtils.isEmpty(success) && success.equals("false")) {
            msg = jo.optString("msg");
        }
        return msg;
    }

    /**
     * True only when "success" reads exactly as "true". A null reply, a missing key, any other
     * text or a finishing activity gives false.
     */
    public boolean checkDataVerify(JSONObject jo) {
        if (isFinishing()) {
            return false;
        }

        boolean isSucessed = false;

        if (jo == null) {
            return false;
        }
        String success = jo.optString("success");
        if (!TextUtils.isEmpty(success) && success.equals("true")) {
            isSucessed = true;
        }
        return isSucessed;
    }

    /**
     * 普通弹窗：一个确认按钮
     */
    public void showConfirmDialog(String msg, DialogInterface.OnClickListener listener) {
        closeDialog();
        confirmDialog = new AlertDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确认", listener)
                .create();
        confirmDialog.show();
    }

    /**
     * 普通弹窗：确认和另一个按钮
     */
    public void showConfirmDialog(String msg, String positiveText, String negativeText,
                                  DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener) {
        closeDialog();
        confirmDialog = new AlertDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .create();
        confirmDialog.show();
    }

    /**
     * 内容延伸到透明状态栏下
     */
    protected void fillScreen() {
        BarUtils.transparentStatusBar(this);
    }

    /**
     * 占位 View 的高度设为状态栏高度
     */
    protected void fillStatusBarHeight(View view) {
        // The view must already have LayoutParams, for example from being inflated inside a
        // parent. Its height is then set to the status bar height so content below clears the bar.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(lp);
    }

    /**
     * Dismisses each of the three tracked dialogs that is showing. The fields keep their old
     * references, so a later isShowing check on them simply returns false.
     */
    protected void closeDialog() {//关闭弹窗
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        if (cancelDispatchDialog != null && cancelDispatchDialog.isShowing()) {
            cancelDispatchDialog.dismiss();
        }

        if (recordFileDialog != null && recordFileDialog.isShowing()) {
            recordFileDialog.dismiss();
        }
    }

    ;

    //取消分配房间弹窗
    public void showCancelDispatchDialog(NurseInfoListBean.DataBean.NurseRoomListBean nurseRoom, List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> rooms, View.OnClickListener listener) {
        closeDialog();

        // The window is set to fill the screen with a 0.5 dim behind it before the content is set.
        // After setContentView the height is set back to WRAP_CONTENT, so the dialog ends up full
        // width and only as tall as its content.
        cancelDispatchDialog = new Dialog(this, R.style.dialog_bg_dim_disabled);
        cancelDispatchDialog.setCanceledOnTouchOutside(false);

        Window window = cancelDispatchDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.dimAmount = 0.5f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);

        View codeInputFragment = View.inflate(this, R.layout.edit_dispatch_dialog, null);
        cancelDispatchDialog.setContentView(codeInputFragment, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        cancelDispatchDialog.show();

        // The views are looked up through the window after show(), because they belong to the
        // dialog content and not to the activity layout.
        RecyclerView rv_rooms = window.findViewById(R.id.rv_rooms);
        final CancelRoomsAdapter adapter = new CancelRoomsAdapter(this, 0);
        // A four-column grid with the same column count passed to the spacing decoration. If one
        // count changes without the other, the spacing will no longer match the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);

        rv_rooms.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.size_10), true));

        rv_rooms.setLayoutManager(gridLayoutManager);
        // Only the rooms argument fills the grid. The count shown in tv_manage comes from
        // nurseRoom.getRoomList instead, so the two lists can differ.
        adapter.addAll(rooms);
        rv_rooms.setAdapter(adapter);

        CheckBox cb_check_all = window.findViewById(R.id.cb_check_all);
        final TextView tv_check_all = window.findViewById(R.id.tv_check_all);
        final TextView tv_save = window.findViewById(R.id.tv_save);
        ImageView iv_close = window.findViewById(R.id.iv_close);
        TextView tv_edit_name = window.findViewById(R.id.tv_edit_name);
        TextView tv_manage = window.findViewById(R.id.tv_manage);

        String nurseName = CommonUtils.getFullName(nurseRoom.getUserFirstName(), nurseRoom.getUserLastName());

        List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> roomListBeans = nurseRoom.getRoomList();
        // The name and the room count are both filled only when the nurse's own room list is
        // non-empty. Otherwise both views keep the text from the layout.
        if (roomListBeans != null && roomListBeans.size() > 0) {
            int rooms_num = nurseRoom.getRoomList().size();
            if (!TextUtils.isEmpty(nurseName)) {
                tv_edit_name.setText(nurseName);
            }

            if (rooms_num > 0) {
                tv_manage.setText(String.format(getString(R.string.nurse_manage_rooms), rooms_num));
            }
        }

        cb_check_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or clearing the box marks or clears every room in the adapter, and the
                // label switches between cancel_all and check_all.
                adapter.notifyAllCheckStatus(isChecked);
                tv_check_all.setText(isChecked ? getString(R.string.cancel_all) : getString(R.string.check_all));
            }
        });

        //保存按钮事件
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> selcRoomList = adapter.getSelcRoomList();
                // When no room is selected, tapping save does nothing and shows no message.
                if (selcRoomList != null && selcRoomList.size() > 0) {
                    //请求取消分配房间
                    List<String> roomCodeList = new ArrayList<>();
                    for (int i = 0; i < selcRoomList.size(); i++) {
                        roomCodeList.add(selcRoomList.get(i).getRoomCode());
                    }

                    String nurseCode = nurseRoom.getInterUserCode();

                    // The request body holds the subsidiary code read from MySPUtils, the nurse's
                    // inter-user code and the list of selected room codes. For example, two
                    // selected rooms give a two-item roomCodeList.
                    Map<String, Object> params = new HashMap<>();
                    params.put("subsyCode", MySPUtils.getSubsyCode());
                    params.put("allocaInterUserCode", nurseCode);
                    params.put("roomCodeList", roomCodeList);

                    HttpManager.getApiStoresSingleton()
                            .cancelNurseRoomAlloca(CommonUtils.map2RequestBody(params))
                            .as(RxFlowFactory.buildNormalConverter(BaseActivity.this))
                            .subscribe(new RxCallBack<MyResult<String>>(BaseActivity.this) {
                                @Override
                                public void onSuccess(MyResult<String> result) {
                                    ToastUtils.with(BaseActivity.this).show(BaseActivity.this.getString(R.string.cancel_rooms_dispatch_successed));
                                    cancelDispatchDialog.dismiss();
                                    // On success the activity itself finishes as well as the
                                    // dialog, so the caller screen is expected to reload when the
                                    // user returns to it.
                                    BaseActivity.this.finish();
                                }
                            });
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDispatchDialog.dismiss();
            }
        });
    }

    /**
     * Collects the files in the app's external "Audio" folder in the reverse of the order
     * listFiles returns them. It returns an empty list when external storage is not mounted, when
     * the folder is missing, or when any exception is thrown, which is printed and not rethrown.
     */
    private List<File> getRecordFileList() {
        List<File> fileList = new ArrayList<>();
        //检查SDCard状态
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File audio = getExternalFilesDir("Audio");
                if (audio != null) {
                    // listFiles can return null when the path cannot be listed. The surrounding
                    // catch turns that case into an empty result.
                    if (audio.listFiles().length > 0) {
                        List files = Arrays.asList(audio.listFiles());
                        int size = files.size();
                        // 倒序加入列表
                        for (int i = size - 1; i >= 0; i--) {
                            fileList.add((File) files.get(i));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileList;
    }

    /**
     * Receives the file chosen in showRecordFileDialog after the dialog has been dismissed.
     */
    public interface OnRecordFileSelcListener {
        void setSelcFilePath(File filePath);//回调选中的录音文件
    }

    //录音文件 file 弹窗
    public void showRecordFileDialog(final OnRecordFileSelcListener selcListener) {
        // The file list is checked before closeDialog runs. When there are no files, a toast is
        // shown and any dialog already open stays open.
        List<File> recordFileList = getRecordFileList();
        if (recordFileList.size() < 1) {
            ToastUtils.with(this).show("暂无录音文件！");
            return;
        }
        closeDialog();

        // Uses the same window setup as the room dialog: full screen with dim while the content is
        // set, then WRAP_CONTENT height.
        recordFileDialog = new Dialog(this, R.style.dialog_bg_dim_disabled);
        recordFileDialog.setCanceledOnTouchOutside(false);

        Window window = recordFileDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.dimAmount = 0.5f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);

        View rootView = View.inflate(this, R.layout.sale_act_record_file_dialog, null);
        recordFileDialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        recordFileDialog.show();

        RecyclerView rv_file = window.findViewById(R.id.rv_file);
        final SaleRecordFileAdapter adapter = new SaleRecordFileAdapter(recordFileList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rv_file.addItemDecoration(new RVItemDecoration(this, OrientationHelper.VERTICAL));

        rv_file.setLayoutManager(linearLayoutManager);
        rv_file.setAdapter(adapter);

        TextView tv_confirm = window.findViewById(R.id.tv_confirm);
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFileDialog.dismiss();

                // The choice is read from the adapter only when confirm is tapped. The listener
                // then gets whatever the adapter reports as selected, after the dialog is already
                // gone.
                File selcFilePath = adapter.getSelectedFilePath();

                selcListener.setSelcFilePath(selcFilePath);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFileDialog.dismiss();
            }
        });
    }
}
