/*
 * Shows one usage-help entry by writing its guide name into the single text view of its annotated
 * layout. Clicks are not handled.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.HelpReportBean;

/**
 * 使用帮助
 */
@HolderConfig(R.layout.derama_item_help_report)
public class HelpReportHolder extends CommonSingleAdapter.CommonSingleHolder<HelpReportBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_content)
    TextView tvContent;

    public HelpReportHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void fillData(HelpReportBean data) {
        // A null guide name shows as empty text.
        tvContent.setText(data.getGuideToUseName());
    }

    @Override
    public void onClickAfter(View view) {
    }
}
