/*
 * Connects ServiceRecordHolder's annotated fields to the views of one row and later detaches them.
 * The constructor looks up each id inside the given view and assigns it to the holder. unbind
 * clears the same fields and may run only once per binding.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ServiceRecordHolder_ViewBinding implements Unbinder {
	private ServiceRecordHolder target;

	public ServiceRecordHolder_ViewBinding(ServiceRecordHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
		// id is absent or the view has another type, so a layout change fails here rather than
		// later in fillData.
		target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
		target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
		target.tvServiceMember = Utils.findRequiredViewAsType(source, R.id.tv_service_member, "field 'tvServiceMember'", TextView.class);
		target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
		target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
		target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
		target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ServiceRecordHolder target = this.target;
		// A null target means unbind has already run; this check makes a second call fail loudly
		// instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each view field drops the holder's references to the row's views.
		target.tvProject = null;
		target.tvServiceOrder = null;
		target.tvServiceMember = null;
		target.tvServiceCount = null;
		target.tvServiceDate = null;
		target.tvRemark = null;
		target.llRemark = null;
	}
}
