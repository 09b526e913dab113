/*
 * Shows one selectable service with an image, name, amount and a stepper for how many to add.
 * Stepper changes are not stored in the bound ServiceData here. Instead the holder reports the
 * item and its new count through ServiceCallback.countChange, and a tap on the detail area asks
 * the callback to show the item's details.
 */
package com.alnorix.postpartum.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.adapter.ServiceData;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.utils.imageloader.ImageLoader;

/**
 * 新服务选择
 */
@HolderConfig(R.layout.derama_item_service)
public class AddServiceHolder
        extends CommonSingleAdapter.CommonSingleHolder<ServiceData, AddServiceHolder.ServiceCallback> {
    @BindView(R.id.v_detail)
    View vDetail;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_totle_amount)
    TextView tvTotleAmount;
    @BindView(R.id.tv_base_service_count)
    TextView tvBaseServiceCount;
    @BindView(R.id.tv_free_service_count)
    TextView tvFreeServiceCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.count_layout)
    CountLayout countLayout;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;

    /**
     * getData is read at event time, so after the holder is rebound the listener reports the new
     * item.
     */
    private CountLayout.CountListener countListener = (v, id) ->
            getCallback().countChange(getData(), countLayout.getCount());

    public AddServiceHolder(View view) {
        super(view);
        // Listeners are attached once per holder, not on each bind.
        vDetail.setOnClickListener(onceListener);
        countLayout.setCountListener(countListener);
    }

    @Override
    public void onClickAfter(View view) {
        if (view.getId() == R.id.v_detail) {
            getCallback().showServiceDetail(getData());
        }
    }


    @Override
    public void fillData(ServiceData bean) {
        ImageLoader.loadWithDerama(getContext(), bean.getHolderUrl(), ivImage);
        tvServiceName.setText(bean.getHolderServiceName());
        // Empty or null first and second counts hide their views instead of showing blank text.
        setText(tvBaseServiceCount, bean.getHolderFirst());
        setText(tvFreeServiceCount, bean.getHolderSecond());
        tvTotleAmount.setText(bean.getHolderAmount() + "");
        // The stepper's display is set from the data, so a recycled row shows this item's count.
        countLayout.setCount(bean.getHolderCount());
    }

    private void setText(TextView tv, String text) {
        // Visibility is set in both branches because a recycled view may carry the previous item's
        // state.
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        }
    }

    public interface ServiceCallback extends CommonSingleAdapter.AdapterCallback {
        void countChange(ServiceData data, int count);

        void showServiceDetail(ServiceData data);
    }
}
