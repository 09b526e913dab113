/*
 * Looks up ServiceBillHolder's four views by id under the row view and assigns them to its fields,
 * then nulls them in unbind. A missing or wrongly typed id fails in the constructor. Calling
 * unbind a second time throws IllegalStateException because target is already null.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ServiceBillHolder_ViewBinding implements Unbinder {
	private ServiceBillHolder target;

	public ServiceBillHolder_ViewBinding(ServiceBillHolder target, View source) {
		this.target = target;

		target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
		target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
		target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
		target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
	}

	@Override
	public void unbind() {
		ServiceBillHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first marks this binding as used before the fields are released.
		this.target = null;

		target.ivImage = null;
		target.tvShop = null;
		target.tvUpdateTime = null;
		target.tvBillCount = null;
	}
}
