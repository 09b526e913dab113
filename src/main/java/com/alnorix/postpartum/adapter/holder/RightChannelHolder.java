/*
 * Binds one ChooseChannelDialog channel into a right-hand list row by showing its name and
 * choosing the text color.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.ui.dialog.ChooseChannelDialog;
import com.alnorix.utils.CommonUtil;

@HolderConfig(R.layout.derama_dialog_item_choose_channel_right)
public class RightChannelHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseChannelDialog.Channel, CommonSingleAdapter.AdapterCallback> {

    public RightChannelHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {
    }

    @Override
    public void fillData(ChooseChannelDialog.Channel item) {
        // The TextView is looked up again on every bind instead of being kept in a field.
        TextView tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        // Only the entry whose name equals the "add others" string resource is yellow, and every
        // other name is set back to black, so a reused row never keeps the previous color.
        if (getString(R.string.derama_add_others).equals(item.getChannelName())) {
            tvContent.setTextColor(CommonUtil.getColor(R.color.derama_yellow_3));
        } else {
            tvContent.setTextColor(CommonUtil.getColor(R.color.derama_black));
        }
        tvContent.setText(item.getChannelName());
    }

}
