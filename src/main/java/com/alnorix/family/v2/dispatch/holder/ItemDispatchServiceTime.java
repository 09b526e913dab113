/*
 * Shows a service period in a row: title, day count, and start and end times, each with its own
 * label. fillData copies the six strings of a ServiceDateData into the six bound text views one to
 * one. The data class is a plain holder whose two label fields start with default text that
 * callers can replace through the setters.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;

@HolderConfig(R.layout.item_dispatch_service_time)
public class ItemDispatchServiceTime extends CommonSingleAdapter.CommonSingleHolder<ItemDispatchServiceTime.ServiceDateData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.tv_days)
    CustomTextView tvDays;
    @BindView(R.id.tv_start_date)
    CustomTextView tvStartDate;
    @BindView(R.id.tv_end_date)
    CustomTextView tvEndDate;
    @BindView(R.id.tv_start_title)
    TextView tvStartTitle;
    @BindView(R.id.tv_end_title)
    TextView tvEndTitle;
    public ItemDispatchServiceTime(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ServiceDateData bean) {
        // Every view is set on each bind, so a recycled row keeps no text from an earlier item; a
        // null field shows as empty text.
        tvTitle.setText(bean.getTitle());
        tvDays.setText(bean.getDays());
        tvStartDate.setText(bean.getStartTime());
        tvEndDate.setText(bean.getEndTime());
        tvStartTitle.setText(bean.getStartTitle());
        tvEndTitle.setText(bean.getEndTitle());
    }

    @Override
    public void onClickAfter(View view) {

    }

    public static class ServiceDateData {
        private String title;
        /**
         * Default labels apply unless setStartTitle or setEndTitle is called before the holder
         * binds the data.
         */
        private String startTitle = "上单时间：";
        private String endTitle = "结束时间：";


        public String getStartTitle() {
            return startTitle;
        }

        public void setStartTitle(String startTitle) {
            this.startTitle = startTitle;
        }

        public String getEndTitle() {
            return endTitle;
        }

        public void setEndTitle(String endTitle) {
            this.endTitle = endTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        /**
         * Time and day values stay null until set, and reach the views as plain strings with no
         * formatting.
         */
        private String startTime;
        private String endTime;
        private String days;
    }
}
