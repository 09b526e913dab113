/*
 * Renders one upgrade order option using the same row layout as ServiceViewHolder, but with a
 * single service count. fillData mirrors the bean's check state in a non-clickable checkbox, loads
 * the thumbnail, and writes name, count and amount into views bound by
 * UpgradeListHolder_ViewBinding.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.Locale;

/**
 * Shares its layout with ServiceViewHolder, so any change to an id there affects both holders and
 * both bindings.
 */
@HolderConfig(R.layout.derama_item_choose_change_service)
public class UpgradeListHolder extends CommonSingleAdapter.CommonSingleHolder<UpgradeOrderBean, CommonSingleAdapter.AdapterCallback> {
	@BindView(R.id.cb)
	CheckBox cb;
	@BindView(R.id.iv_image)
	ImageView ivImage;
	@BindView(R.id.tv_service_name)
	TextView tvServiceName;
	@BindView(R.id.tv_base_service_count)
	TextView tvBaseServiceCount;
	@BindView(R.id.tv_free_service_count)
	TextView tvFreeServiceCount;
	@BindView(R.id.tv_totle_amount)
	TextView tvTotleAmount;

	public UpgradeListHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void onClickAfter(View view) {

	}

	@Override
	public void fillData(UpgradeOrderBean upgradeOrderBean) {
		Context mContext = itemView.getContext();
		// The checkbox only reflects isCheck; with clicks disabled, a tap on the box itself cannot
		// change its state.
		cb.setClickable(false);
		cb.setChecked(upgradeOrderBean.isCheck());
		ImageLoader.loadWithDerama(mContext, upgradeOrderBean.getThumbUrl(), ivImage);
		tvServiceName.setText(upgradeOrderBean.getProdName());
		// The base count view exists in the shared layout but has no value for this bean, so it is
		// hidden with GONE, and no code here makes it visible again.
		tvBaseServiceCount.setVisibility(View.GONE);
		// The single service count reuses the free-count view and is formatted with the default
		// locale.
		tvFreeServiceCount.setText(String.format(Locale.getDefault(), mContext.getString(R.string.derama_format_service_count), CommonUtil.noEmpty(upgradeOrderBean.getServiceCount())));
		// The amount is written as the raw getProdAmt value, with no formatting.
		tvTotleAmount.setText(upgradeOrderBean.getProdAmt());
	}

}
