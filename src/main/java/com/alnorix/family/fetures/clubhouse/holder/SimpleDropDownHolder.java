/*
 * Shows one SimpleDropDown as a single line of text in the item_dropdown layout by filling the tv
 * view with the item's name; clicks trigger no extra action.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.SimpleDropDown;

@HolderConfig(R.layout.item_dropdown)
public class SimpleDropDownHolder extends CommonSingleAdapter.CommonSingleHolder<SimpleDropDown,CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv)
    TextView tv;

    public SimpleDropDownHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(SimpleDropDown myVisitedCustomer) {
        // The parameter is a SimpleDropDown despite its name, and only getItemName reaches the
        // view.
        tv.setText(myVisitedCustomer.getItemName());
    }
}
