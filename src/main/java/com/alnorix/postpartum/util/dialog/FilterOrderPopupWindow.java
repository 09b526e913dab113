/*
 * Shows a drop-down filter panel for orders, with a start and end date, a checkbox list of order
 * statuses, a collapsible shop list and an optional order-type list. The caller hands in a
 * FilterOrderData with setFilterData before fillData runs, and fillData copies its values into the
 * bound views. Picking a date or a shop writes the choice straight back into that same
 * FilterOrderData. Reset and confirm are reported through DialogListener. Every click arrives
 * through the single onClick dispatcher.
 */
package com.alnorix.postpartum.util.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.OrderTypeForSearch;
import com.alnorix.postpartum.models.SubsyBeanForSearch;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.Memory;

import java.util.List;

public class FilterOrderPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Kept for the date-picker helper; the layout itself is inflated by the base class through
     * getLayoutId.
     */
    private Context context;
    private NormalDialogManager dialog;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.v_split)
    View vSplit;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.scb_order_status)
    SimpleCheckBox scbOrderStatus;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.scb_shop)
    SimpleCheckBox scbShop;

    @BindView(R.id.scb_order_type)
    SimpleCheckBox scbOrderType;
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType;

    /**
     * Shared with the caller by reference, so the caller reads the user's choices from this object
     * after sure() or reset() fires.
     */
    private FilterOrderData filterData;
    /**
     * Filled by checkSelect from the global Memory cache, so the shop choices come from there and
     * not from filterData.
     */
    private List<SubsyBeanForSearch.SubsyBean> subsyBeanList;
    private List<OrderTypeForSearch> orderTypeForSearchList;


    public FilterOrderPopupWindow(Context context) {
        super(context);
        this.context = context;
        dialog = new NormalDialogManager(context);
    }

    /**
     * filterData must already be set, otherwise the first getter call throws a
     * NullPointerException.
     */
    @Override
    public void fillData() {
        tvStartTime.setText(filterData.getStartDate());
        tvEndTime.setText(filterData.getEndDate());
        scbOrderStatus.setDatas(filterData.getOrderDataList());

        // Must run before scbShop.setDatas, because this call is what loads subsyBeanList;
        // otherwise the shop list would be null or stale.
        checkSelect();

        scbShop.setDatas(subsyBeanList);
        scbShop.setListener(itemClickListener);
        tvShop.setText(filterData.getSubsyBean().getSubsyDispName());

        // Orders and shops may configure the dialog differently, so the order-type row is hidden
        // with GONE, which takes no layout space, when the flag is false.
        if (filterData.isShowOrderType()) {
            llOrderType.setVisibility(View.VISIBLE);
            scbOrderType.setDatas(filterData.getOrderTypeList());
        } else {
            llOrderType.setVisibility(View.GONE);
        }
    }

    /**
     * Marks exactly the shop equal to filterData's current shop as checked and unchecks the rest,
     * so the list reopens on the last choice. With cached shops [All, A, B] and a current shop of
     * A, the flags become [false, true, false]. This relies on SubsyBean.equals; if nothing
     * matches, no shop is checked.
     */
    private void checkSelect() {
        subsyBeanList = Memory.getInstance().getSubsyBeanForSearch().getSubsyListForRecvySearchOutputBeanList();

        for (SubsyBeanForSearch.SubsyBean subsyBean : subsyBeanList) {
            subsyBean.setCheck(subsyBean.equals(filterData.getSubsyBean()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_filter_order;
    }

    @Override
    public void initView() {

    }

    /**
     * Stores the reference rather than a copy, which lets later picker and item-click writes reach
     * the caller.
     */
    public void setFilterData(FilterOrderData filterData) {
        this.filterData = filterData;
    }


    /**
     * One handler serves all five clickable views; the binding class attaches it to each of them,
     * switching on the view id.
     */
    @Override
    @OnClick({R.id.rl_shop, R.id.tv_end_time, R.id.tv_start_time, R.id.tv_reset, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shop:
                toggleShop();
                break;
            case R.id.tv_end_time:
                showEndTimeDialog();
                break;
            case R.id.tv_start_time:
                showStartTimeDialog();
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
     * The visibility of the shop list is the only toggle state, and the arrow icon is swapped to
     * match it.
     */
    private void toggleShop() {
        if (scbShop.getVisibility() == View.VISIBLE) {
            scbShop.setVisibility(View.GONE);
            ivArrow.setImageResource(R.mipmap.derama_ic_drm_sxdown);
        } else {
            scbShop.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.mipmap.derama_ic_drm_sxup);
        }
    }

    /**
     * Passes the current end date in the third argument with an empty second one, while
     * showEndTimeDialog passes the start date in the second, so each picker is bounded by the
     * other field. The chosen date is formatted to year-month-day and written both to filterData
     * and to the label.
     */
    private void showStartTimeDialog() {
        dialog.showYMDPickerDialogRange(tvStartTime.getText().toString(), "", tvEndTime.getText().toString()
                , (date, view) -> {
                    String s = FormatUtil.getInstance().converToYmd(date);
                    filterData.setStartDate(s);
                    tvStartTime.setText(s);
                });
    }


    private void showEndTimeDialog() {
        dialog.showYMDPickerDialogRange(tvEndTime.getText().toString(),
                tvStartTime.getText().toString(), "",
                (date, view) -> {
                    String s = FormatUtil.getInstance().converToYmd(date);
                    filterData.setEndDate(s);
                    tvEndTime.setText(s);
                });
    }

    /**
     * Makes the first entry of each list the checked one, so each list must be non-empty, or
     * get(0) throws IndexOutOfBoundsException.
     */
    private void reset() {
        scbOrderStatus.clearCheckedStatus();
        scbOrderStatus.getDatas().get(0).setCheck(true);
        scbOrderStatus.fresh();

        scbShop.clearCheckedStatus();
        scbShop.getDatas().get(0).setCheck(true);
        scbShop.fresh();

        tvShop.setText(scbShop.getDatas().get(0).getContent());
        // The shop list's entries must be SubsyBean instances, or this cast throws
        // ClassCastException.
        filterData.setSubsyBean((SubsyBeanForSearch.SubsyBean) scbShop.getDatas().get(0));

        //订单与门店的弹框配置可能有所差异
        if (filterData.isShowOrderType()) {
            scbOrderType.clearCheckedStatus();
            scbOrderType.getDatas().get(0).setCheck(true);
            scbOrderType.fresh();
        }
        // The labels and the dates in filterData are both cleared so they stay in step; the
        // listener is told only after the state has been reset.
        tvStartTime.setText("");
        tvEndTime.setText("");
        filterData.setEndDate("");
        filterData.setStartDate("");
        if (listener != null) {
            listener.reset();
        }
    }

    /**
     * Only closes the panel and notifies the listener; the dates and the shop were already written
     * into filterData as the user picked them.
     */
    private void sure() {
        dismiss();
        if (listener != null) {
            listener.sure();
        }
    }

    @Override
    public void showAsDropDownSelf(View anchor) {
        this.anchor = anchor;
        super.showAsDropDownSelf(anchor);
    }

    /**
     * Mutable holder passed between the caller and the panel, with the dates as year-month-day
     * strings, the status and type checkbox data, and the selected shop.
     */
    public static class FilterOrderData {
        private String startDate;
        private String endDate;
        private List<? extends SimpleCheckBox.CheckData> orderDataList;

        private List<? extends SimpleCheckBox.CheckData> orderTypeList;

        private boolean isShowOrderType = false;//是否要展示订单类型

        public boolean isShowOrderType() {
            return isShowOrderType;
        }

        public void setShowOrderType(boolean showOrderType) {
            isShowOrderType = showOrderType;
        }

        public List<? extends SimpleCheckBox.CheckData> getOrderTypeList() {
            return orderTypeList;
        }

        public void setOrderTypeList(List<? extends SimpleCheckBox.CheckData> orderTypeList) {
            this.orderTypeList = orderTypeList;
        }

        /**
         * Starts as the bean from buildAllSubsyBean, so a fresh filter has a shop selected before
         * the user picks one.
         */
        private SubsyBeanForSearch.SubsyBean subsyBean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean();


        public SubsyBeanForSearch.SubsyBean getSubsyBean() {
            return subsyBean;
        }

        public void setSubsyBean(SubsyBeanForSearch.SubsyBean subsyBean) {
            this.subsyBean = subsyBean;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public List<? extends SimpleCheckBox.CheckData> getOrderDataList() {
            return orderDataList;
        }

        public void setOrderDataList(List<? extends SimpleCheckBox.CheckData> orderDataList) {
            this.orderDataList = orderDataList;
        }

    }

    public interface DialogListener {
        void reset();

        void sure();
    }

    private DialogListener listener;
    private View anchor;

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Acts only when an item becomes checked. It casts the item to SubsyBean, which holds because
     * scbShop is filled with subsyBeanList. The shop label and filterData's shop then both take
     * that item.
     */
    private SimpleCheckBox.OnItemClickListener itemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean isChecked) {
            if (isChecked) {

                SubsyBeanForSearch.SubsyBean d = (SubsyBeanForSearch.SubsyBean) data;
                tvShop.setText(d.getSubsyDispName());
                filterData.setSubsyBean(d);
            }
        }
    };
}
