/*
 * Shows one day's reminders as a dated header over a nested vertical list, in which TaskHolder
 * draws each TaskRemindInfo. The inner adapter is created once per holder and refilled on each
 * bind. Item clicks inside the nested list go to the listener that the outer TaskDayCallback
 * supplies.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.activity.TaskActivity;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;

@HolderConfig(R.layout.item_day_task)
public class TaskDayHolder extends CommonSingleAdapter.CommonSingleHolder<TaskActivity.DayTaskRemind, TaskDayHolder.TaskDayCallback> {

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonSingleAdapter<TaskRemindInfo, CommonSingleAdapter.AdapterCallback> adapter;

    public TaskDayHolder(View itemView) {
        super(itemView);

        // rv must already be bound when the super constructor returns, because it is used here.
        rv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

        adapter = new CommonSingleAdapter<TaskRemindInfo, CommonSingleAdapter.AdapterCallback>(TaskHolder.class,null);
        rv.setAdapter(adapter);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(TaskActivity.DayTaskRemind dayTaskRemind) {
        // The listener is set again on each bind, before the data, so a recycled holder reports
        // clicks through the current callback's listener.
        adapter.setItemClickListener(getCallback().loadItemClickListener());
        tvDate.setText(dayTaskRemind.getDater().format("MM月dd日,yyyy"));
        adapter.setDatas(dayTaskRemind.getRemindInfoList());
    }

    public interface TaskDayCallback extends CommonSingleAdapter.AdapterCallback {
        CommonSingleAdapter.OnItemClickListener<TaskRemindInfo> loadItemClickListener();
    }
}
