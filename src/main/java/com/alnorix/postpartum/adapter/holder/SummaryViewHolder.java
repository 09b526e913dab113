/*
 * Renders one order together with its own nested list of services. The constructor sets up an
 * inner RecyclerView backed by a CommonSingleAdapter of ServiceViewHolder rows. fillData sets the
 * order title and hands the bean's service list to that adapter. Clicks on inner rows go to the
 * listener taken from the SummaryViewCallback.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.utils.CommonUtil;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_summary_change_service)
public class SummaryViewHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceProdBean, SummaryViewHolder.SummaryViewCallback> {
	@BindView(R.id.tv_order)
	TextView tvOrder;
	@BindView(R.id.rv_service)
	RecyclerView rvService;


	/**
	 * Each holder owns one inner adapter, created along with the field. It is reused across
	 * fillData calls, so rebinding only passes a new list through setDatas.
	 */
	private CommonSingleAdapter<ChangeServiceProdBean.ServiceBean, CommonSingleAdapter.AdapterCallback> adapter = new CommonSingleAdapter<>(ServiceViewHolder.class, null);

	public SummaryViewHolder(View itemView) {
		super(itemView);

		LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext());
		// A RecyclerView needs a layout manager before it can lay out any rows;
		// LinearLayoutManager defaults to a vertical list.
		rvService.setLayoutManager(llm);
		rvService.setAdapter(adapter);

		// The inner click listener is read from the callback while the holder is being built, so
		// getCallback must already return a SummaryViewCallback at that point.
		adapter.setItemClickListener(getCallback().getOnItemClickListener());
	}

	@Override
	public void onClickAfter(View view) {

	}


	@Override
	public void fillData(ChangeServiceProdBean ChangeServiceProdBean) {
		tvOrder.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_order), CommonUtil.noEmpty(ChangeServiceProdBean.getProdName())));

		adapter.setDatas(ChangeServiceProdBean.getRecvyOrderProdListToServiceOutputBeanList());
	}


	/**
	 * The outer adapter supplies this callback so inner service rows can report clicks along with
	 * their ServiceBean.
	 */
	public interface SummaryViewCallback extends CommonSingleAdapter.AdapterCallback {
		CommonSingleAdapter.OnItemClickListener<ChangeServiceProdBean.ServiceBean> getOnItemClickListener();
	}


}
