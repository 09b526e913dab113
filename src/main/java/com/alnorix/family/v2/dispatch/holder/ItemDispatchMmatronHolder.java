/*
 * Row holder for String items bound to the item_dispatch_mmatron layout; fillData and onClickAfter
 * leave the inflated layout unchanged, so every row shows it exactly as inflated.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

@HolderConfig(R.layout.item_dispatch_mmatron)
public class ItemDispatchMmatronHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback>{
    public ItemDispatchMmatronHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(String bean) {

    }

    @Override
    public void onClickAfter(View view) {

    }
}
