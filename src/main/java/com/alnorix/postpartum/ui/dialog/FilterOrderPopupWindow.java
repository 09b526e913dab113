/*
 * Shows a drop-down filter panel for orders, with a start and an end date, an order-status choice,
 * a collapsible shop list and an optional order-type choice. The caller hands in a FilterOrderData
 * through setFilterData before the panel fills its views. fillData copies that state into the
 * views. The date pickers, shop clicks and reset then write back into the same FilterOrderData
 * object, so the caller reads the chosen values from the object it passed in. Reset and confirm
 * are reported through DialogListener, and confirm closes the panel first.
 */
package com.alnorix.postpartum.ui.dialog;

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
     * Shop choices that checkSelect loads from the Memory singleton. The same objects are handed
     * to scbShop, so their check flags drive what the shop list displays.
     */
    private List<SubsyBeanForSearch.SubsyBean> subsyBeanList;
    private List<OrderTypeForSearch> orderTypeForSearchList;
    private Context context;
    private NormalDialogManager dialog;
    /**
     * Must be set before fillData runs. It is read and written in place and never copied inside
     * this class.
     */
    private FilterOrderData filterData;  // 筛选内容
    private View anchor;
    private DialogListener listener;

    /**
     * The picker dialog helper is created once and reused by both date labels.
     */
    public FilterOrderPopupWindow(Context context) {
        super(context);
        this.context = context;
        dialog = new NormalDialogManager(context);
    }

    /**
     * filterData must be set beforehand, or the first line fails with a NullPointerException.
     * checkSelect must run before scbShop.setDatas because it both loads subsyBeanList and marks
     * the entry matching the current shop. The order-type list is handed over only when that
     * section is shown.
     */
    @Override
    public void fillData() {
        tvStartTime.setText(filterData.getStartDate());
        tvEndTime.setText(filterData.getEndDate());
        scbOrderStatus.setDatas(filterData.getOrderDataList());
        checkSelect();
        scbShop.setDatas(subsyBeanList);
        scbShop.setListener(itemClickListener);
        tvShop.setText(filterData.getSubsyBean().getSubsyDispName());
        if (filterData.isShowOrderType()) {
            llOrderType.setVisibility(View.VISIBLE);
            scbOrderType.setDatas(filterData.getOrderTypeList());
        } else {
            llOrderType.setVisibility(View.GONE);
        }
    }

    /**
     * Marks as checked exactly the shop entries equal to filterData's shop and clears all others;
     * with no equal entry, none is checked. Example: the list [all, shop A, shop B] with current
     * shop A gives flags false, true, false.
     */
    private void checkSelect() {
        Memory memory = Memory.getInstance();
        subsyBeanList = memory.getSubsyBeanForSearch().getSubsyListForRecvySearchOutputBeanList();
        for (SubsyBeanForSearch.SubsyBean bean : subsyBeanList) {
            bean.setCheck(bean.equals(filterData.getSubsyBean()));
        }
    }


    /**
     * Reacts only to a shop becoming checked; an uncheck leaves the label and filterData on the
     * previous shop. The cast relies on scbShop holding SubsyBean items, which fillData ensures by
     * passing subsyBeanList.
     */
    private SimpleCheckBox.OnItemClickListener itemClickListener = new SimpleCheckBox.OnItemClickListener() {

        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean isChecked) {
            if (isChecked){
                SubsyBeanForSearch.SubsyBean bean = (SubsyBeanForSearch.SubsyBean) data;
                tvShop.setText(bean.getSubsyDispName());
                filterData.setSubsyBean(bean);
            }
        }
    };

    public void setFilterData(FilterOrderData filterData) {
        this.filterData = filterData;
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_sure, R.id.rl_shop})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_start_time:
                showStartTimeDialog();
                break;
            case R.id.tv_end_time:
                showEndTimeDialog();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.rl_shop:
                toggleShop();
                break;
        }
    }

    /**
     * Expands or collapses the shop list, switching the arrow icon to match the new state.
     */
    private void toggleShop(){
        if (scbShop.getVisibility() == View.VISIBLE) {
            scbShop.setVisibility(View.GONE);
            ivArrow.setImageResource(R.mipmap.derama_ic_drm_sxdown);
        } else {
            scbShop.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.mipmap.derama_ic_drm_sxup);
        }
    }

    /**
     * Opens the picker at the current start text and also passes the end text. The chosen date is
     * formatted as year-month-day and written to both filterData and the label.
     */
    private void showStartTimeDialog(){
        dialog.showYMDPickerDialogRange(tvStartTime.getText().toString(), "", tvEndTime.getText().toString(), (date, tvTitle) -> {
            String selectedDate = FormatUtil.getInstance().converToYmd(date);
            filterData.setStartDate(selectedDate);
            tvStartTime.setText(selectedDate);
        });
    }

    /**
     * Mirrors showStartTimeDialog with the roles swapped: the current end text comes first and the
     * start text takes the second position.
     */
    private void showEndTimeDialog(){
        dialog.showYMDPickerDialogRange(tvEndTime.getText().toString(), tvStartTime.getText().toString(), "", (date, tvTitle) -> {
            String selectedDate = FormatUtil.getInstance().converToYmd(date);
            filterData.setEndDate(selectedDate);
            tvEndTime.setText(selectedDate);
        });
    }

    /**
     * Returns every list to its first entry and clears both dates, without closing the panel. Each
     * list touched must hold at least one entry, since get(0) on an empty list throws. The first
     * shop entry also becomes filterData's shop and the shop label's text. Order type is reset
     * only while that section is shown. The listener is told after the state is cleared.
     */
    private void reset(){
        scbOrderStatus.clearCheckedStatus();
        scbOrderStatus.getDatas().get(0).setCheck(true); // 默认选中第一项
        scbOrderStatus.fresh();

        scbShop.clearCheckedStatus();
        scbShop.getDatas().get(0).setCheck(true);
        scbShop.fresh();
        tvShop.setText(scbShop.getDatas().get(0).getContent());
        filterData.setSubsyBean((SubsyBeanForSearch.SubsyBean) scbShop.getDatas().get(0));

        if (filterData.isShowOrderType()) {
            scbOrderType.clearCheckedStatus();
            scbOrderType.getDatas().get(0).setCheck(true);
            scbOrderType.fresh();
        }

        tvStartTime.setText("");
        tvEndTime.setText("");
        filterData.setEndDate("");
        filterData.setStartDate("");

        if (listener != null) {
            listener.reset();
        }
    }

    /**
     * Dismisses before notifying, so the listener runs while the panel is already closing and can
     * read the final values from filterData.
     */
    private void sure(){
        dismiss();
        if (listener != null) {
            listener.sure();
        }
    }

    /**
     * Keeps the anchor view before showing the panel below it.
     */
    @Override
    public void showAsDropDownSelf(View anchor){
        this.anchor = anchor;
        super.showAsDropDownSelf(anchor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_filter_order;
    }

    @Override
    public void initView() {

    }

    /**
     * Filter state shared between the caller and the panel. fillData reads every field, and the
     * panel's date pickers, shop clicks and reset change several of them in place.
     */
    public static class FilterOrderData {
        private String startDate;
        private String endDate;
        private List<? extends SimpleCheckBox.CheckData> orderDataList;
        private SubsyBeanForSearch.SubsyBean subsyBean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean(); // 默认显示全部
        /**
         * Stays false unless the caller turns it on. While false, the order-type section stays
         * hidden and reset leaves it untouched.
         */
        private boolean isShowOrderType = false;
        private List<? extends SimpleCheckBox.CheckData> orderTypeList;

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
        void reset();             // 重置后执行
        void sure();              // 确定后执行
    }
}
