/*
 * Binds one ChooseChannelDialog.Channel into the customer_source_child_item row, showing the
 * channel name in tv_child_name and coloring it by whether the channel carries a code.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.ChooseChannelDialog;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;

import io.reactivex.annotations.NonNull;

@HolderConfig(R.layout.customer_source_child_item)
public class RightChannelHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseChannelDialog.Channel,CommonSingleAdapter.AdapterCallback> {
    public RightChannelHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ChooseChannelDialog.Channel channel) {
        TextView tvTitle = itemView.findViewById(R.id.tv_child_name);
        // A null or empty channel code gets green_4 and any non-empty code gets blue_2; both
        // branches set a color, so a reused row never keeps the previous channel's color.
        if(TextUtils.isEmpty(channel.getChannelCode())){
            tvTitle.setTextColor(CommonUtil.getColor(R.color.green_4));
        }else{
            tvTitle.setTextColor(CommonUtil.getColor(R.color.blue_2));
        }
        String name = channel.getChannelName();
        tvTitle.setText(name);
    }
}
