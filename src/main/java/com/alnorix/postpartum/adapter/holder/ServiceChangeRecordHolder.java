/*
 * Declares a list row holder on the same service-change layout as ServiceChangeHolder, fed one
 * ChangeServiceOrderBean per row by CommonSingleAdapter; its fillData and onClickAfter leave the
 * inflated views untouched.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;

@HolderConfig(R.layout.derama_item_service_change)
public class ServiceChangeRecordHolder extends
        CommonSingleAdapter.CommonSingleHolder<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback> {

    public ServiceChangeRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ChangeServiceOrderBean data) {

    }

    @Override
    public void onClickAfter(View v) {
    }
}
