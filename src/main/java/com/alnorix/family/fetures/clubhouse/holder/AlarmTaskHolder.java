/*
 * Binds one AlarmTask row in a CommonSingleAdapter list. fillData stores the item and writes a
 * labelled reminder time, a title and optional content. A tap on the delete area hands that stored
 * item to the adapter's AlarmTaskCallback. The constructor uses rlDelete right after super, so the
 * bound view fields must already be filled by then.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.tools.utils.Dater;

@HolderConfig(R.layout.item_alarm_task)
public class AlarmTaskHolder extends CommonSingleAdapter.CommonSingleHolder<AlarmTaskHolder.AlarmTask, AlarmTaskHolder.AlarmTaskCallback> {
    /**
     * Set on every fillData call, so a delete click reports the item this row currently shows
     * rather than an earlier one.
     */
    private AlarmTask data;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @BindView(R.id.tv_task_title)
    TextView tvTaskTitle;
    @BindView(R.id.tv_task_content)
    TextView tvTaskContent;

    public AlarmTaskHolder(View itemView) {
        super(itemView);
        // Registers the holder itself as listener; onClickAfter tells the delete area apart by its
        // id.
        rlDelete.setOnClickListener(this);
    }

    @Override
    public void fillData(AlarmTask data) {
        this.data = data;
        // getTime() must not be null here; the Dater is formatted with the given pattern behind a
        // fixed label.
        tvAlarmTime.setText("提醒时间：" + data.getTime().format("yyyy/MM/dd HH:mm"));
        String s="任务标题："+data.getTitle();
        tvTaskTitle.setText(s);
        // The content line is removed for null or empty content, so no bare label is shown; both
        // branches set visibility, so a row bound before keeps no earlier state.
        if (!TextUtils.isEmpty(data.getContent())) {
            tvTaskContent.setVisibility(View.VISIBLE);
            String c="任务内容："+data.getContent();
            tvTaskContent.setText(c);
        } else {
            tvTaskContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAfter(View v) {
        if (v.getId() == R.id.rl_delete) {
            // Only reports the item to the callback; the holder removes nothing itself.
            getCallback().delete(data);
        }
    }

    /**
     * Plain mutable row model; fillData reads time without a null check.
     */
    public static class AlarmTask {
        private String title;
        private Dater time;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Dater getTime() {
            return time;
        }

        public void setTime(Dater time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Callback type the adapter supplies; delete receives the AlarmTask of the tapped row.
     */
    public interface AlarmTaskCallback extends CommonSingleAdapter.AdapterCallback {
        void delete(AlarmTask data);
    }
}
