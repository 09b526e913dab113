/*
 * Fills one refund row from a RefundBean. Shop and creator names are joined by a hyphen, and the
 * status text gets a color chosen by the refund status code. Customer name, refund amount and
 * creation time are each formatted through string-resource templates.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.RefundBean;
import com.alnorix.utils.CommonUtil;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_order_refund)
public class RefundHolder extends CommonSingleAdapter.CommonSingleHolder<RefundBean, CommonSingleAdapter.AdapterCallback> {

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

    public RefundHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(RefundBean refundBean) {
        // Joins the shop display name and the creator's display name with a hyphen, e.g. "A" and
        // "B" give "A-B"; neither part goes through noEmpty.
        tvShop.setText(refundBean.getSubsyDispName() + "-" + refundBean.getCrtUserShowName());
        // The color comes from the refund status code and the text from the status name, so the
        // two bean fields must describe the same status.
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(refundBean.getRecvyOrderRefundStatusCode()));
        tvStatus.setText(refundBean.getRecvyOrderRefundStatusName());
        // Like the two lines after it, the value passes through CommonUtil.noEmpty and is
        // formatted with the default locale into its template.
        tvCustomerName.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_customer_name), CommonUtil.noEmpty(refundBean.getUserShowName())));
        tvAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_refund_amount), CommonUtil.noEmpty(refundBean.getRefundAmt())));
        tvCreateDate.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_create_date), CommonUtil.noEmpty(refundBean.getCrtShowTime())));
    }

    @Override
    public void onClickAfter(View view) {

    }
}
