/*
 * View holder for the item_approve_status layout that takes a String item and exposes two
 * TextViews, which ItemApproveStatusHolder_ViewBinding fills from that layout.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

/**
 * Ties this holder to the item_approve_status layout resource.
 */
@HolderConfig(R.layout.item_approve_status)
public class ItemApproveStatusHolder
    extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.tv_approve_status)
  TextView tvApproveStatus;
  @BindView(R.id.tv_approve_hint)
  TextView tvApproveHint;


  public ItemApproveStatusHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(String data) {

  }

  @Override
  public void onClickAfter(View view) {

  }
}
