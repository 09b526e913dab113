/*
 * Runs an order filter popup with three SimpleCheckBox groups: shop and saler groups that fold
 * under headers showing the current choice, and an order status group. The caller supplies an
 * OrderFilterData and a DialogListener, and fillData loads the lists and the header texts. Reset
 * clears every group, re-checks each group's first entry as the default, resets the outside
 * tvFilter through FilterUtil and tells the listener. Sure closes the popup, passes tvFilter and
 * the data to FilterUtil.sure and tells the listener. OrderFilterData.isReset reports whether
 * every non-empty list has its first entry checked.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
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

import java.util.List;

/**
 * 订单筛选
 */
public class FilterOrderPopupWindow extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.tv_shop) TextView tvShop;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.rl_shop) RelativeLayout rlShop;
    @BindView(R.id.scb_shop) SimpleCheckBox scbShop;
    @BindView(R.id.tv_saler) TextView tvSaler;
    @BindView(R.id.iv_arrow_saler) ImageView ivArrowSaler;
    @BindView(R.id.rl_saler) RelativeLayout rlSaler;
    @BindView(R.id.scb_saler) SimpleCheckBox scbSaler;
    @BindView(R.id.scb_order_status) SimpleCheckBox scbOrderStatus;
    @BindView(R.id.tvReset) TextView tvReset;
    @BindView(R.id.tvSure) TextView tvSure;
    @BindView(R.id.ll_footer) LinearLayout llFooter;
    @BindView(R.id.fl_root) RelativeLayout flRoot;
    private OrderFilterData filterData;
    private DialogListener listener;
    private TextView tvFilter;

    public FilterOrderPopupWindow(Context context, TextView tvFilter) {
        super(context);
        this.tvFilter = tvFilter;
    }

    @Override
    protected void initView() {
        // Picking a shop or saler entry writes its content into the header, replacing the text set
        // by fillData or reset.
        scbShop.setListener((data, isCheckAll) -> tvShop.setText(data.getContent()));
        scbSaler.setListener((data, isCheckAll) -> tvSaler.setText(data.getContent()));
    }

    @Override
    protected void fillData() {
        if (null != filterData) {
            scbShop.setDatas(filterData.getShopList());
            // The header text comes from CommonCheckData.getName over the whole list rather than
            // from a single pick.
            tvShop.setText(CommonCheckData.getName(filterData.getShopList()));
            scbSaler.setDatas(filterData.getSalerList());
            tvSaler.setText(CommonCheckData.getName(filterData.getSalerList()));
            scbOrderStatus.setDatas(filterData.getOrderStatusList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_order;
    }

    public void setFilterData(OrderFilterData filterData) {
        this.filterData = filterData;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Requires filterData to be set and every group to hold at least one entry, because entry 0 of
     * each group is read directly. After clearing, entry 0 of each group is checked again and
     * fresh() redraws that group. The headers are then recomputed from filterData's lists. Unlike
     * sure, reset leaves the popup open.
     */
    public void reset() {
        scbShop.clearCheckedStatus();
        scbSaler.clearCheckedStatus();
        scbOrderStatus.clearCheckedStatus();
        scbShop.getDatas().get(0).setCheck(true);
        scbShop.fresh();
        tvShop.setText(CommonCheckData.getName(filterData.getShopList()));
        scbSaler.getDatas().get(0).setCheck(true);
        scbSaler.fresh();
        tvSaler.setText(CommonCheckData.getName(filterData.getSalerList()));
        scbOrderStatus.getDatas().get(0).setCheck(true);
        scbOrderStatus.fresh();
        FilterUtil.reset(this.tvFilter);
        if (listener != null) listener.reset();
    }

    public void sure() {
        dismiss();
        FilterUtil.sure(tvFilter, filterData);
        if (listener != null) listener.sure();
    }

    @OnClick({ R.id.rl_shop, R.id.rl_saler, R.id.tvReset, R.id.tvSure })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_shop:
                toggle(scbShop, ivArrow);
                break;
            case R.id.rl_saler:
                toggle(scbSaler, ivArrowSaler);
                break;
            case R.id.tvReset:
                reset();
                break;
            case R.id.tvSure:
                sure();
                break;
            default:
                break;
        }
    }

    /**
     * Same folding as the mmatron window: a hidden group becomes visible with the up arrow, and a
     * visible one becomes GONE with the down arrow.
     */
    private void toggle(View view, ImageView arrow) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            arrow.setImageResource(R.mipmap.ic_drm_sxdown);
        } else {
            view.setVisibility(View.VISIBLE);
            arrow.setImageResource(R.mipmap.ic_drm_sxup);
        }
    }

    public interface DialogListener {
        void sure();

        void reset();
    }

    public static class OrderFilterData extends BaseFilterData {
        /**
         * The shop and saler lists stay null until set; isReset skips null or empty lists.
         */
        private List<? extends SimpleCheckBox.CheckData> shopList;
        private List<? extends SimpleCheckBox.CheckData> salerList;
        private List<? extends SimpleCheckBox.CheckData> orderStatusList = CommonCheckData.buildOrderStatus();

        public List<? extends SimpleCheckBox.CheckData> getShopList() {
            return shopList;
        }

        public void setShopList(List<? extends SimpleCheckBox.CheckData> shopList) {
            this.shopList = shopList;
        }

        public List<? extends SimpleCheckBox.CheckData> getSalerList() {
            return salerList;
        }

        public void setSalerList(List<? extends SimpleCheckBox.CheckData> salerList) {
            this.salerList = salerList;
        }

        public List<? extends SimpleCheckBox.CheckData> getOrderStatusList() {
            return orderStatusList;
        }

        public void setOrderStatusList(List<? extends SimpleCheckBox.CheckData> orderStatusList) {
            this.orderStatusList = orderStatusList;
        }

        /**
         * Starts from true and ANDs in the check state of entry 0 of each non-null, non-empty
         * list. Example: shop entry 0 checked, saler entry 0 unchecked and status entry 0 checked
         * gives true & false & true = false. If every list is null or empty, nothing is ANDed and
         * the result is true.
         */
        @Override
        public boolean isReset() {
            boolean flag = true;
            if (null != shopList && shopList.size() > 0)
                flag &= shopList.get(0).isCheck();
            if (null != salerList && salerList.size() > 0)
                flag &= salerList.get(0).isCheck();
            if (null != orderStatusList && orderStatusList.size() > 0)
                flag &= orderStatusList.get(0).isCheck();
            return flag;
        }
    }

}
