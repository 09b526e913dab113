/*
 * Shows one ChooseProvCityDialog.CityData entry as a city row in the item_city layout, putting the
 * city name into the bound tv view; a click on the row adds nothing here.
 */
package com.alnorix.family.common.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.dialog.ChooseProvCityDialog;

@HolderConfig(R.layout.item_city)
public class CityHolder extends
        CommonSingleAdapter.CommonSingleHolder<ChooseProvCityDialog.CityData, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv)
    TextView tv;

    public CityHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    /**
     * Only the text changes per bind, so every city row keeps the same background whatever entry
     * it showed before.
     */
    @Override
    public void fillData(ChooseProvCityDialog.CityData data) {
        tv.setText(data.getCityName());
    }
}
