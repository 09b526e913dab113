/*
 * Shows a customer filter popup with three optional date ranges (recommend, create, due) and three
 * multi-choice check boxes, backed by a FilterCustomerData object that the caller supplies.
 * Tapping a date field opens a day-precision picker. The picker writes the chosen date straight
 * into the matching Dater of that shared object and echoes it as text, so the caller's data
 * changes before any button is pressed. Reset clears every date and check box and then notifies
 * the listener; confirm dismisses the popup and then notifies. setFilterData must be called before
 * fillData runs, and setShowPush decides whether the recommend range is shown and filled.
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
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.tools.utils.Dater;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handles clicks for all six date fields and both footer buttons itself, dispatching on view ID in
 * onClick.
 */
public class FilterCustomerPopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Starts false, so the recommend-time row is neither made visible nor filled by fillData until
     * setShowPush(true) is called.
     */
    private boolean isShowPush = false;

    @BindView(R.id.ll_recommend_time)
    LinearLayout llRecommendTime;

    @BindView(R.id.tv_recommend_time_begin)
    TextView tvRecommendTimeBegin;
    @BindView(R.id.tv_recommend_time_end)
    TextView tvRecommendTimeEnd;
    @BindView(R.id.tv_create_time_begin)
    TextView tvCreateTimeBegin;
    @BindView(R.id.tv_create_time_end)
    TextView tvCreateTimeEnd;
    @BindView(R.id.tv_due_time_begin)
    TextView tvDueTimeBegin;
    @BindView(R.id.tv_due_time_end)
    TextView tvDueTimeEnd;

    @BindView(R.id.scb_follow_sales)
    SimpleCheckBox scbFollowSales;
    @BindView(R.id.scb_customer_intent)
    SimpleCheckBox scbCustomerIntent;
    @BindView(R.id.scb_sales_channel)
    SimpleCheckBox scbSalesChannel;


    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;


    /**
     * Optional: sure and reset both check it for null before calling it.
     */
    private DialogListener dialogListener;
    /**
     * Shared with the caller, not copied, so pickers and reset change its Dater objects in place.
     */
    private FilterCustomerData filterData;

    public FilterCustomerPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_customer;
    }

    @Override
    protected void initView() {
        tvRecommendTimeBegin.setOnClickListener(this);
        tvRecommendTimeEnd.setOnClickListener(this);
        tvCreateTimeBegin.setOnClickListener(this);
        tvCreateTimeEnd.setOnClickListener(this);
        tvDueTimeBegin.setOnClickListener(this);
        tvDueTimeEnd.setOnClickListener(this);

        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);

    }

    /**
     * Writes only configured dates into their fields, as yyyy/MM/dd; a field whose Dater is unset
     * keeps whatever text it already has. This dereferences filterData, so setFilterData must have
     * supplied data first.
     */
    @Override
    protected void fillData() {
        // While the row is hidden, recommend dates are skipped even if they are set.
        if (isShowPush) {
            if (filterData.getRecommendTimeBegin().isConfiged()) {
                tvRecommendTimeBegin.setText(filterData.getRecommendTimeBegin().format("yyyy/MM/dd"));
            }
            if (filterData.getRecommendTimeEnd().isConfiged()) {
                tvRecommendTimeEnd.setText(filterData.getRecommendTimeEnd().format("yyyy/MM/dd"));
            }
        }
        if (filterData.getCreateTimeBegin().isConfiged()) {
            tvCreateTimeBegin.setText(filterData.getCreateTimeBegin().format("yyyy/MM/dd"));
        }
        if (filterData.getCreateTimeEnd().isConfiged()) {
            tvCreateTimeEnd.setText(filterData.getCreateTimeEnd().format("yyyy/MM/dd"));
        }
        if (filterData.getDueTimeBegin().isConfiged()) {
            tvDueTimeBegin.setText(filterData.getDueTimeBegin().format("yyyy/MM/dd"));
        }
        if (filterData.getDueTimeEnd().isConfiged()) {
            tvDueTimeEnd.setText(filterData.getDueTimeEnd().format("yyyy/MM/dd"));
        }

        // Hands the three option lists to their check boxes; these fields start null, so a caller
        // that never sets them passes null here.
        scbFollowSales.setDatas(filterData.getFollowSalesList());
        scbCustomerIntent.setDatas(filterData.getCustomerIntentList());
        scbSalesChannel.setDatas(filterData.getSalesChannelList());

    }

    /**
     * 设置显示推送时间过滤条件
     */
    public void setShowPush(boolean isShowPush) {
        // Reads llRecommendTime, so the views must already be bound; the stored flag also decides
        // whether fillData fills the recommend fields.
        this.isShowPush = isShowPush;
        if (this.isShowPush) {
            llRecommendTime.setVisibility(View.VISIBLE);
        } else {
            llRecommendTime.setVisibility(View.GONE);
        }
    }

    public void setFilterData(FilterCustomerData filterData) {
        this.filterData = filterData;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Builds a picker shown as a dialog, with only the year, month and day columns enabled and
     * every unit label blank. The picker is limited to the start..end range and opens on the
     * Dater's current calendar.
     */
    private void chooseTime(final TextView tv, final Dater dater, Calendar start, Calendar end) {

        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Changes the Dater owned by filterData, so the choice stays even if the popup is
                // closed without confirming.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recommend_time_begin:
                // A begin picker gets no start bound and is capped at the matching end date when
                // one is set, so begin cannot be chosen after end.
                chooseTime(tvRecommendTimeBegin, filterData.getRecommendTimeBegin(), null, getCalendarByDater(filterData.getRecommendTimeEnd()));
                break;
            case R.id.tv_recommend_time_end:
                // This is the mirror case: an end picker is floored at the begin date when one is
                // set, so end cannot be chosen before begin.
                chooseTime(tvRecommendTimeEnd, filterData.getRecommendTimeEnd(), getCalendarByDater(filterData.getRecommendTimeBegin()), null);
                break;
            case R.id.tv_create_time_begin:
                chooseTime(tvCreateTimeBegin, filterData.getCreateTimeBegin(), null, getCalendarByDater(filterData.getCreateTimeEnd()));
                break;
            case R.id.tv_create_time_end:
                chooseTime(tvCreateTimeEnd, filterData.getCreateTimeEnd(), getCalendarByDater(filterData.getCreateTimeBegin()), null);
                break;
            case R.id.tv_due_time_begin:
                chooseTime(tvDueTimeBegin, filterData.getDueTimeBegin(), null, getCalendarByDater(filterData.getDueTimeEnd()));
                break;
            case R.id.tv_due_time_end:
                chooseTime(tvDueTimeEnd, filterData.getDueTimeEnd(), getCalendarByDater(filterData.getDueTimeBegin()), null);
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
     * Returns the Dater's calendar only when a date is set; otherwise it returns null, so
     * chooseTime gets no bound from that side.
     */
    private Calendar getCalendarByDater(Dater dater) {
        if (dater.isConfiged()) {
            return dater.getCalendar();
        } else {
            return null;
        }
    }

    /**
     * Dismisses first and then tells the listener; the chosen dates are already in filterData, so
     * the listener reads them from there.
     */
    private void sure() {
        dismiss();
        if (null != dialogListener) {
            dialogListener.sure();
        }
    }

    /**
     * Clears all six fields and Daters, including the recommend pair even when that row is hidden.
     * It then unchecks all three boxes and notifies the listener. The popup stays open.
     */
    private void reset() {
        tvRecommendTimeBegin.setText("");
        tvRecommendTimeEnd.setText("");
        tvCreateTimeBegin.setText("");
        tvCreateTimeEnd.setText("");
        tvDueTimeBegin.setText("");
        tvDueTimeEnd.setText("");
        filterData.getRecommendTimeBegin().clear();
        filterData.getRecommendTimeEnd().clear();
        filterData.getCreateTimeBegin().clear();
        filterData.getCreateTimeEnd().clear();
        filterData.getDueTimeBegin().clear();
        filterData.getDueTimeEnd().clear();
        scbCustomerIntent.clearCheckedStatus();
        scbFollowSales.clearCheckedStatus();
        scbSalesChannel.clearCheckedStatus();
        if (null != dialogListener) {
            dialogListener.reset();
        }
    }

    /**
     * Callbacks for the two footer buttons: sure fires after dismissal, and reset fires after the
     * data has been cleared.
     */
    public interface DialogListener {
        void sure();

        void reset();
    }

    /**
     * 过滤条件
     */
    public static class FilterCustomerData extends BaseFilterData {
        //推荐时间过滤条件起止时间
        private Dater recommendTimeBegin = new Dater();
        /**
         * Each range is a pair of fresh Dater instances that the popup edits in place; callers
         * read results from these same objects.
         */
        private Dater recommendTimeEnd = new Dater();
        //创建时间过滤条件起止时间
        private Dater createTimeBegin = new Dater();
        private Dater createTimeEnd = new Dater();
        //到期时间过滤条件起止时间
        private Dater dueTimeBegin = new Dater();
        private Dater dueTimeEnd = new Dater();

        /**
         * These three lists stay null until the caller sets them.
         */
        private List<? extends SimpleCheckBox.CheckData> followSalesList;//跟进销售
        private List<? extends SimpleCheckBox.CheckData> customerIntentList;//客户意向
        private List<? extends SimpleCheckBox.CheckData> salesChannelList;//销售渠道

        public Dater getRecommendTimeBegin() {
            return recommendTimeBegin;
        }

        public void setRecommendTimeBegin(Dater recommendTimeBegin) {
            this.recommendTimeBegin = recommendTimeBegin;
        }

        public Dater getRecommendTimeEnd() {
            return recommendTimeEnd;
        }

        public void setRecommendTimeEnd(Dater recommendTimeEnd) {
            this.recommendTimeEnd = recommendTimeEnd;
        }

        public Dater getCreateTimeBegin() {
            return createTimeBegin;
        }

        public void setCreateTimeBegin(Dater createTimeBegin) {
            this.createTimeBegin = createTimeBegin;
        }

        public Dater getCreateTimeEnd() {
            return createTimeEnd;
        }

        public void setCreateTimeEnd(Dater createTimeEnd) {
            this.createTimeEnd = createTimeEnd;
        }

        public Dater getDueTimeBegin() {
            return dueTimeBegin;
        }

        public void setDueTimeBegin(Dater dueTimeBegin) {
            this.dueTimeBegin = dueTimeBegin;
        }

        public Dater getDueTimeEnd() {
            return dueTimeEnd;
        }

        public void setDueTimeEnd(Dater dueTimeEnd) {
            this.dueTimeEnd = dueTimeEnd;
        }

        public List<? extends SimpleCheckBox.CheckData> getFollowSalesList() {
            return followSalesList;
        }

        public void setFollowSalesList(List<? extends SimpleCheckBox.CheckData> followSalesList) {
            this.followSalesList = followSalesList;
        }

        public List<? extends SimpleCheckBox.CheckData> getCustomerIntentList() {
            return customerIntentList;
        }

        public void setCustomerIntentList(List<? extends SimpleCheckBox.CheckData> customerIntentList) {
            this.customerIntentList = customerIntentList;
        }

        public List<? extends SimpleCheckBox.CheckData> getSalesChannelList() {
            return salesChannelList;
        }

        public void setSalesChannelList(List<? extends SimpleCheckBox.CheckData> salesChannelList) {
            this.salesChannelList = salesChannelList;
        }

        @Override
        public boolean isReset() {
            return false;
        }
    }
}
