/*
 * Filter option row. A checked ItemFilterBean shows its name in green with the tick icon visible;
 * an unchecked one shows black text and takes the tick out of the layout. The holder handles no
 * clicks itself.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.bean.ItemFilterBean;

/**
 * 筛选列表
 */
@HolderConfig(R.layout.dialog_item_filter_list)
public class FilterListHolder extends CommonSingleAdapter.CommonSingleHolder<ItemFilterBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    public FilterListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ItemFilterBean data) {
        tvName.setText(data.getName());
        // Colour and visibility are set in both branches, so a row bound before never keeps an
        // earlier selection.
        if (data.isCheck()) {
            tvName.setTextColor(CommonUtil.getColor(R.color.green_7));
            ivCheck.setVisibility(View.VISIBLE);
        }else {
            tvName.setTextColor(CommonUtil.getColor(R.color.black_5));
            ivCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAfter(View v) {

    }
}
