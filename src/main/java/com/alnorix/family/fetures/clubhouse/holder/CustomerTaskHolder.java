/*
 * Read-only row that shows a TaskRemindInfo as one bullet line of remind time and title; it
 * registers no click listener and its onClickAfter does nothing.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;

/**
 * 布置任务客户
 */
@HolderConfig(R.layout.item_customer_task)
public class CustomerTaskHolder extends CommonSingleAdapter.CommonSingleHolder<TaskRemindInfo, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv)
    TextView tv;

    public CustomerTaskHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(TaskRemindInfo data) {
        // String concatenation prints a null value as "null"; a time "10:00" with title "Call"
        // gives "· 10:00：Call".
        tv.setText("· "+data.getRemindTime()+"："+data.getTitle());
    }

    @Override
    public void onClickAfter(View v) {

    }
}
