/*
 * Holder for the item_total_mmatron layout, typed to a String item. Six views are injected into it
 * by ItemTotalMmatronHolder_ViewBinding: a header image, a tag text, a name row, hint and tag
 * containers, and a status text.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.RadiusImageView;

@HolderConfig(R.layout.item_total_mmatron)
public class ItemTotalMmatronHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.riv_header)
  RadiusImageView rivHeader;
  @BindView(R.id.tv_tag)
  TextView tvTag;
  @BindView(R.id.ll_custer_name)
  LinearLayout llCusterName;
  @BindView(R.id.ll_hint)
  LinearLayout llHint;
  @BindView(R.id.ll_tags)
  LinearLayout llTags;
  @BindView(R.id.tv_status)
  TextView tvStatus;

  public ItemTotalMmatronHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(String item) {

  }

  @Override
  public void onClickAfter(View v) {

  }

}
