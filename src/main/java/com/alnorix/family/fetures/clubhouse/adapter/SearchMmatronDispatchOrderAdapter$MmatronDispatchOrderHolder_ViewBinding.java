/*
 * Connects the dispatch-order row holder to its views: the constructor looks up eleven child views
 * in source by id, checks each against its field's type and stores it on the holder. unbind later
 * sets those same fields to null. The object keeps the holder in target between the two calls, so
 * binding must come first and unbind is meant to run once.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class SearchMmatronDispatchOrderAdapter$MmatronDispatchOrderHolder_ViewBinding implements Unbinder {
  private SearchMmatronDispatchOrderAdapter.MmatronDispatchOrderHolder target;

  public SearchMmatronDispatchOrderAdapter$MmatronDispatchOrderHolder_ViewBinding(SearchMmatronDispatchOrderAdapter.MmatronDispatchOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. Butter Knife's Utils throws IllegalStateException when the id is
    // absent from source or the view is not of the given class, and the quoted field name goes
    // into that message.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.llServiceDays = Utils.findRequiredViewAsType(source, R.id.ll_service_days, "field 'llServiceDays'", LinearLayout.class);
    target.tvDispatchTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_time, "field 'tvDispatchTime'", TextView.class);
    target.llDispatchTime = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_time, "field 'llDispatchTime'", LinearLayout.class);
    target.llOwnerSubsy = Utils.findRequiredViewAsType(source, R.id.ll_owner_subsy, "field 'llOwnerSubsy'", LinearLayout.class);
    target.tvOwnerSubsy = Utils.findRequiredViewAsType(source, R.id.tv_owner_subsy, "field 'tvOwnerSubsy'", TextView.class);
    // vComplaint is a plain View, so it is fetched with no type check or cast.
    target.vComplaint = Utils.findRequiredView(source, R.id.v_complaint, "field 'vComplaint'");
  }

  @Override
  public void unbind() {
    SearchMmatronDispatchOrderAdapter.MmatronDispatchOrderHolder target = this.target;
    // A second unbind finds target already null and fails here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks this binding as spent for the check above.
    this.target = null;

    target.civ = null;
    target.tvCustomerName = null;
    target.tvTag = null;
    target.tvOrderStatus = null;
    target.tvServiceDays = null;
    target.llServiceDays = null;
    target.tvDispatchTime = null;
    target.llDispatchTime = null;
    target.llOwnerSubsy = null;
    target.tvOwnerSubsy = null;
    target.vComplaint = null;
  }
}
