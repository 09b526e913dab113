/*
 * Shows one ChooseProvCityDialog.ProvData entry as a province row in the same item_city layout
 * that CityHolder uses, with the province name as text and the background marking whether the
 * entry is checked.
 */
package com.alnorix.family.common.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.dialog.ChooseProvCityDialog;

@HolderConfig(R.layout.item_city)
public class ProvHolder extends
        CommonSingleAdapter.CommonSingleHolder<ChooseProvCityDialog.ProvData, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv)
    TextView tv;

    public ProvHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(ChooseProvCityDialog.ProvData data) {
        tv.setText(data.getProvName());
        // Both branches set a colour, so a reused row never keeps an earlier highlight: a checked
        // entry gets gray #999999, for example, and an unchecked one goes back to white.
        if (data.isChecked()) {
            tv.setBackgroundColor(Color.parseColor("#999999"));
        } else {
            tv.setBackgroundColor(Color.WHITE);
        }
    }
}
