/*
 * Shows a dialog with two date pickers for choosing a start and an end date, and passes both dates
 * to a listener when confirmed. The caller first hands in the initial dates and the listener
 * through setData, which copies them into the start and end fields. initView and fillData then
 * load those fields into the pickers. Each picker's change listener updates its own field, moves
 * the other picker's limit and refreshes the range label.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DatePickerView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.dater.Dater;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间区间
 *
 */
public class ChooseTimeRangeDialog extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.dpv_start)
    DatePickerView dpvStart;
    @BindView(R.id.dpv_end)
    DatePickerView dpvEnd;
    @BindView(R.id.tv_date_range)
    TextView tvDateRange;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    /**
     * Receives the two picked dates on confirm. It may be null, in which case confirming only
     * closes the dialog.
     */
    private DialogListener dialogListener;

    /**
     * The range shown in the label. setData and the picker listeners write these, and the pickers
     * read them in initView and fillData.
     */
    private Dater start = new Dater();
    private Dater end = new Dater();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_time_range;
    }

    @Override
    protected void initView() {
        rlClose.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);

        // Each picker gets its own date plus the other side's date as a limit: the start picker
        // takes end through setEndDate, and the end picker takes start through setStartDate.
        dpvStart.setCurrentDate(start.getCalendar());
        dpvStart.setOnDateChangeListener(onStartDateChangeListener);
        dpvStart.setEndDate(end.getCalendar());
        dpvStart.setItemVisible(3);

        dpvEnd.setCurrentDate(end.getCalendar());
        dpvEnd.setOnDateChangeListener(onEndDateChangeListener);
        dpvEnd.setStartDate(start.getCalendar());
        dpvEnd.setItemVisible(3);
    }

    @Override
    protected void fillData() {
        // Sets the pickers again from the fields, so that values given through setData after
        // initView still reach them before the label is refreshed.
        dpvStart.setCurrentDate(start.getCalendar());
        dpvEnd.setCurrentDate(end.getCalendar());
        freshInfo();
    }

    private View.OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_close:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    if (dialogListener != null) {
                        // The dates sent out are read from the pickers, not from the start and end
                        // fields.
                        dialogListener.confirm(dpvStart.getCurrentDate(), dpvEnd.getCurrentDate());
                    }
                    dismiss();
                    break;
            }
        }
    });

    /**
     * A null argument keeps the current value of that field. Only the millisecond time is copied,
     * so the dialog keeps no reference to the caller's Calendar objects.
     */
    public void setData(Calendar start, Calendar end, DialogListener dialogListener) {
        if (start != null) {
            this.start.setDate(start.getTimeInMillis());
        }

        if (end != null) {
            this.end.setDate(end.getTimeInMillis());
        }

        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void confirm(Calendar start, Calendar end);
    }

    private DatePickerView.OnDateChangeListener onStartDateChangeListener = new DatePickerView.OnDateChangeListener() {
        @Override
        public void onDateChanged(Date selectedDate) {
            // A new start becomes the end picker's lower limit before the start field and the
            // label are updated.
            dpvEnd.setStartDate(selectedDate);
            start.setDate(selectedDate);
            freshInfo();
        }
    };

    private DatePickerView.OnDateChangeListener onEndDateChangeListener = new DatePickerView.OnDateChangeListener() {
        @Override
        public void onDateChanged(Date selectedDate) {
            // Mirrors the start listener: a new end becomes the start picker's upper limit.
            dpvStart.setEndDate(selectedDate);
            end.setDate(selectedDate);
            freshInfo();
        }
    };

    private void freshInfo() {
        // Joins two yyyy/MM/dd strings with a hyphen, with start first and end second.
        tvDateRange.setText(String.format("%s-%s", start.format("yyyy/MM/dd"), end.format("yyyy/MM/dd")));
    }
}
