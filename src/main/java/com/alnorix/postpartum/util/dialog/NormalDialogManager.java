/*
 * Central helper that a screen creates with its Context to show toasts, alert and progress
 * dialogs, filter popups, date pickers and the recording player. Some dialog kinds are kept in a
 * field, and the old one is dismissed or reused before another is shown. The prompt and filter
 * methods do this inside a synchronized block on their own lock object. The date pickers are built
 * fresh on each call and are not kept, and they cast the context to Activity to hide the soft
 * keyboard, so they need an Activity context or they throw ClassCastException.
 */
package com.alnorix.postpartum.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alnorix.family.R;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.FormatUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;

public class NormalDialogManager {
    private Context context;
    /**
     * Each lock object guards one kept dialog field, so replacing the prompt dialog never waits on
     * a filter popup and the reverse.
     */
    private final Object promptKey = new Object();
    private AlertDialog promptDialog;
    /**
     * Non-null while a progress dialog is held. showMaterialDialog returns early in that state, so
     * repeated loading calls still show only one dialog.
     */
    private MaterialDialog progressDialog = null;
    private final Object filterOrderKey = new Object();
    private FilterOrderPopupWindow filterOrderPopupWindow;
    private final Object filterCustomerKey = new Object();
    private FilterCustomerPopupWindow filterCustomerDialog;
    private final Object filterKey = new Object();
    private FilterPopupWindow filterDialog;
    private MusicPlayerDialog musicPlayerDialog = null;

    public NormalDialogManager(Context context) {
        this.context = context;
    }

    /**
     * 显示系统toast
     *
     * @param resId
     */
    public void toast(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * 显示系统toast
     *
     * @param msg
     */
    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 系统级弹窗dialog
     *
     * @param title                   标题
     * @param confirmText             确认按钮文本
     * @param cancelText              取消按钮文本
     * @param confirmOnClickListener  确认按钮点击监听
     * @param cancelOnClickListener   取消按钮点击监听
     */
    public void showPromptDialog(String title,
                                 String confirmText,
                                 String cancelText,
                                 DialogInterface.OnClickListener confirmOnClickListener,
                                 DialogInterface.OnClickListener cancelOnClickListener) {
        // Passes an empty message, which the longer overload treats as having no message.
        showPromptDialog(title, "", confirmText, cancelText, confirmOnClickListener,
                cancelOnClickListener);
    }

    /**
     * 系统级弹窗dialog
     *
     * @param title                   标题
     * @param message                 消息
     * @param confirmText             确认按钮文本
     * @param cancelText              取消按钮文本
     * @param confirmOnClickListener  确认按钮点击监听
     * @param cancelOnClickListener   取消按钮点击监听
     */
    public void showPromptDialog(String title,
                                 String message,
                                 String confirmText,
                                 String cancelText,
                                 DialogInterface.OnClickListener confirmOnClickListener,
                                 DialogInterface.OnClickListener cancelOnClickListener) {
        synchronized (promptKey) {
            // Any prompt still on screen is closed first, so two prompts never stack and the new
            // one replaces the old.
            if (promptDialog != null && promptDialog.isShowing()) {
                promptDialog.dismiss();
                promptDialog = null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            // The message is set only when it is non-empty, so an empty or null message leaves a
            // title-only dialog.
            if (!TextUtils.isEmpty(message)) {
                builder.setMessage(message);
            }
            // A null listener still shows the button, and a tap on it then just closes the dialog.
            builder.setNegativeButton(cancelText, cancelOnClickListener);
            builder.setPositiveButton(confirmText, confirmOnClickListener);
            promptDialog = builder.show();
        }
    }

    /**
     * 加载框dialog
     *
     * @param title
     * @param content
     */
    public void showMaterialDialog(CharSequence title, CharSequence content) {
        if (progressDialog != null) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // progress(true, 0) selects an indeterminate spinner. Because cancelable and
        // canceledOnTouchOutside are both false, neither the back key nor an outside tap closes
        // it, and only dismissMaterialDialog does.
        builder.progress(true, 0);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        builder.content(content);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        progressDialog = builder.build();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭加载框dialog
     */
    public void dismissMaterialDialog() {
        // The field is cleared only when the dialog was showing, and that lets the next
        // showMaterialDialog build a new dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    public interface UpdateCallback {
        void sure();

        void cancel();
    }

    /**
     * 显示系统升级提示弹窗dialog
     *
     * @param title    标题
     * @param message  内容
     * @param url      地址
     * @param force    是否强制下载
     * @param callback 下载回调
     */
    public void showUpdateDialog(String title, String message, String url, boolean force, UpdateCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.derama_app_inner_name));
        builder.setMessage("有新版本可用，是否更新？");
        builder.setPositiveButton("确认",
                (dialog, which) -> callback.sure());
        // When force is true there is no cancel button and the dialog cannot be cancelled by back
        // or outside taps, so the only way out is the confirm button, which calls callback.sure.
        if (force) {
            //强制下载
            builder.setCancelable(false);
        } else {
            //显示取消按钮
            builder.setNegativeButton("取消",
                    (dialog, which) -> callback.cancel());
        }
        builder.create().show();
    }

    /**
     * 订单筛选dialog
     *
     * @param view
     * @param data     数据源
     * @param listener 筛选结果监听
     */
    public void showFilterOrderDialog(View view, FilterOrderPopupWindow.FilterOrderData data, FilterOrderPopupWindow.DialogListener listener) {
        synchronized (filterOrderKey) {
            // Each call dismisses the previous order filter and builds a new one, so the popup's
            // state is rebuilt from data every time it opens.
            dismissPopupWindow(filterOrderPopupWindow);
            filterOrderPopupWindow = new FilterOrderPopupWindow(context);
            filterOrderPopupWindow.setFilterData(data);
            filterOrderPopupWindow.setDialogListener(listener);
            filterOrderPopupWindow.showAsDropDownSelf(view);
        }
    }

    /**
     * 客户筛选dialog
     *
     * @param view
     * @param data     数据源
     * @param listener 筛选结果监听
     */
    public void showFilterCustomerDialog(View view, FilterCustomerPopupWindow.CustomerFilterData data, FilterCustomerPopupWindow.DialogListener listener) {
        synchronized (filterCustomerKey) {
            // Uses the same replace-on-each-call pattern as the order filter, under its own lock.
            dismissPopupWindow(filterCustomerDialog);
            filterCustomerDialog = new FilterCustomerPopupWindow(context);
            filterCustomerDialog.setFilterData(data);
            filterCustomerDialog.setDialogListener(listener);
            filterCustomerDialog.showAsDropDownSelf(view);
        }
    }

    /**
     * Only a popup that is showing is dismissed; a null or already hidden popup is ignored.
     */
    private void dismissPopupWindow(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 列表筛选dialog，已显示时再次调用则关闭
     *
     * @param view
     * @param tvView   返回值显示textView
     * @param data     数据源
     * @param filter   默认筛选字符串
     * @param listener 筛选结果监听
     */
    public void showFilterListDialog(View view, TextView tvView, String[] data, String filter, FilterPopupWindow.OnItemClickListener listener) {
        synchronized (filterKey) {
            // This is a toggle: calling again while the list is open closes it and returns without
            // showing anything, so one anchor tap opens the list and the next closes it.
            if (filterDialog != null && filterDialog.isShowing()) {
                filterDialog.dismiss();
                filterDialog = null;
                return;
            }
            filterDialog = new FilterPopupWindow(context);
            filterDialog.setListener(listener);
            filterDialog.setTvShowData(tvView);
            filterDialog.setData(data, filter);
            // Below API 24 a plain drop-down is used. From 24 on, the popup is given an explicit
            // height and positioned with showAtLocation instead.
            if (Build.VERSION.SDK_INT < 24) {
                filterDialog.showAsDropDown(view);
            } else {
                Rect r = new Rect();
                view.getGlobalVisibleRect(r);
                // The height is the distance from the anchor's visible bottom to the screen
                // bottom. For a 1920-pixel-high screen and an anchor ending at 400, h is 1520.
                int h = view.getResources().getDisplayMetrics().heightPixels - r.bottom;

                //view下方到屏幕底部的高度
                filterDialog.setHeight(h);

                filterDialog.showAtLocation(view, Gravity.TOP, 0, view.getResources().getDisplayMetrics().heightPixels);
            }
        }
    }

    private void showCheck(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * 生日选择dialog（不能选今天以后的日期）
     *
     * @param date     日期
     * @param listener 选择结果监听
     */
    public void showBirthdayDialog(String date, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        // The six type flags select the year, month, day, hour, minute and second wheels in that
        // order, so only a date is picked. setRangDate with a null start and today as the end
        // allows no date after today.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setRangDate(null, Calendar.getInstance())
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // An empty date leaves the picker on its default selection. Otherwise FormatUtil parses
        // the string into a Calendar that becomes the initial selection.
        if (!TextUtils.isEmpty(date)) {
            Calendar calendar = FormatUtil.getInstance().ymdToDate(date);
            pvTime.setDate(calendar);
        }
        pvTime.show();
    }

    /**
     * 年月日时分选择 dialog
     *
     * @param date 日期
     * @param listener 选择结果监听
     */
    public void showYMDHSPickerDialog(String date, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        // Enables the wheels from year through minute. The labels name each wheel in Chinese and
        // leave the unused seconds label empty.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        if (!TextUtils.isEmpty(date)) {
            Calendar calendar = FormatUtil.getInstance().ymdhmToDate(date);
            pvTime.setDate(calendar);
        }
        pvTime.show();
    }

    /**
     * 年月日选择 dialog
     *
     * @param date 日期
     * @param listener 选择结果监听
     */
    public void showPickerDialog(String date, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        // Same as the birthday picker but without setRangDate, so future dates can be picked too.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        if (!TextUtils.isEmpty(date)) {
            Calendar calendar = FormatUtil.getInstance().ymdToDate(date);
            pvTime.setDate(calendar);
        }
        pvTime.show();
    }

    /**
     * 年月选择 dialog
     *
     * @param listener 选择结果监听
     */
    public void showYMPickerDialog(OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        // Shows only the year and month wheels, and isCyclic(true) lets them wrap around, unlike
        // the other pickers here.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * 默认显示今天，点击切换日期 dialog
     *
     * @param listener 选择结果监听
     */
    public void showYMDPickerDialog(OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        // Sets no range and no initial date, so the picker opens on its own default selection.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * 限定范围的日期选择 dialog
     *
     * @param start     默认选中日期
     * @param end       可选范围开始日期
     * @param nowDate   可选范围结束日期
     * @param listener  时间选择监听
     */
    public void showYMDPickerDialogRange(String start, String end, String nowDate, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        // Parses all three strings up front: start is the initial selection, end the earliest
        // selectable date and nowDate the latest, as passed to setRangDate below.
        Calendar startCalendar = FormatUtil.getInstance().ymdToDate(start);
        Calendar endCalendar = FormatUtil.getInstance().ymdToDate(end);
        Calendar nowCalendar = FormatUtil.getInstance().ymdToDate(nowDate);

        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setRangDate(endCalendar, nowCalendar)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // start is always applied as the initial selection, so callers must pass a parseable date
        // here, whereas the other pickers accept an empty one.
        pvTime.setDate(startCalendar);
        pvTime.show();
    }

    /**
     * 默认显示今天，点击切换历史日期（不能选今天以后的日期） dialog
     *
     * @param date      日期
     * @param listener  选择结果监听
     */
    public void showYMDPickerDialogBeforeToday(String date, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        // Has the same upper bound of today as the birthday picker, but leaves the cyclic setting
        // to the builder's default.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .setRangDate(null, Calendar.getInstance())
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        if (!TextUtils.isEmpty(date)) {
            Calendar calendar = FormatUtil.getInstance().ymdToDate(date);
            pvTime.setDate(calendar);
        }
        pvTime.show();
    }

    /**
     * 默认显示今天，点击切换到以后日期（不能选今天以前的日期） dialog
     *
     * @param listener  选择结果监听
     */
    public void showYMDPickerDialogAfterToday(OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        // Sets today as the lower bound with no upper bound, so only today and later dates can be
        // picked.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setRangDate(Calendar.getInstance(), null)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * 录音播放器
     *
     * @param view
     * @param tvName  录音名称
     * @param tvTime  录音时长
     * @param url     录音地址
     */
    public void showMusicDialog(View view, String tvName, String tvTime, String url) {
        // The old player is dismissed before it is replaced, which disposes its download and calls
        // its stopMusic.
        if (musicPlayerDialog != null && musicPlayerDialog.isShowing()) {
            musicPlayerDialog.dismiss();
        }
        musicPlayerDialog = new MusicPlayerDialog(context);
        musicPlayerDialog.setName(tvName);
        musicPlayerDialog.setTime(tvTime);
        musicPlayerDialog.setUrl(url);
        // On MusicPlayerDialog, showAtLocation also starts the download, so the setters above must
        // run first for the URL to be used.
        musicPlayerDialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
