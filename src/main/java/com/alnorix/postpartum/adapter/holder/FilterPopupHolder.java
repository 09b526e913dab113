/*
 * Renders one row of the filter popup list. fillData shows the entry's text and shows the check
 * image only when the entry is selected. The view fields are assigned by
 * FilterPopupHolder_ViewBinding.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.ui.dialog.FilterPopupWindow;

@HolderConfig(R.layout.derama_dialog_item_filter)
public class FilterPopupHolder extends CommonSingleAdapter.CommonSingleHolder<FilterPopupWindow.LocalBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.selected)
    ImageView selected;
    @BindView(R.id.rl_filter_item)
    RelativeLayout rlFilterItem;

    public FilterPopupHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(FilterPopupWindow.LocalBean data) {
        // Both branches set visibility because a recycled holder may still show the previous
        // entry's state. GONE also removes the icon's space for rows that are not selected.
        if (data.isSelected()) {
            selected.setVisibility(View.VISIBLE);
        } else {
            selected.setVisibility(View.GONE);
        }
        // The text is set on every fill so that a reused row never keeps an old label.
        tvContent.setText(data.getData());
    }
}
