/*
 * Renders one order card in the order list. Name, amount, order number, type, sales shop and
 * creation date are each inserted into a format string resource, with noEmpty applied to every
 * value first. Two right-hand rows show either the remaining service count alone, or the
 * receivable amount followed by the remaining count. The choice depends on the receivable amount
 * and the order status code. The status text colour comes from CommonUtil.getStatusTextColor.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.OrderBean;
import com.alnorix.utils.CommonUtil;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_order)
public class OrderHolder extends CommonSingleAdapter.CommonSingleHolder<OrderBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_right_value_1)
    TextView tvRightValue1;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_right_value_2)
    TextView tvRightValue2;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_sale_shop)
    TextView tvSaleShop;
    @BindView(R.id.tv_create_day)
    TextView tvCreateDay;

    public OrderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {
    }

    @Override
    public void fillData(OrderBean data) {
        // The receivable amount is kept as a string and parsed only in the check below. A
        // non-empty value that is not a number makes Float.parseFloat throw.
        String amonut = data.getAccountsReceivableAmt();
        String count = data.getSurplusServicCount();
        // The context is taken from a bound view so that the format resources can be read.
        Context context = tvMealName.getContext();
        tvMealName.setText(data.getOrderName());
        // Every formatted field goes through noEmpty before String.format, so an empty value is
        // handled the same way in each row.
        tvOrderMoney.setText(String.format(
                Locale.getDefault(),
                context.getString(R.string.derama_format_order_amonut),
                CommonUtil.noEmpty(data.getOrderAmt())));
        tvOrderCode.setText(String.format(
                Locale.getDefault(),
                context.getString(R.string.derama_format_order_code),
                CommonUtil.noEmpty(data.getOrderNo())));
        tvOrderType.setText(String.format(
                Locale.getDefault(),
                context.getString(R.string.derama_format_order_type),
                CommonUtil.noEmpty(data.getRecvyOrderTypeName())));
        tvSaleShop.setText(String.format(
                Locale.getDefault(),
                context.getString(R.string.derama_format_sale_shop),
                CommonUtil.noEmpty(data.getSubsyDispName())));

        tvCreateDay.setText(String.format(
                Locale.getDefault(),
                context.getString(R.string.derama_format_create_date),
                CommonUtil.noEmpty(data.getOrderSignDateShowName())));

        // 无应收金额或状态为 00100003 时只显示剩余服务次数
        boolean showAmount = TextUtils.isEmpty(amonut) || Float.parseFloat(amonut) == 0 || "00100003".equals(data.getOrderStatusCode());

        // With the amount "0.00", "0" or an empty string, or with the status 00100003, the first
        // row shows the remaining count and the second row is hidden. With "120.5" and any other
        // status, the first row shows 120.5 as receivable and the second row shows the remaining
        // count. When the value is empty, the short-circuit skips parsing.
        if (showAmount) {
            tvRightValue1.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_service_lost_count), CommonUtil.noEmpty(count)));
            tvRightValue2.setVisibility(View.GONE);
        } else {
            tvRightValue1.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_receivable), CommonUtil.noEmpty(amonut)));
            tvRightValue2.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_service_lost_count), CommonUtil.noEmpty(count)));
            // The second row must be made visible again here because a recycled card may have
            // hidden it.
            tvRightValue2.setVisibility(View.VISIBLE);
        }
        // The colour and the text of the status are both set on every fill, so that a recycled
        // card shows the current order's status.
        tvOrderStatus.setTextColor(CommonUtil.getStatusTextColor(data.getOrderStatusCode()));
        tvOrderStatus.setText(data.getOrderStatusName());

    }
}
