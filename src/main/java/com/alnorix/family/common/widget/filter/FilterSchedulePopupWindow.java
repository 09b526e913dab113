/*
 * A popup that filters by a begin and an end day. When shown, fillData stores a JSON copy of the
 * shared FilterScheduleData in history and writes any dates already set into the two labels.
 * Tapping a label opens a day-only picker limited by the other date, and the picked day is written
 * straight into the shared Dater. Reset clears both dates and calls the listener's reset(). On any
 * dismiss, the listener's sure() is called only if the data's JSON now differs from history.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.dater.Dater;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Gets every click through onceListener, which wraps this class as its OnClickListener; onClick
 * picks the action by view id.
 */
public class FilterSchedulePopupWindow extends BasePopupWindow implements View.OnClickListener {

    @BindView(R.id.tv_schedule_date_begin)
    TextView tvScheduleDateBegin;
    @BindView(R.id.tv_schedule_date_end)
    TextView tvScheduleDateEnd;
    @BindView(R.id.ll_schedule_date)
    LinearLayout llScheduleDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;

    // JSON snapshot of the filter taken when shown, compared on dismiss to detect changes
    private String history = "";
    /**
     * Held by reference and changed in place by the picker and by reset(), so the caller's object
     * sees every edit. fillData reads it without a null check, so setData has to give it a value
     * before fillData runs.
     */
    private FilterScheduleData filterData;
    private DialogListener dialogListener;
    /**
     * Set on all four clickable views in initView. It wraps this window's onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * The filter state this window edits: one Dater for the begin day and one for the end day. The
     * whole object is turned into JSON to tell whether anything changed.
     */
    public static class FilterScheduleData extends BaseFilterData {

        private Dater scheduleDateBegin = new Dater();
        private Dater scheduleDateEnd = new Dater();


        public Dater getScheduleDateBegin() {
            return scheduleDateBegin;
        }

        public void setScheduleDateBegin(Dater scheduleDateBegin) {
            this.scheduleDateBegin = scheduleDateBegin;
        }

        public Dater getScheduleDateEnd() {
            return scheduleDateEnd;
        }

        public void setScheduleDateEnd(Dater scheduleDateEnd) {
            this.scheduleDateEnd = scheduleDateEnd;
        }

        @Override
        public boolean isReset() {
            boolean result = true;
            result &= !scheduleDateBegin.isConfiged();
            result &= !scheduleDateEnd.isConfiged();
            return result;
        }
    }

    public interface DialogListener {
        void sure();

        void reset();
    }

    public FilterSchedulePopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_schedule;
    }


    @Override
    protected void initView() {
        tvScheduleDateBegin.setOnClickListener(onceListener);
        tvScheduleDateEnd.setOnClickListener(onceListener);
        tvReset.setOnClickListener(onceListener);
        tvSure.setOnClickListener(onceListener);

    }

    @Override
    protected void fillData() {
        if (filterData != null) {
            history = GsonUtils.toJson(filterData);
        }
        // Labels are only written for configured dates; an unset date leaves the label's text
        // unchanged.
        if (filterData.getScheduleDateBegin().isConfiged()) {
            tvScheduleDateBegin.setText(filterData.getScheduleDateBegin().format("yyyy/MM/dd"));
        }
        if (filterData.getScheduleDateEnd().isConfiged()) {
            tvScheduleDateEnd.setText(filterData.getScheduleDateEnd().format("yyyy/MM/dd"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_schedule_date_begin:
                // The begin picker has no lower limit, and its upper limit is the end date when
                // one is set, so begin cannot be picked after end.
                chooseTime(tvScheduleDateBegin, filterData.getScheduleDateBegin(), null, getCalendarByDater(filterData.getScheduleDateEnd()));
                break;
            case R.id.tv_schedule_date_end:
                // Mirrors the begin case: the lower limit is the begin date, and there is no upper
                // limit.
                chooseTime(tvScheduleDateEnd, filterData.getScheduleDateEnd(), getCalendarByDater(filterData.getScheduleDateBegin()), null);
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_sure:
                // Sure only closes the window; dismiss() then decides whether to report a change.
                dismiss();
                break;
        }
    }

    public void setData(FilterScheduleData filterData) {
        this.filterData = filterData;
    }


    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Returns null for an unset date, so setRangDate leaves that side of the range open.
     */
    private Calendar getCalendarByDater(Dater with) {
        if (!with.isConfiged()) {
            return null;
        }
        return with.getCalendar();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss, not only after Sure. If reset cleared dates that were set when
        // shown, the JSON differs, so sure() follows the reset() call that was already made. If
        // nothing differs, the listener hears nothing.
        if (filterData != null && !history.equals(GsonUtils.toJson(filterData)) && null != dialogListener) {
            dialogListener.sure();
        }
    }

    /**
     * Clears the labels and both shared Daters but keeps the window open.
     */
    private void reset() {
        tvScheduleDateEnd.setText("");
        tvScheduleDateBegin.setText("");
        filterData.getScheduleDateBegin().clear();
        filterData.getScheduleDateEnd().clear();
        if (null != dialogListener) {
            dialogListener.reset();
        }
    }

    private void chooseTime(TextView tv, Dater dater, Calendar start, Calendar end) {
        TimePickerView timePicker = TimePickerUtil.buildDefaultTimePicker(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes into the same Dater held by filterData, so the change shows up in
                // dismiss's JSON comparison.
                dater.setDate(date);
                tv.setText(dater.format("yyyy/MM/dd"));
            }
        })
                .setRangDate(start, end)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // The picker opens on the stored date, pulled inside the allowed range. For example, if
        // the begin limit is the 10th and the stored end date is the 5th, it opens on the 10th; a
        // date above the end limit opens on that limit instead.
        if (null != dater) {
            if (start != null && start.getTimeInMillis() > dater.getCalendar().getTimeInMillis()) {
                timePicker.setDate(start);
            } else if (end != null && end.getTimeInMillis() < dater.getCalendar().getTimeInMillis()) {
                timePicker.setDate(end);
            } else {
                timePicker.setDate(dater.getCalendar());
            }
        }
        timePicker.show();
    }

}
