/*
 * Renders one service record row: fillData puts bean values into five localized format strings,
 * one per text view, and shows the remark row only when a remark exists. The annotated view fields
 * are assigned by ServiceRecordHolder_ViewBinding, so they must be bound before fillData runs.
 */
package com.alnorix.postpartum.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ServiceRecordBean;
import com.alnorix.utils.CommonUtil;

import java.util.Locale;

/**
 * The annotation names the row layout, and every id bound below must exist in it, because a
 * missing id makes the binding constructor throw.
 */
@HolderConfig(R.layout.derama_item_service_record)
public class ServiceRecordHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceRecordBean, CommonSingleAdapter.AdapterCallback> {
	@BindView(R.id.tv_project)
	TextView tvProject;
	@BindView(R.id.tv_service_order)
	TextView tvServiceOrder;
	@BindView(R.id.tv_service_member)
	TextView tvServiceMember;
	@BindView(R.id.tv_service_count)
	TextView tvServiceCount;
	@BindView(R.id.tv_service_date)
	TextView tvServiceDate;
	@BindView(R.id.tv_remark)
	TextView tvRemark;
	@BindView(R.id.ll_remark)
	LinearLayout llRemark;


	public ServiceRecordHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void onClickAfter(View view) {

	}

	@Override
	public void fillData(ServiceRecordBean bean) {
		// Each format string is filled using the default locale, so digits follow the device
		// settings; each getter is passed through CommonUtil.noEmpty before it is inserted.
		tvProject.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_service_project), CommonUtil.noEmpty(bean.getRecvyProdName())));
		tvServiceOrder.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_service_order), CommonUtil.noEmpty(bean.getRecvyPackageName())));
		tvServiceMember.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_service_member), CommonUtil.noEmpty(bean.getMmatronName())));
		tvServiceCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_service_count_unit), CommonUtil.noEmpty(bean.getRecvyProdCount())));
		tvServiceDate.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_service_date), CommonUtil.noEmpty(bean.getServiceDate())));
		// TextUtils.isEmpty treats null and an empty string alike, so either one hides the whole
		// remark container with GONE and frees its space. The else branch must set VISIBLE again
		// because a reused row may arrive hidden.
		if (TextUtils.isEmpty(bean.getRemark())){
			llRemark.setVisibility(View.GONE);
		}else {
			llRemark.setVisibility(View.VISIBLE);
			tvRemark.setText(bean.getRemark());
		}
	}
}
