/*
 * Shows toasts, prompt and progress dialogs, update prompts, filter popups, date-time pickers and
 * the audio player, all built on the Context given at construction. The dialogs meant to appear
 * once are held in fields. A new prompt, filter or player replaces the one already showing, while
 * the progress dialog ignores repeat requests until dismissMaterialDialog clears it. Each held
 * kind has its own lock object, so replacements of one kind are serialized without blocking the
 * others. The picker methods cast the context to Activity to hide the keyboard, so they need an
 * Activity context.
 */
package com.alnorix.postpartum.ui.dialog;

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
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.TimePickerUtil;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;

public class NormalDialogManager {

    /**
     * The prompt currently on screen, guarded by promptKey.
     */
    private AlertDialog promptDialog;
    private final Object promptKey = new Object();

    /**
     * Non-null means a progress dialog was built and not yet cleared; while it is set,
     * showMaterialDialog will not build a second.
     */
    private MaterialDialog pd = null;

    private Context context;

    public NormalDialogManager(Context context) {
        this.context = context;
    }

    /**
     * 显示toast提示信息
     */
    public void toast(int rid) {
        ToastUtils.showShort(rid);
    }

    /**
     * 显示toast提示信息
     */
    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * 显示提示对话框
     */
    public void showPromptDialog(String title,
                                 String okText,
                                 String cancelText,
                                 DialogInterface.OnClickListener okListener,
                                 DialogInterface.OnClickListener cancelListener) {
        // Passes an empty message, which the full overload treats as none, so the dialog shows
        // only a title.
        showPromptDialog(title, "", okText, cancelText, okListener, cancelListener);
    }

    /**
     * 显示提示对话框
     */
    public void showPromptDialog(String title, String msg,
                                 String okText,
                                 String cancelText,
                                 DialogInterface.OnClickListener okListener,
                                 DialogInterface.OnClickListener cancelListener) {

        synchronized (promptKey) {
            // Any prompt already on screen is closed first, so this manager shows at most one
            // prompt at a time.
            if (promptDialog != null && promptDialog.isShowing()) {
                promptDialog.dismiss();
                promptDialog = null;
            }

            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle(title);
            if (!TextUtils.isEmpty(msg)) {
                alert.setMessage(msg);
            }
            alert.setNegativeButton(cancelText, cancelListener);
            alert.setPositiveButton(okText, okListener);
            // show() builds and displays the dialog; keeping the result lets the next call close
            // it.
            promptDialog = alert.show();
        }
    }


    /**
     * 显示加载提示对话框
     */
    public void showMaterialDialog(CharSequence title, CharSequence content) {
        if (pd != null) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // An indeterminate spinner. With both cancel flags off the user cannot close it, so the
        // caller must call dismissMaterialDialog.
        builder.progress(true, 0);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        builder.content(content);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        pd = builder.build();
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    /**
     * 取消加载提示对话框
     */
    public void dismissMaterialDialog() {
        // Clears pd only after closing a visible dialog; that clearing is what lets
        // showMaterialDialog build a new one.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
            pd = null;
        }
    }

    /**
     * Builds a confirm dialog titled with the app's name and a fixed new-version question. Only
     * forceUpdate and callback change its behaviour, and callback must be non-null because both
     * buttons call into it.
     */
    public void showUpdateDialog(String versionCode, String updatePrompt, String url, boolean forceUpdate, UpdateCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.derama_app_inner_name));
        builder.setMessage("有新版本可用，是否更新？");
        builder.setPositiveButton("确认", (dialog, which) -> {
            callback.sure();
        });
        // A forced update gets no cancel button and ignores back presses and outside taps, so
        // confirm is the only way out.
        if (forceUpdate) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("取消", (dialog, which) -> {
                callback.cancel();
            });
        }
        builder.create().show();
    }

    public interface UpdateCallback {
        /**
         * 确认
         */
        void sure();

        /**
         * 取消
         */
        void cancel();
    }


    private FilterOrderPopupWindow filterOrderPopupWindow;
    private FilterCustomerPopupWindow filterCustomerDialog;
    private FilterPopupWindow filterDialog;

    /**
     * Separate locks for each popup kind, in the same way as promptKey.
     */
    private final Object filterOrderKey = new Object();
    private final Object filterCustomerKey = new Object();
    private final Object filterKey = new Object();


    public void showFilterOrderDialog(View v, FilterOrderPopupWindow.FilterOrderData filterOrderData
            , FilterOrderPopupWindow.DialogListener dialogListener) {
        synchronized (filterOrderKey) {
            // Closes the previous order filter before its field is overwritten, so an old popup is
            // never left showing without a reference.
            dismissPopupWindow(filterOrderPopupWindow);
            filterOrderPopupWindow = new FilterOrderPopupWindow(context);
            filterOrderPopupWindow.setFilterData(filterOrderData);
            filterOrderPopupWindow.setDialogListener(dialogListener);
            filterOrderPopupWindow.showAsDropDownSelf(v);
        }

    }

    /**
     * 显示筛选
     */
    public void showFilterCustomerDialog(View v, FilterCustomerPopupWindow.CustomerFilterData filterOrderData
            , FilterCustomerPopupWindow.DialogListener dialogListener) {
        synchronized (filterCustomerKey) {
            dismissPopupWindow(filterCustomerDialog);
            filterCustomerDialog = new FilterCustomerPopupWindow(context);
            filterCustomerDialog.setFilterData(filterOrderData);
            filterCustomerDialog.setDialogListener(dialogListener);
            filterCustomerDialog.showAsDropDownSelf(v);
        }

    }

    /**
     * Ignores null, and leaves a popup that is already closed alone.
     */
    private void dismissPopupWindow(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Works as a toggle: a call while the list popup is showing closes it and returns without
     * reopening, so two taps on the same anchor open and then close it.
     */
    public void showFilterListDialog(View v, TextView tvShowView, String[] data, String selectItem, FilterPopupWindow.OnItemClickListener listener) {
        synchronized (filterKey) {
            if (filterDialog != null && filterDialog.isShowing()) {
                filterDialog.dismiss();
                filterDialog = null;
                return;
            }
            filterDialog = new FilterPopupWindow(context);
            filterDialog.setListener(listener);
            filterDialog.setTvShowData(tvShowView);
            filterDialog.setData(data, selectItem);
            // Before Android N the popup drops down from the anchor. From N on it gets an explicit
            // height equal to the space below the anchor, for example a 1920-pixel screen minus an
            // anchor bottom of 400 gives 1520. It is then placed with showAtLocation, using
            // gravity TOP and a y offset of the full screen height.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                filterDialog.showAsDropDown(v);
            } else {
                Rect visibleFrame = new Rect();
                v.getGlobalVisibleRect(visibleFrame);
                int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                filterDialog.setHeight(height);
                filterDialog.showAtLocation(v, Gravity.TOP, 0, v.getResources().getDisplayMetrics().heightPixels);
            }
        }

    }

    /**
     * Dismisses the given dialog when it is non-null and showing.
     */
    private void showCheck(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows year, month and day columns only, with the latest selectable day capped at now. An
     * empty date leaves the picker on its default.
     */
    public void showBirthdayDialog(String date, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        TimePickerView pvTime = TimePickerUtil.buildDefaultTimePicker(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setRangDate(null, Calendar.getInstance())//起始终止年月日设定
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        if (!TextUtils.isEmpty(date)) {
            pvTime.setDate(FormatUtil.getInstance().ymdToDate(date));
        }
        pvTime.show();
    }

    /**
     * Shows year-through-minute columns with unit labels and no range limit. The date string is
     * parsed in the year-month-day-hour-minute format.
     */
    public void showYMDHSPickerDialog(String date, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        TimePickerView pvTime = TimePickerUtil.buildDefaultTimePicker(context, listener)
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒，默认全部显示
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        if (!TextUtils.isEmpty(date)) {
            pvTime.setDate(FormatUtil.getInstance().ymdhmToDate(date));
        }
        pvTime.show();
    }

    /**
     * The same day-level picker as showBirthdayDialog, but with no upper date limit.
     */
    public void showPickerDialog(String date, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        TimePickerView pvTime = TimePickerUtil.buildDefaultTimePicker(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        if (!TextUtils.isEmpty(date)) {
            pvTime.setDate(FormatUtil.getInstance().ymdToDate(date));
        }
        pvTime.show();
    }

    /**
     * A day-level picker with no preselected date and no range.
     */
    public void showYMDPickerDialog(OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        TimePickerView pvTime = TimePickerUtil.buildDefaultTimePicker(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * All three strings go through ymdToDate. A null start or end is skipped in the clamping
     * below, and a null selected date leaves the picker unset.
     */
    public void showYMDPickerDialogRange(String date, String startDate, String endDate, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        Calendar selectedDate = FormatUtil.getInstance().ymdToDate(date);
        Calendar startData = FormatUtil.getInstance().ymdToDate(startDate);
        Calendar endData = FormatUtil.getInstance().ymdToDate(endDate);
        TimePickerView pvTime = TimePickerUtil.buildDefaultTimePicker(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setRangDate(startData, endData)//起始终止年月日设定
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // Clamps the first date into the range. With start at 100 ms and selected at 50 ms the
        // picker opens on start; with end at 80 ms and selected at 90 ms it opens on end;
        // otherwise it opens on the selected date.
        if (selectedDate != null) {
            if (startData != null && startData.getTimeInMillis() > selectedDate.getTimeInMillis()) {
                pvTime.setDate(startData);
            } else if (endData != null && endData.getTimeInMillis() < selectedDate.getTimeInMillis()) {
                pvTime.setDate(endData);
            } else {
                pvTime.setDate(selectedDate);
            }
        }
        pvTime.show();
    }

    public void showYMDPickerDialogBeforeToday(String date, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard((Activity) context);
        TimePickerView pvTime = TimePickerUtil.buildDefaultTimePicker(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setOutSideCancelable(false)
                .setRangDate(null, Calendar.getInstance())//起始终止年月日设定
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // The given day is preselected only when it lies strictly before the current instant. A
        // later day leaves the picker on its default, which the range caps at now.
        if (!TextUtils.isEmpty(date)) {
            Calendar selectedDay = FormatUtil.getInstance().ymdToDate(date);
            if (selectedDay.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                pvTime.setDate(selectedDay);
            }
        }
        pvTime.show();
    }

    private MusicPlayerDialog musicPlayerDialog = null;

    public void showMusicDialog(View v, String name, String time, String url) {
        // Dismissing a player that is still showing also cancels its download and stops its
        // playback.
        if (musicPlayerDialog != null && musicPlayerDialog.isShowing()) {
            musicPlayerDialog.dismiss();
        }
        musicPlayerDialog = new MusicPlayerDialog(context);
        musicPlayerDialog.setName(name);
        musicPlayerDialog.setTime(time);
        // url must be set before showing, because showAtLocation starts the download at once.
        musicPlayerDialog.setUrl(url);
        musicPlayerDialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
