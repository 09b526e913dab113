/*
 * Shows one sub-task as a title and a hint, each with a text color supplied as a string by the
 * data. Data is an interface, so any model that exposes these four strings can be bound.
 * ItemTaskLineHolder uses this holder as the cell type of its four-column grid.
 */
package com.alnorix.family.v2.home.holder;

import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.AdapterCallback;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.CommonSingleHolder;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.utils.CommonUtil;

@HolderConfig(R.layout.item_subsy_task)
public class ItemSubsyTaskHolder extends CommonSingleHolder<ItemSubsyTaskHolder.Data, AdapterCallback> {

    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.tv_hint)
    CustomTextView tvHint;

    public ItemSubsyTaskHolder(View view) {
        super(view);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(Data data) {
        tvTitle.setText(data.getItemTitle());
        // Both the text and the color are reset on every bind, so a recycled cell never keeps the
        // colors of an earlier item. The color strings are converted through
        // CommonUtil.parseColor.
        tvTitle.setTextColor(CommonUtil.parseColor(data.getItemTitleColor()));
        tvHint.setText(data.getItemHint());
        tvHint.setTextColor(CommonUtil.parseColor(data.getItemHintColor()));
    }

    /**
     * The string getters supply the texts and their colors that fillData applies.
     */
    public interface Data {

        String getItemTitle();

        String getItemTitleColor();

        String getItemHint();

        String getItemHintColor();
    }

}
