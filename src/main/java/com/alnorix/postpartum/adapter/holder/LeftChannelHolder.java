/*
 * Renders one entry of the left-hand menu list in the channel chooser dialog. The checked entry is
 * drawn with the yellow background and white text, and every other entry with the gray background
 * and dark text. The label comes from the entry's menu name.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.ui.dialog.ChooseChannelDialog;
import com.alnorix.utils.CommonUtil;

@HolderConfig(R.layout.derama_dialog_item_choose_channel_left)
public class LeftChannelHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseChannelDialog.LeftData, CommonSingleAdapter.AdapterCallback> {

    public LeftChannelHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {
    }

    @Override
    public void fillData(ChooseChannelDialog.LeftData data) {
        // The view is looked up on every fill instead of being held in a bound field, so this
        // holder has no companion binding class.
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        // Both colours are set in each branch so that a recycled row cannot keep the highlight of
        // a previously checked entry.
        if (data.isCheck()) {
            tvContent.setBackgroundColor(CommonUtil.getColor(R.color.derama_yellow_3));
            tvContent.setTextColor(CommonUtil.getColor(R.color.derama_white));
        } else {
            tvContent.setBackgroundColor(CommonUtil.getColor(R.color.derama_gray_7));
            tvContent.setTextColor(CommonUtil.getColor(R.color.derama_black_5));
        }
        // getMenu() must be non-null here, or this line throws.
        tvContent.setText(data.getMenu().getMenuName());
    }
}
