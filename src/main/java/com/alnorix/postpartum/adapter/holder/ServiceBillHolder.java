/*
 * Fills a row for one service order summary: thumbnail, display name with creation time, update
 * time and bill count. The update-time format string resource comes from
 * ServiceBillCallback.getTimeFormat, so the hosting screen picks that label. This holder registers
 * no click listeners.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.RecvyServiceOrderBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_service_bill)
public class ServiceBillHolder extends CommonSingleAdapter.CommonSingleHolder<RecvyServiceOrderBean, ServiceBillHolder.ServiceBillCallback> {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_bill_count)
    TextView tvBillCount;

    public ServiceBillHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(RecvyServiceOrderBean data) {
        ImageLoader.loadWithDerama(getContext(), data.getThumbUrl(), ivImage);
        // Display name and creation time share one line, separated by a single space.
        tvShop.setText(data.getDispName() + " " + data.getCrtTime());
        // The resource id from getTimeFormat is resolved here and filled with the update time as
        // its one argument.
        tvUpdateTime.setText(String.format(Locale.getDefault(), getString(getCallback().getTimeFormat()), CommonUtil.noEmpty(data.getUpdTime())));
        tvBillCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_bill_count), CommonUtil.noEmpty(data.getServiceCount())));
    }

    /**
     * Left empty because no view in this row is given a click listener.
     */
    @Override
    public void onClickAfter(View view) {

    }

    public interface ServiceBillCallback extends CommonSingleAdapter.AdapterCallback {

        int getTimeFormat();
    }
}
