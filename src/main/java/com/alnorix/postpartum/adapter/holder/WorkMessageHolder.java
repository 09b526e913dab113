/*
 * Fills a work message row with a task's name as the title and its description as the body text.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.MonthTaskBean;

@HolderConfig(R.layout.derama_item_my_work_msg)
public class WorkMessageHolder extends CommonSingleAdapter.CommonSingleHolder<MonthTaskBean.TaskBaseBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public WorkMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(MonthTaskBean.TaskBaseBean data) {
        // Both values are shown as given, and onClickAfter below is empty, so this row adds no
        // click handling of its own.
        tvTitle.setText(data.getTaskName());
        tvContent.setText(data.getTaskDesc());
    }

    @Override
    public void onClickAfter(View view) {
    }
}
