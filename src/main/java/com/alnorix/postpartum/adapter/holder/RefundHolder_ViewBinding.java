/*
 * Wires a RefundHolder to its layout. The constructor finds five required TextViews by id in the
 * given root view and stores them in the holder's fields, and unbind clears those fields again.
 * The binding keeps the holder in target between the two calls, so unbind can run only once.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RefundHolder_ViewBinding implements Unbinder {
    private RefundHolder target;

    public RefundHolder_ViewBinding(RefundHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if source lacks the id or the view found is not a
        // TextView.
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    }

    @Override
    public void unbind() {
        RefundHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShop = null;
        target.tvStatus = null;
        target.tvCustomerName = null;
        target.tvAmount = null;
        target.tvCreateDate = null;
    }
}
