/*
 * Shows one business report row by writing the report's name into the single text view of its
 * annotated layout. Clicks get no handling of their own.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.BusinessReportBean;

/**
 * 商务报表
 */
@HolderConfig(R.layout.derama_item_business_report)
public class BusinessReportHolder extends CommonSingleAdapter.CommonSingleHolder<BusinessReportBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_content)
    TextView tvContent;

    public BusinessReportHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void fillData(BusinessReportBean data) {
        // A null report name shows as empty text, since TextView treats null text as empty.
        tvContent.setText(data.getReportName());
    }

    @Override
    public void onClickAfter(View view) {
    }
}
