/*
 * Fills one service-detail row from a ProductDetailBean: name, a combined count/amount/time line
 * and the service type name. The service code view is hidden on every bind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ProductDetailBean;
import com.alnorix.utils.CommonUtil;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_service_detail)
public class ProductDetailHolder extends CommonSingleAdapter.CommonSingleHolder<ProductDetailBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_count_amount_time)
    TextView tvCountAmountTime;
    @BindView(R.id.tv_service_code)
    TextView tvServiceCode;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;

    public ProductDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ProductDetailBean detailBean) {
        tvServiceName.setText(detailBean.getProdName());
        // Three values fill derama_format_count_amount_time in order. Count and time pass through
        // CommonUtil.noEmpty, but getProdAmt is passed as returned, so the template's second slot
        // must accept that value.
        tvCountAmountTime.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_count_amount_time), CommonUtil.noEmpty(detailBean.getProdDfltCount()), detailBean.getProdAmt(), CommonUtil.noEmpty(detailBean.getServiceTime())));
        // Hidden unconditionally; this holder never sets text on the code view.
        tvServiceCode.setVisibility(View.GONE);
        tvServiceType.setText(detailBean.getRecvyProdServiceTypeName());
    }

    @Override
    public void onClickAfter(View view) {

    }
}
