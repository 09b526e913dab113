/*
 * Fills one upgrade-order row from an UpgradeOrderItemBean: type tag, shop, and status text with a
 * status-dependent color. Customer name, amount and creation time are each placed into a
 * string-resource template. onClickAfter is empty, so a click adds nothing beyond what the base
 * holder does.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.UpgradeOrderItemBean;
import com.alnorix.utils.CommonUtil;

import java.util.Locale;

/**
 * The layout named in HolderConfig must contain all six ids bound below, because the binding class
 * looks each one up as required.
 */
@HolderConfig(R.layout.derama_item_order_upgrade)
public class OrderUpgradeHolder extends CommonSingleAdapter.CommonSingleHolder<UpgradeOrderItemBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;

    public OrderUpgradeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(UpgradeOrderItemBean itemBean) {
        tvTag.setText(itemBean.getRecvyOrderTypeName());
        tvShop.setText(itemBean.getSubsyName());
        // The color is keyed by the status code while the visible text uses the status name, so
        // the bean's code and name fields must describe the same status.
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(itemBean.getUpgradeOrderStatusCode()));
        tvStatus.setText(itemBean.getUpgradeOrderStatusName());
        // Each templated field runs its value through CommonUtil.noEmpty before String.format and
        // formats with the default locale.
        tvCustomerName.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_customer_name), CommonUtil.noEmpty(itemBean.getUserShowName())));
        tvAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_receivable_amount), CommonUtil.noEmpty(itemBean.getUpgradeOrderAmt())));
        tvCreateDate.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_create_date), CommonUtil.noEmpty(itemBean.getCrtShowTime())));
    }

    @Override
    public void onClickAfter(View view) {

    }
}
