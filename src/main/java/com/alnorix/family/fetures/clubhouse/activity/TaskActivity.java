/*
 * Shows a customer's task reminders grouped into one row per calendar day, with the oldest day
 * first. initViews reads the customer name and code from the launching Intent, sets up the list
 * and starts the first fetch. The fetch posts the customer code and passes the returned reminders
 * to fillDataAfterRequest, which sorts them, groups them by day and pushes DayTaskRemind rows into
 * the adapter. The title bar's right button opens the create-task screen and tapping a reminder
 * opens its detail screen; both screens receive the same customer code and name.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;
import com.alnorix.family.fetures.clubhouse.holder.TaskDayHolder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Each row is one DayTaskRemind. TaskDayHolder gets the callback below so it can reach the
     * click listener for the reminders inside a day.
     */
    private CommonSingleAdapter<DayTaskRemind, TaskDayHolder.TaskDayCallback> adapter;
    private String customerName;
    private String customerCode;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.todo_task);
        mTvRight.setText(R.string.create);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(listener);

        // Either extra is null if the caller did not put it; the value is then passed unchanged to
        // the request and to the create and detail screens.
        customerName = getIntent().getStringExtra("key.customer.detail");
        customerCode = getIntent().getStringExtra("key.customer.code");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(TaskDayHolder.class, callback);
        recyclerView.setAdapter(adapter);
        // This is the first load. It runs again whenever a child screen returns request KEY_REFRESH
        // with RESULT_OK.
        requestExterUserTaskRemindList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    /**
     * Only the right title button is routed here, and it opens the create-task screen for this
     * customer.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_right:
                    UIHelper.ToNewTask(TaskActivity.this, customerCode, customerName);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request KEY_REFRESH with RESULT_OK reloads the list. Any other result leaves the
        // rows as they are.
        if(requestCode == KEY_REFRESH && resultCode == RESULT_OK){
            requestExterUserTaskRemindList();
        }
    }

    /**
     * The server filters by exterUserCode alone. Only the success path is handled here: the
     * response's data list, which may be null, goes straight to fillDataAfterRequest.
     */
    private void requestExterUserTaskRemindList() {

        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", customerCode);
        HttpManager.getApiStoresSingleton()
                .getExterUserTaskRemindList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<TaskRemindInfo>>>(this) {
                               @Override
                               public void onSuccess(MyResult<List<TaskRemindInfo>> result) {
                                   fillDataAfterRequest(result.getData());
                               }
                           });
    }

    private void fillDataAfterRequest(List<TaskRemindInfo> list) {
        // A null or empty list switches to the empty state instead of building rows.
        if (list == null || list.size() <= 0) {
            showNoData();
        } else {
            showContent();
            // Sorting by the raw remindTime strings first means reminders are appended to their
            // day bucket in ascending string order, so each day's list comes out already ordered.
            Collections.sort(list, new Comparator<TaskRemindInfo>() {
                @Override
                public int compare(TaskRemindInfo o1, TaskRemindInfo o2) {
                    return o1.getRemindTime().compareTo(o2.getRemindTime());
                }
            });

            // One Dater is reused: each reminder's time is parsed into it and reformatted as
            // yyyy-MM-dd, and that text becomes the grouping key. For example, three reminders,
            // two on one day and one on the next, give two keys and two DayTaskRemind rows holding
            // two and one reminders.
            Dater dater = new Dater();
            Map<String, DayTaskRemind> map = new HashMap<>();
            for (TaskRemindInfo info : list) {
                dater.parse(info.getRemindTime());
                String dt = dater.format("yyyy-MM-dd");
                DayTaskRemind task;
                if (map.containsKey(dt)) {
                    task = map.get(dt);
                } else {
                    task = new DayTaskRemind();
                    task.setDater(dt);
                    map.put(dt, task);
                }
                task.addRemindInfo(info);
            }

            // HashMap values have no defined order, so the days are sorted again by their
            // yyyy-MM-dd text, which for that zero-padded format matches date order.
            ArrayList<DayTaskRemind> tasks = new ArrayList<>(map.values());
            Collections.sort(tasks, new Comparator<DayTaskRemind>() {
                @Override
                public int compare(DayTaskRemind o1, DayTaskRemind o2) {
                    Dater d1 = o1.getDater();
                    Dater d2 = o2.getDater();
                    String s1 = d1.format("yyyy-MM-dd");
                    String s2 = d2.format("yyyy-MM-dd");
                    return s1.compareTo(s2);
                }
            });
            adapter.setDatas(tasks);
        }
    }

    /**
     * Passed to every TaskDayHolder through the adapter so the reminders inside a day can report
     * clicks back to this activity.
     */
    private TaskDayHolder.TaskDayCallback callback = new TaskDayHolder.TaskDayCallback() {
        @Override
        public CommonSingleAdapter.OnItemClickListener<TaskRemindInfo> loadItemClickListener() {
            return itemClickListener;
        }
    };

    /**
     * Opens the detail screen for the clicked reminder's code and passes the customer code and
     * name along with it.
     */
    private CommonSingleAdapter.OnItemClickListener<TaskRemindInfo> itemClickListener =
            new CommonSingleAdapter.OnItemClickListener<TaskRemindInfo>() {
                @Override
                public void onItemClick(View view, TaskRemindInfo taskRemindInfo, int position) {
                    UIHelper.ToTaskDetail(TaskActivity.this,
                            taskRemindInfo.getExterUserTaskRemindCode(),
                            customerCode, customerName);
                }
            };

    /**
     * Every close, including the back button, reports RESULT_OK to whichever screen started this
     * one.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * One day bucket. The Dater holds the day parsed from its yyyy-MM-dd key, and the list holds
     * that day's reminders in insertion order. The instance initializer creates both up front, so
     * neither getter returns null.
     */
    public static class DayTaskRemind {
        private Dater dater;
        private List<TaskRemindInfo> remindInfoList;

        {
            dater = new Dater();
            remindInfoList = new ArrayList<>();
        }

        public Dater getDater() {
            return dater;
        }

        public void setDater(String time) {
            dater.parse(time);
        }

        public List<TaskRemindInfo> getRemindInfoList() {
            return remindInfoList;
        }

        public void addRemindInfo(TaskRemindInfo remindInfo) {
            remindInfoList.add(remindInfo);
        }
    }
}
