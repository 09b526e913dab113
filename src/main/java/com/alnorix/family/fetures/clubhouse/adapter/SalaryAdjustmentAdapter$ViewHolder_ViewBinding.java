/*
 * Binds the eight views of a salary adjustment row into SalaryAdjustmentAdapter.ViewHolder's
 * fields, then releases them on unbind. Each lookup finds the view by id under the row and checks
 * its class. A layout missing one of these ids, or using another view class for it, therefore
 * fails while the holder is being built. unbind clears the target before the fields, so calling it
 * a second time throws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.RadiusImageView;

public class SalaryAdjustmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SalaryAdjustmentAdapter.ViewHolder target;

    @UiThread
    public SalaryAdjustmentAdapter$ViewHolder_ViewBinding(SalaryAdjustmentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // The check is against RadiusImageView itself, so the layout must use that widget for
        // iv_head.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RadiusImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalaryAdjustmentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target here is what makes a repeated unbind reach the exception above.
        this.target = null;

        target.tvOrderNo = null;
        target.tvStatus = null;
        target.ivHead = null;
        target.tvTag = null;
        target.tvTitle = null;
        target.tvCustomer = null;
        target.tvAmount = null;
        target.tvDesc = null;
    }
}
