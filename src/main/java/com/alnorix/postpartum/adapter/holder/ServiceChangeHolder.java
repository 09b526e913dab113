/*
 * Fills one row of the service change order list from a ChangeServiceOrderBean. Customer name,
 * meal name, sale shop and change time each pass through CommonUtil.noEmpty and go into their own
 * format string. The status text is tinted by CommonUtil.getStatusTextColor for the record's
 * status code. Rows take no callback and react to no clicks.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;
import com.alnorix.utils.CommonUtil;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_service_change)
public class ServiceChangeHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;

    public ServiceChangeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ChangeServiceOrderBean data) {
        // Each text is formatted with the device's default locale.
        tvName.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_customer_name),
                CommonUtil.noEmpty(data.getExterUserName())));

        tvMealName.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_meal_name), CommonUtil.noEmpty(data.getProdName())));
        tvShop.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_sale_shop),
                CommonUtil.noEmpty(data.getSubsyDispName())));
        tvUpdateDate.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_change_time),
                CommonUtil.noEmpty(data.getCrtDispName())));
        // The color comes from the status code, while the text shown comes from the separate
        // status name.
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(data.getServiceChangeRecordStatusCode()));
        tvStatus.setText(data.getServiceChangeRecordStatusName());
    }

    @Override
    public void onClickAfter(View v) {

    }
}
