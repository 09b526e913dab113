/*
 * Renders one PlatOrderBean row in the item_mmatron_plat_order layout, using views injected by
 * ItemMmatronPlatOrderHolder_ViewBinding; fillData writes the score, a service title with its time
 * range, and the address.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.PlatOrderBean;

@HolderConfig(R.layout.item_mmatron_plat_order)
public class ItemMmatronPlatOrderHolder extends CommonSingleAdapter.CommonSingleHolder<PlatOrderBean, CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.tv_score)
  TextView tvScore;
  @BindView(R.id.ll_score)
  LinearLayout llScore;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_content)
  TextView tvContent;

  public ItemMmatronPlatOrderHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(PlatOrderBean item) {
    tvScore.setText(item.getScore());
    // Fixed spacing joins type, begin time and end time, e.g. type "A", begin "S", end "E" gives
    // "A  S  -  E"; a null part prints as the text null.
    tvTitle.setText(item.getServiceTypeName() + "  " + item.getServiceBeginTime() + "  -  " + item.getServiceEndTime());
    tvContent.setText(item.getServiceAddress());
  }

  @Override
  public void onClickAfter(View v) {

  }

}
