/*
 * A popup lets the user narrow a list by a date range, a room type and a room number, writing each
 * choice into a shared ArrangeRoomFilterData supplied by the caller. Date quick picks in scbDate
 * compute a start and end in yyyy-MM-dd form. Tapping either date opens a day-only picker bounded
 * by the other date. The two type lists only relabel their rows, and the check flags live in the
 * items themselves. Reset restores defaults while the popup stays open, and sure dismisses it;
 * both pass the outside label to FilterUtil and then notify the optional DialogListener.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.tools.utils.Dater;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterArrangeRoomPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Callbacks fired after reset() and sure() have finished their own work; a null listener is
     * skipped.
     */
    public interface DialogListener {
        public void reset();

        public void sure();
    }

    @BindView(R.id.fl_root)             RelativeLayout      flRoot;
    @BindView(R.id.tv_start_time)       TextView            tvStartTime;
    @BindView(R.id.v_split)             View                vSplit;
    @BindView(R.id.tv_end_time)         TextView            tvEndTime;
    @BindView(R.id.scb_date)            SimpleCheckBox      scbDate;
    @BindView(R.id.tv_room_type)        TextView            tvRoomType;
    @BindView(R.id.iv_arrow_room_type)  ImageView           ivArrowRoomType;
    @BindView(R.id.rl_room_type)        RelativeLayout      rlRoomType;
    @BindView(R.id.scb_room_type)       SimpleCheckBox      scbRoomType;
    @BindView(R.id.tv_room_no)    TextView            tvRoomNo;
    @BindView(R.id.iv_arrow_room_no)ImageView           ivArrowRoomNo;
    @BindView(R.id.rl_room_no)    RelativeLayout      rlRoomNo;
    @BindView(R.id.scb_room_no)   SimpleCheckBox      scbRoomNo;
    @BindView(R.id.tvReset)             TextView            tvReset;
    @BindView(R.id.tvSure)              TextView            tvSure;
    @BindView(R.id.ll_footer)           LinearLayout        llFooter;

    private Context          mContext;

    private DialogListener   listener;

    /**
     * The caller's object, held by reference, so every setter below changes the caller's copy
     * directly; set it with setFilterData before the popup is used.
     */
    private ArrangeRoomFilterData filterData;

    /**
     * Label outside the popup, handed to FilterUtil on reset and on sure.
     */
    private TextView                tvFilter;

    /**
     * One pattern for writing quick picks and picker results and for parsing bounds in
     * getCalendarByString, so stored strings always parse back.
     */
    private SimpleDateFormat        format;

    public FilterArrangeRoomPopupWindow(Context context, TextView tvFilter) {
        super(context);
        this.mContext = context;
        this.tvFilter = tvFilter;
        format = new SimpleDateFormat("yyyy-MM-dd");

    }

    @Override
    protected void initView() {
        // The quick-pick listener writes into filterData without a null check, so the data must be
        // set before any date item is checked.
        scbDate.setListener((data, checked) -> {
            String start = "";
            String end = "";
            Calendar calendar = Calendar.getInstance();

            if (CommonCheckData.DATE_TYPE.NOW.toString().equals(data.getIdentity())) {
                start = format.format(calendar.getTime());
                end = format.format(calendar.getTime());
            } else if (CommonCheckData.DATE_TYPE.TWO_WEEK.toString().equals(data.getIdentity())) {
                // Goes back one week, then forward two from there: with today as day D the range
                // is D-7 to D+7.
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                start = format.format(calendar.getTime());

                calendar.add(Calendar.WEEK_OF_YEAR, 2);
                end = format.format(calendar.getTime());
            } else if (CommonCheckData.DATE_TYPE.CURRENT_MONTH.toString().equals(data.getIdentity())) {
                // From the 1st, adding a month and subtracting a day lands on the last day of the
                // same month, e.g. 1 to 30 for a 30-day month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                start = format.format(calendar.getTime());

                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                end = format.format(calendar.getTime());
            } else {
                // Any other identity gives one month back to one month ahead; the second add is 2
                // because the calendar already stepped back one.
                calendar.add(Calendar.MONTH, -1);
                start = format.format(calendar.getTime());

                calendar.add(Calendar.MONTH, 2);
                end = format.format(calendar.getTime());
            }

            // Labels and filterData get the same strings, so the shown range and the stored range
            // agree.
            tvStartTime.setText(start);
            tvEndTime.setText(end);

            filterData.setBeginDate(start);
            filterData.setEndDate(end);
        });

        // Only the row label changes here; isReset reads check flags from filterData's lists, not
        // from this text.
        scbRoomType.setListener((data, checked) -> {
            tvRoomType.setText(data.getContent());

        });

        scbRoomNo.setListener((data, checked) -> {
            tvRoomNo.setText(data.getContent());
        });
    }

    @Override
    protected void fillData() {
        // With no filter data nothing is filled, and the date labels keep whatever they showed.
        if (null != filterData) {
            tvStartTime.setText(filterData.getBeginDate());
            tvEndTime.setText(filterData.getEndDate());

            // The quick-pick list is rebuilt on every fill; the date labels come from the stored
            // strings, not from any checked quick pick.
            scbDate.setDatas(CommonCheckData.buildDateList());

            // 房间类型
            scbRoomType.setDatas(filterData.getRoomTypeList());
            // The label is derived from the list's state through CommonCheckData.getName rather
            // than stored separately.
            tvRoomType.setText(CommonCheckData.getName(filterData.getRoomTypeList()));

            scbRoomNo.setDatas(filterData.getRoomNoList());
            tvRoomNo.setText(CommonCheckData.getName(filterData.getRoomNoList()));

        }
    }

    public void setFilterData(ArrangeRoomFilterData filterData) {
        this.filterData = filterData;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Restores exactly the state that isReset accepts: both dates empty and the first item of each
     * list checked. It needs filterData set and at least one item in each list, or get(0) throws.
     */
    public void reset() {
        tvStartTime.setText("");
        tvEndTime.setText("");
        filterData.setBeginDate("");
        filterData.setEndDate("");

        // Clearing before checking item 0 leaves that first item as the only one checked; fresh()
        // then redraws the list.
        scbRoomNo.clearCheckedStatus();
        scbRoomType.clearCheckedStatus();

        scbRoomNo.getDatas().get(0).setCheck(true);
        scbRoomNo.fresh();
        tvRoomNo.setText(CommonCheckData.getName(filterData.getRoomNoList()));

        scbRoomType.getDatas().get(0).setCheck(true);
        scbRoomType.fresh();
        tvRoomType.setText(CommonCheckData.getName(filterData.getRoomTypeList()));

        // The outside label is updated before the listener runs. Unlike sure(), the popup is not
        // dismissed here.
        FilterUtil.reset(tvFilter);
        if (null != listener) {
            listener.reset();
        }
    }

    /**
     * Dismisses first, then lets FilterUtil update the outside label from the data, then notifies
     * the listener.
     */
    public void sure() {
        dismiss();

        FilterUtil.sure(tvFilter,filterData);
        if (null != listener) {
            listener.sure();
        }
    }

    /**
     * Dates are yyyy-MM-dd strings in which an empty string means unset; in each list the first
     * item is the default choice.
     */
    public static class ArrangeRoomFilterData extends BaseFilterData {
        /**
         * Empty by default, so a fresh object counts as reset for both dates.
         */
        private String beginDate = "";
        private String endDate   = "";
        private List<? extends SimpleCheckBox.CheckData> roomTypeList;

        private List<? extends SimpleCheckBox.CheckData> roomNoList;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public List<? extends SimpleCheckBox.CheckData> getRoomTypeList() {
            return roomTypeList;
        }

        public void setRoomTypeList(List<? extends SimpleCheckBox.CheckData> roomTypeList) {
            this.roomTypeList = roomTypeList;
        }

        public List<? extends SimpleCheckBox.CheckData> getRoomNoList() {
            return roomNoList;
        }

        public void setRoomNoList(List<? extends SimpleCheckBox.CheckData> roomNoList) {
            this.roomNoList = roomNoList;
        }

        @Override
        public boolean isReset() {
            // All conditions are combined with AND: both dates must be empty and each non-empty
            // list must have its first item checked. A null or empty list does not count against
            // it. For example, empty dates with roomTypeList's first item unchecked give false.
            boolean reset = true;
            reset &= TextUtils.isEmpty(beginDate);
            reset &= TextUtils.isEmpty(endDate);
            if (null != roomTypeList && roomTypeList.size() > 0) {
                reset &= roomTypeList.get(0).isCheck();
            }

            if (null != roomNoList && roomNoList.size() > 0) {
                reset &= roomNoList.get(0).isCheck();
            }
            return reset;
        }
    }

    @OnClick({R.id.rl_room_type, R.id.rl_room_no,
            R.id.tvReset, R.id.tvSure, R.id.tv_start_time, R.id.tv_end_time})
    @Override
    public void onClick(View v) {
        // Both date fields open a picker, both row headers expand or collapse their list, and the
        // footer buttons run reset() or sure().
        switch (v.getId()) {
            case R.id.tv_start_time:
                showStartTimerDialog();
                break;
            case R.id.tv_end_time:
                showEndTimerDialog();
                break;
            case R.id.rl_room_type:
                toggle(scbRoomType, ivArrowRoomType);
                break;
            case R.id.rl_room_no:
                toggle(scbRoomNo, ivArrowRoomNo);
                break;
            case R.id.tvReset:
                reset();
                break;
            case R.id.tvSure:
                sure();
                break;
        }
    }

    /**
     * The picker opens on the parsed begin date. Its upper bound is the current end date and its
     * lower side gets null, so a start later than the chosen end cannot be picked.
     */
    private void showStartTimerDialog() {
        Dater dater = new Dater();
        dater.parse(filterData.getBeginDate());


        Calendar startCalendar = null;
        Calendar endCalendar = getCalendarByString(filterData.getEndDate());
        showTimerDialog(dater.getCalendar(), startCalendar, endCalendar, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen day is formatted once and written to both the label and filterData.
                String newDate = format.format(date);
                tvStartTime.setText(newDate);
                filterData.setBeginDate(newDate);
            }
        });
    }
    /**
     * Mirrors the start picker, with the begin date as the lower bound and null for the upper
     * side.
     */
    private void showEndTimerDialog() {
        Dater dater = new Dater();
        dater.parse(filterData.getEndDate());

        Calendar startCalendar = getCalendarByString(filterData.getBeginDate());
        Calendar endCalendar = null;
        showTimerDialog(dater.getCalendar(), startCalendar, endCalendar, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String newDate = format.format(date);
                tvEndTime.setText(newDate);
                filterData.setEndDate(newDate);
            }
        });
    }

    /**
     * Returns null both for empty text and for text that fails to parse (the stack trace is
     * printed and calendar stays null); that null is passed to setRangDate as that side of the
     * range.
     */
    private Calendar getCalendarByString(String date) {
        if(TextUtils.isEmpty(date)){
            return null;
        }

        Calendar calendar = null;
        try {
            Date d = format.parse(date);
            calendar = Calendar.getInstance();
            calendar.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Builds a dialog-style picker. The type flags show year, month and day only, and the labels
     * are blank; setDate picks the starting selection before show().
     */
    private void showTimerDialog(Calendar calendar, Calendar startCalendar, Calendar endCalendar, OnTimeSelectListener listener) {
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mContext, listener)
           .setRangDate(startCalendar, endCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();

        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Shows or hides the given list; the down arrow marks a collapsed list and the up arrow an
     * expanded one.
     */
    private void toggle(View view, ImageView ivArrow) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            ivArrow.setImageResource(R.mipmap.ic_drm_sxdown);
        } else {
            view.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.mipmap.ic_drm_sxup);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_arrange_room;
    }


}
