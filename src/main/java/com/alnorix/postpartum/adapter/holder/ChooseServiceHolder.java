/*
 * Fills one row of a service picker from a ServiceDataForChoose. The row shows a check box
 * mirroring the item's check flag, an image loaded through ImageUtil, the service name, two count
 * lines and an amount. The view fields are assigned by the companion
 * ChooseServiceHolder_ViewBinding class.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.ServiceDataForChoose;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * 选择服务
 */
public class ChooseServiceHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceDataForChoose, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_base_service_count)
    TextView tvBaseServiceCount;
    @BindView(R.id.tv_free_service_count)
    TextView tvFreeServiceCount;
    @BindView(R.id.tv_totle_amount)
    TextView tvTotleAmount;

    public ChooseServiceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ServiceDataForChoose data) {
        Context context = itemView.getContext();
        // The box is made non-clickable so a tap cannot toggle it. Its state comes only from the
        // item's flag each time the row is filled.
        cb.setClickable(false);
        // The check state is set on every fill, so a recycled row never keeps the previous item's
        // check mark.
        cb.setChecked(data.isCheck());

        ImageUtil.load(context, data.getHolderUrl(), ivImage);
        tvServiceName.setText(data.getHolderServiceName());

        tvBaseServiceCount.setText(data.getHolderFirst());

        tvFreeServiceCount.setText(data.getHolderSecond());

        tvTotleAmount.setText(data.getHolderAmount());
    }

    @Override
    public void onClickAfter(View view) {

    }
}
