/*
 * Renders one selectable service product in a change-service list; SummaryViewHolder shows these
 * rows in its nested list. fillData copies the bean's check state, thumbnail, name, counts and
 * amount into views bound by ServiceViewHolder_ViewBinding.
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
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_choose_change_service)
public class ServiceViewHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceProdBean.ServiceBean, CommonSingleAdapter.AdapterCallback> {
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

	public ServiceViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void onClickAfter(View view) {

	}

	@Override
	public void fillData(ChangeServiceProdBean.ServiceBean serviceBean) {
		Context mContext = itemView.getContext();
		// The checkbox is made non-clickable so it only mirrors the bean's isChecked value; a tap
		// on the box itself cannot toggle it apart from the data.
		cb.setClickable(false);
		cb.setChecked(serviceBean.isChecked());
		ImageLoader.loadWithDerama(mContext, serviceBean.getThumbUrl(), ivImage);
		tvServiceName.setText(serviceBean.getProdName());
		// Two values go into one format, the default count first and then the gift count, in the
		// order the arguments are passed.
		tvBaseServiceCount.setText(String.format(Locale.getDefault(), mContext.getString(R.string.derama_format_service_total_gift_count), CommonUtil.noEmpty(serviceBean.getDftCount()), CommonUtil.noEmpty(serviceBean.getGiftCount())));
		tvFreeServiceCount.setText(String.format(Locale.getDefault(), mContext.getString(R.string.derama_format_lost_service_count), CommonUtil.noEmpty(serviceBean.getSurplusServiceCount())));
		// The amount is shown as the raw getProdAmt value, with no format string or locale
		// applied.
		tvTotleAmount.setText(serviceBean.getProdAmt());
	}

}
