/*
 * Shows a dispatch-order filter popup with one order-date range and a service-type check box,
 * backed by a FilterDispatchData object that the caller supplies. Date taps open a day-precision
 * picker that writes straight into the shared Dater and echoes the date as yyyy/MM/dd text. Reset
 * clears the dates, unchecks every service type and then re-checks the first entry, which is the
 * state FilterDispatchData.isReset treats as cleared. Confirm dismisses the popup and then
 * notifies the listener. setFilterData must be called before fillData runs.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.tools.utils.Dater;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterDispatchPopupWindow extends BasePopupWindow implements View.OnClickListener {

    @BindView(R.id.tv_order_date_begin)
    TextView tvOrderDateBegin;
    @BindView(R.id.tv_order_date_end)
    TextView tvOrderDateEnd;
    @BindView(R.id.ll_order_date)
    LinearLayout llOrderDate;
    @BindView(R.id.scb_service_type)
    SimpleCheckBox scbServiceType;


    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;

    private DialogListener dialogListener;
    /**
     * Shared with the caller, so pickers and reset change its objects in place.
     */
    private FilterDispatchData filterData;

    public FilterDispatchPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_dispatch;
    }

    @Override
    protected void initView() {
        tvOrderDateBegin.setOnClickListener(this);
        tvOrderDateEnd.setOnClickListener(this);

        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);

    }

    /**
     * Writes only configured dates into their fields; a field whose Dater is unset keeps its
     * existing text.
     */
    @Override
    protected void fillData() {
        if (filterData.getOrderDateBegin().isConfiged()) {
            tvOrderDateBegin.setText(filterData.getOrderDateBegin().format("yyyy/MM/dd"));
        }

        if (filterData.getOrderDateEnd().isConfiged()) {
            tvOrderDateEnd.setText(filterData.getOrderDateEnd().format("yyyy/MM/dd"));
        }
        // The list defaults to CommonCheckData.buildServiceTypeList(), so it is non-null unless
        // the caller replaces it with null.
        scbServiceType.setDatas(filterData.getServiceTypeList());
    }

    public void setFilterData(FilterDispatchData filterData) {
        this.filterData = filterData;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_date_begin:
                // The begin picker is capped at the end date when one is set, so begin cannot fall
                // after end.
                chooseTime(tvOrderDateBegin, filterData.getOrderDateBegin(), null, getCalendarByDater(filterData.getOrderDateEnd()));
                break;
            case R.id.tv_order_date_end:
                // The end picker is floored at the begin date when one is set, so end cannot fall
                // before begin.
                chooseTime(tvOrderDateEnd, filterData.getOrderDateEnd(), getCalendarByDater(filterData.getOrderDateBegin()), null);
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    /**
     * Returns null for an unset Dater, so the picker gets no bound from that side.
     */
    private Calendar getCalendarByDater(Dater dater) {
        if (dater.isConfiged()) {
            return dater.getCalendar();
        } else {
            return null;
        }
    }

    /**
     * Builds the same kind of picker as the customer popup: only the year, month and day columns,
     * blank labels, dialog mode, opening on the Dater's current calendar.
     */
    private void chooseTime(final TextView tv, final Dater dater, Calendar start, Calendar end) {


        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes into the Dater owned by filterData, so the choice stays even if the popup
                // is dismissed without confirming.
                dater.setDate(date);
                tv.setText(dater.format("yyyy/MM/dd"));
            }
        }).setRangDate(start, end)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();

        pvCustomTime.setDate(dater.getCalendar());
        pvCustomTime.show();
    }

    /**
     * Dismisses before notifying; the listener reads the chosen values from filterData.
     */
    private void sure() {
        dismiss();
        if (null != dialogListener) {
            dialogListener.sure();
        }
    }

    /**
     * Leaves the popup open after clearing.
     */
    private void reset() {
        tvOrderDateBegin.setText("");
        tvOrderDateEnd.setText("");
        filterData.getOrderDateBegin().clear();
        filterData.getOrderDateEnd().clear();
        scbServiceType.clearCheckedStatus();
        // Needs a non-empty service type list, because get(0) throws on an empty one. Re-checking
        // the first entry makes isReset return true right after a reset.
        filterData.getServiceTypeList().get(0).setCheck(true);
        // Redraws the check box so that the re-checked first entry is shown.
        scbServiceType.fresh();
        if (null != dialogListener) {
            dialogListener.reset();
        }
    }

    /**
     * Callbacks for the footer buttons: sure fires after dismissal, and reset fires after the
     * filter state has been cleared.
     */
    public interface DialogListener {
        void sure();

        void reset();
    }

    /**
     * 过滤条件
     */
    public static class FilterDispatchData extends BaseFilterData {
        //订单日期过滤条件起止时间
        private Dater orderDateBegin = new Dater();
        private Dater orderDateEnd = new Dater();

        private List<? extends SimpleCheckBox.CheckData> serviceTypeList = CommonCheckData.buildServiceTypeList();

        public Dater getOrderDateBegin() {
            return orderDateBegin;
        }

        public void setOrderDateBegin(Dater orderDateBegin) {
            this.orderDateBegin = orderDateBegin;
        }

        public Dater getOrderDateEnd() {
            return orderDateEnd;
        }

        public void setOrderDateEnd(Dater orderDateEnd) {
            this.orderDateEnd = orderDateEnd;
        }

        public List<? extends SimpleCheckBox.CheckData> getServiceTypeList() {
            return serviceTypeList;
        }

        public void setServiceTypeList(List<? extends SimpleCheckBox.CheckData> serviceTypeList) {
            this.serviceTypeList = serviceTypeList;
        }

        /**
         * Returns true only when neither date is set and, if the list has entries, the first entry
         * is checked. For example, both dates unset with the first entry checked gives true, while
         * setting either date gives false whatever the boxes show.
         */
        @Override
        public boolean isReset() {
            boolean flag = true;
            flag &= !orderDateBegin.isConfiged();
            flag &= !orderDateEnd.isConfiged();
            // A null or empty list adds no condition, so the two dates alone decide the result.
            if (null != serviceTypeList && serviceTypeList.size() > 0) {
                flag &= serviceTypeList.get(0).isCheck();
            }
            return flag;
        }
    }
}
