/*
 * Left-column row of the channel chooser that shows the menu name of a
 * ChooseChannelDialog.LeftData. The checked entry is marked through the item view's selected state
 * and green text, and other entries get blue text. There are no ButterKnife fields; the text view
 * is looked up on each bind.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.ChooseChannelDialog;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;

import io.reactivex.annotations.NonNull;

/**
 * 选择渠道左边holder
 */
@HolderConfig(R.layout.customer_source_parent_item)
public class LeftChannelHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseChannelDialog.LeftData, CommonSingleAdapter.AdapterCallback> {
    public LeftChannelHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ChooseChannelDialog.LeftData data) {
        TextView textView = itemView.findViewById(R.id.tv_parent_menu_name);
        // The selected state lets state-based drawables in the layout follow the check flag
        // without extra code.
        itemView.setSelected(data.isCheck());
        if (data.isCheck()){
            textView.setTextColor(CommonUtil.getColor(R.color.green_4));
        } else {
            textView.setTextColor(CommonUtil.getColor(R.color.blue_2));
        }

        // getMenu() must be non-null, or this line throws.
        textView.setText(data.getMenu().getMenuName());
    }

    @Override
    public void onClickAfter(View v) {

    }
}
