/*
 * Connects ServiceViewHolder's six annotated fields to the views of one item row and releases them
 * again. The constructor finds each id in the source view, checks its type and stores it on the
 * holder. unbind clears the same six fields.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ServiceViewHolder_ViewBinding implements Unbinder {
	private ServiceViewHolder target;

	public ServiceViewHolder_ViewBinding(ServiceViewHolder target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException naming the quoted field if the id is missing or
		// the view is the wrong widget type.
		target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
		target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
		target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
		target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
		target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
		target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
	}

	@Override
	public void unbind() {
		ServiceViewHolder target = this.target;
		// Clearing target before nulling the fields makes a repeated unbind throw instead of
		// running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cb = null;
		target.ivImage = null;
		target.tvServiceName = null;
		target.tvBaseServiceCount = null;
		target.tvFreeServiceCount = null;
		target.tvTotleAmount = null;
	}
}
