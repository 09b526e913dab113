/*
 * A bottom dialog that lets the user pick either a start and end date or one preset cycle from a
 * checkbox group, and reports the choice through Callback. setData must run first to supply the
 * initial dates, the caller's cycle list and the callback. fillData then shows a deep copy of that
 * list, and initView wires the listeners. Tapping a date field makes it the target of one shared
 * date picker, whose changes are written back into that field. Confirming a range or picking a
 * preset copies the working list back into the caller's list and calls confirm once.
 */
package com.alnorix.family.common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.widget.DatePickerView;
import com.alnorix.family.fetures.clubhouse.bean.TimeCycleSettingBean;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.dater.Dater;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseDateRangeDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.dpv)
    DatePickerView dpv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.scb)
    SimpleCheckBox scb;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    /**
     * Set only through setData and used by both the preset and the range confirmation paths.
     */
    private Callback callback;

    /**
     * A single Dater is reused for every parse and format below, so each step sets or parses its
     * date right before formatting.
     */
    private Dater dater = new Dater();
    /**
     * The date field the picker writes into, set when the start or end field is tapped.
     */
    private TextView currentTv;
    /**
     * Separate Calendars are passed to the picker, so later parse calls on dater have something of
     * their own to work from and the picker keeps its values.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar currentCalendar = Calendar.getInstance();


    /**
     * Initial dates from setData, shown once in fillData when they are not empty.
     */
    private String start;
    private String end;

    /**
     * One listener serves all four clickable views and routes every click to onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * The working copy that the checkbox group edits, while tempTimeCycleSettingBeanList holds the
     * caller's own list reference.
     */
    private List<TimeCycleSettingBean> localTimeCycleSettingBeanList;
    private List<TimeCycleSettingBean> tempTimeCycleSettingBeanList;

    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData checkData, boolean isChecked) {
            //避免引用后可以直接修改原数据
            tempTimeCycleSettingBeanList.clear();
            // Replaces the caller's list contents in place, so the caller sees the new check state
            // through the same list object.
            tempTimeCycleSettingBeanList.addAll(localTimeCycleSettingBeanList);

            // A preset choice reports empty start and end dates, with the preset's identity and
            // content.
            callback.confirm("", "", checkData.getIdentity(), checkData.getContent());
            dismiss();
        }
    };

    private DatePickerView.OnDateChangeListener onDateChangeListener = new DatePickerView.OnDateChangeListener() {
        @Override
        public void onDateChanged(Date date) {
            dater.setDate(date);
            // Shows the picked date, in display form, in whichever field was tapped last.
            currentTv.setText(dater.format("yyyy\u5e74MM\u6708dd\u65e5"));
        }
    };


    public ChooseDateRangeDialog() {
    }

    @Override
    protected void initView() {
        rlClose.setOnClickListener(onceListener);
        tvStartDate.setOnClickListener(onceListener);
        tvEndDate.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);
        dpv.setOnDateChangeListener(onDateChangeListener);
        scb.setListener(onItemClickListener);
    }

    @Override
    protected void fillData() {
        // Work on a deep copy (via JSON round trip) so the caller's list stays untouched until confirmed
        localTimeCycleSettingBeanList = GsonUtils.fromJson(GsonUtils.toJson(tempTimeCycleSettingBeanList), new TypeToken<ArrayList<TimeCycleSettingBean>>() {
        }.getType());

        scb.setDatas(localTimeCycleSettingBeanList);

        if (!TextUtils.isEmpty(start)) {
            dater.parse(start);
            tvStartDate.setText(dater.format("yyyy\u5e74MM\u6708dd\u65e5"));
        }
        if (!TextUtils.isEmpty(end)) {
            dater.parse(end);
            tvEndDate.setText(dater.format("yyyy\u5e74MM\u6708dd\u65e5"));
        }

        // The picker stays hidden until a date field is tapped, which is also when currentTv gets
        // its value.
        dpv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            dismiss();
            // A range is reported only when both fields have text; otherwise the dialog just
            // closes without calling back.
            if (tvStartDate.getText().toString().length() > 0 &&
                    tvEndDate.getText().toString().length() > 0) {
                // The displayed text is parsed back and reformatted with slashes for the callback.
                dater.parse(tvStartDate.getText().toString());
                String start = dater.format("yyyy/MM/dd");
                dater.parse(tvEndDate.getText().toString());
                String end = dater.format("yyyy/MM/dd");

                //避免引用后可以直接修改原数据
                tempTimeCycleSettingBeanList.clear();
                tempTimeCycleSettingBeanList.addAll(localTimeCycleSettingBeanList);

                callback.confirm(start, end, "", "");
            }
        } else if (v.getId() == R.id.tv_start_date) {
            currentTv = (TextView) v;
            // Clears any earlier bound, then applies the end date, when one is shown, as the
            // picker's end bound.
            dpv.resetRange();
            if (tvEndDate.getText().toString().length() > 0) {
                dater.parse(tvEndDate.getText().toString());
                endCalendar.setTimeInMillis(dater.getCalendar().getTimeInMillis());
                dpv.setEndDate(endCalendar);
            }
            if (tvStartDate.getText().toString().length() > 0) {
                dater.parse(tvStartDate.getText().toString());
            } else {
                // An empty start field is filled with today, so the field and the picker agree.
                dater.setDate(Calendar.getInstance().getTime());
                tvStartDate.setText(dater.format("yyyy\u5e74MM\u6708dd\u65e5"));
            }
            // The framed background marks the start field as the active one.
            tvStartDate.setBackgroundResource(R.drawable.bg_gray77_frame_82_4dp);
            tvEndDate.setBackgroundResource(R.drawable.bg_gray77_4dp);

            currentCalendar.setTimeInMillis(dater.getCalendar().getTimeInMillis());
            dpv.setCurrentDate(currentCalendar);
            // Editing a date clears any checked preset, so the result is either a range or a
            // preset, never both.
            scb.clearCheckedStatus();
            dpv.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.tv_end_date) {
            currentTv = (TextView) v;
            dpv.resetRange();
            if (tvEndDate.getText().toString().length() > 0) {
                dater.parse(tvEndDate.getText().toString());
            } else {
                dater.setDate(Calendar.getInstance().getTime());
                tvEndDate.setText(dater.format("yyyy\u5e74MM\u6708dd\u65e5"));
            }
            // The current date is handed to the picker before dater is reused to parse the start
            // date for the bound.
            currentCalendar.setTimeInMillis(dater.getCalendar().getTimeInMillis());
            dpv.setCurrentDate(currentCalendar);

            if (tvStartDate.getText().toString().length() > 0) {
                dater.parse(tvStartDate.getText().toString());
                startCalendar.setTimeInMillis(dater.getCalendar().getTimeInMillis());
                dpv.setStartDate(startCalendar);
            }
            tvStartDate.setBackgroundResource(R.drawable.bg_gray77_4dp);
            tvEndDate.setBackgroundResource(R.drawable.bg_gray77_frame_82_4dp);
            scb.clearCheckedStatus();
            dpv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the caller's list by reference; fillData copies it, and the copy is written back only
     * on confirmation.
     */
    public void setData(String start, String end, List<TimeCycleSettingBean> timeCycleSettingBeanList, Callback callback) {
        this.tempTimeCycleSettingBeanList = timeCycleSettingBeanList;
        this.start = start;
        this.end = end;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_date_range;
    }

    /**
     * A range gives slash-formatted dates with empty cycle fields; a preset gives empty dates with
     * its identity and content.
     */
    public interface Callback {
        void confirm(String startDate, String endDate, String cycleIdentity, String cycleDesc);
    }
}
