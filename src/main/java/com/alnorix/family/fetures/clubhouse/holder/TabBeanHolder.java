/*
 * Shows one TabBean's title as a line of text in the item_dropdown layout, the same layout and tv
 * view that SimpleDropDownHolder uses, so both kinds of list render alike.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.utils.tab.TabBean;

@HolderConfig(R.layout.item_dropdown)
public class TabBeanHolder extends CommonSingleAdapter.CommonSingleHolder<TabBean,CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv)
    TextView tv;

    public TabBeanHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(TabBean myVisitedCustomer) {
        // Only the title is displayed, and the parameter name does not reflect its TabBean type.
        tv.setText(myVisitedCustomer.getTitle());
    }
}
