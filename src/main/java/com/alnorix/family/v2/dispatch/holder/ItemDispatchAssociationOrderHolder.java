/*
 * Shows one associated order as an avatar, a name and a dispatch date. fillData passes the avatar
 * URL to ImageLoader for ivHeader and writes the name and date text.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.data.DispatchAssociationOrderData;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_dispatch_association_order)
public class ItemDispatchAssociationOrderHolder
    extends CommonSingleAdapter.CommonSingleHolder<DispatchAssociationOrderData, CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.iv_header)
  RadiusImageView ivHeader;
  @BindView(R.id.tv_name)
  CustomTextView tvName;
  @BindView(R.id.tv_hint)
  TextView tvHint;

  public ItemDispatchAssociationOrderHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(DispatchAssociationOrderData data) {
    // The image view's own context is passed to the loader, so the holder needs no separate
    // context. The date text goes into the view bound as tvHint.
    ImageLoader.load(ivHeader.getContext(), data.getAvatrUrl(), ivHeader);
    tvName.setText(data.getMmatronName());
    tvHint.setText(data.getDispatchDate());
  }

  @Override
  public void onClickAfter(View view) {

  }
}
