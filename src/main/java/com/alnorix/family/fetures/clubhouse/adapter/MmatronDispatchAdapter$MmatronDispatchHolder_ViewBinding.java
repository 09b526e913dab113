/*
 * Binds the sixteen view fields of MmatronDispatchAdapter.MmatronDispatchHolder to views inside an
 * inflated row, and releases them again. ButterKnife.bind on the holder runs this constructor,
 * which looks up each view by resource id within source and writes it straight into the holder's
 * package-private field. unbind later nulls the same fields and marks this binding as spent, so
 * the holder may use its fields only between those two calls.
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

public class MmatronDispatchAdapter$MmatronDispatchHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is non-null from construction until unbind sets it to null.
   */
  private MmatronDispatchAdapter.MmatronDispatchHolder target;

  public MmatronDispatchAdapter$MmatronDispatchHolder_ViewBinding(
      MmatronDispatchAdapter.MmatronDispatchHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes ButterKnife throw
    // an IllegalStateException naming the quoted field, so the layout must define all sixteen ids.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.llServiceDays = Utils.findRequiredViewAsType(source, R.id.ll_service_days, "field 'llServiceDays'", LinearLayout.class);
    target.tvDispatchTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_time, "field 'tvDispatchTime'", TextView.class);
    target.llDispatchTime = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_time, "field 'llDispatchTime'", LinearLayout.class);
    target.btDispatch = Utils.findRequiredViewAsType(source, R.id.bt_dispatch, "field 'btDispatch'", TextView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.llOwnerSubsy = Utils.findRequiredViewAsType(source, R.id.ll_owner_subsy, "field 'llOwnerSubsy'", LinearLayout.class);
    target.tvOwnerSubsy = Utils.findRequiredViewAsType(source, R.id.tv_owner_subsy, "field 'tvOwnerSubsy'", TextView.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    MmatronDispatchAdapter.MmatronDispatchHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row views be collected even if the holder object lives on.
    target.llContainer = null;
    target.civ = null;
    target.tvCustomerName = null;
    target.tvTag = null;
    target.tvServiceDays = null;
    target.llServiceDays = null;
    target.tvDispatchTime = null;
    target.llDispatchTime = null;
    target.btDispatch = null;
    target.tvMmatronName = null;
    target.llControl = null;
    target.llOwnerSubsy = null;
    target.tvOwnerSubsy = null;
    target.rlRemark = null;
    target.tvEdit = null;
    target.tvRemark = null;
  }
}
