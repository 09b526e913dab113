/*
 * Connects an OrderUpgradeHolder to its item view. The constructor looks up each of the six
 * required TextViews by id and stores it in the holder's matching field. unbind clears those
 * fields again, and only the first unbind succeeds.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderUpgradeHolder_ViewBinding implements Unbinder {
  private OrderUpgradeHolder target;

  public OrderUpgradeHolder_ViewBinding(OrderUpgradeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // field name labels that failure.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderUpgradeHolder target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so the binding is marked released for any later call.
    this.target = null;

    target.tvTag = null;
    target.tvShop = null;
    target.tvStatus = null;
    target.tvCustomerName = null;
    target.tvAmount = null;
    target.tvCreateDate = null;
  }
}
