/*
 * Holds the text, image and photo views of one salary adjustment row, found by id in the layout
 * named in the HolderConfig annotation. Each annotated field is filled by the matching binding
 * class before the holder is used, and the adapter passes the holder one String per row.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.PhotoLayout;

@HolderConfig(R.layout.item_salary_adjustment)
public class ItemSalaryAdjustmentHolder
    extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.tv_tag)
  CustomTextView tvTag;
  @BindView(R.id.tv_channel_name)
  CustomTextView tvChannelName;
  @BindView(R.id.tv_cost_flow_title)
  CustomTextView tvCostFlowTitle;
  @BindView(R.id.tv_cost_flow)
  CustomTextView tvCostFlow;
  @BindView(R.id.tv_hint)
  CustomTextView tvHint;
  @BindView(R.id.tv_amount)
  CustomTextView tvAmount;
  @BindView(R.id.iv_delete)
  ImageView ivDelete;
  @BindView(R.id.tv_year_month)
  CustomTextView tvYearMonth;
  /**
   * pl and flPhoto are typed as PhotoLayout and FrameLayout, so binding fails if the layout
   * declares other view classes for these ids.
   */
  @BindView(R.id.pl)
  PhotoLayout pl;
  @BindView(R.id.fl_photo)
  FrameLayout flPhoto;

  public ItemSalaryAdjustmentHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(String s) {

  }

  @Override
  public void onClickAfter(View v) {

  }
}
