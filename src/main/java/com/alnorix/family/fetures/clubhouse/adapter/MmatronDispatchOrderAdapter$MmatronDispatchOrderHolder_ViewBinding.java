/*
 * Binds the thirteen view fields of MmatronDispatchOrderAdapter.MmatronDispatchOrderHolder to
 * views in an inflated order row, and releases them in unbind. ButterKnife.bind on the holder runs
 * this constructor, which looks up each id within source and writes the result into the matching
 * holder field. unbind nulls the same fields and can succeed only once.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class MmatronDispatchOrderAdapter$MmatronDispatchOrderHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private MmatronDispatchOrderAdapter.MmatronDispatchOrderHolder target;

  public MmatronDispatchOrderAdapter$MmatronDispatchOrderHolder_ViewBinding(
      MmatronDispatchOrderAdapter.MmatronDispatchOrderHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws with the quoted field name in the
    // message, so the order layout must define every one of these ids.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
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
    // These two fields are declared as plain View, so findRequiredView is used and no type cast is
    // checked.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vComplaint = Utils.findRequiredView(source, R.id.v_complaint, "field 'vComplaint'");
  }

  @Override
  public void unbind() {
    MmatronDispatchOrderAdapter.MmatronDispatchOrderHolder target = this.target;
    // Calling unbind twice throws rather than clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.rlContainer = null;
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
    target.vLine = null;
    target.vComplaint = null;
  }
}
