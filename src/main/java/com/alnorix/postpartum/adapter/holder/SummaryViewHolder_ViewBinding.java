/*
 * Connects SummaryViewHolder's order label and nested list to the views of one row and clears them
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class SummaryViewHolder_ViewBinding implements Unbinder {
	private SummaryViewHolder target;

	public SummaryViewHolder_ViewBinding(SummaryViewHolder target, View source) {
		this.target = target;

		// Both lookups throw IllegalStateException naming the field if the id is missing or the
		// view has the wrong type.
		target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
		target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		SummaryViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvOrder = null;
		target.rvService = null;
	}
}
