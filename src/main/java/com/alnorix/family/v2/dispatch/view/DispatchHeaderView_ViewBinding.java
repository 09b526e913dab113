/*
 * Fills the view fields of a DispatchHeaderView by looking up each child by id in a source view,
 * and clears them again on unbind. Binding happens once in the constructor, and unbind may run
 * only once afterwards.
 */
package com.alnorix.family.v2.dispatch.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DispatchHeaderView_ViewBinding implements Unbinder {
  private DispatchHeaderView target;

  @UiThread
  public DispatchHeaderView_ViewBinding(DispatchHeaderView target) {
    // The view is its own root, so the target also serves as the source to search.
    this(target, target);
  }

  @UiThread
  public DispatchHeaderView_ViewBinding(DispatchHeaderView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing, and the typed ones also when the view has another
    // type, with the quoted field text in the message; a layout lacking any of these fourteen ids
    // fails here.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerHint = Utils.findRequiredViewAsType(source, R.id.tv_customer_hint, "field 'tvCustomerHint'", TextView.class);
    target.llCustomerInfo = Utils.findRequiredViewAsType(source, R.id.ll_customer_info, "field 'llCustomerInfo'", LinearLayout.class);
    target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    target.tvServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCopyOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_no, "field 'tvCopyOrderNo'", TextView.class);
    target.tvSendMessage = Utils.findRequiredViewAsType(source, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.tvDispatchBelong = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_belong, "field 'tvDispatchBelong'", TextView.class);
    // The divider is kept as a plain View, so it is looked up without a type check.
    target.vOrderLine = Utils.findRequiredView(source, R.id.v_order_line, "field 'vOrderLine'");
    target.rlOrderHint = Utils.findRequiredViewAsType(source, R.id.rl_order_hint, "field 'rlOrderHint'", RelativeLayout.class);
    target.moduleOrder = Utils.findRequiredViewAsType(source, R.id.module_order, "field 'moduleOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchHeaderView target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view's references to its children; the bound fields must not
    // be used after this.
    target.tvCustomerName = null;
    target.tvCustomerHint = null;
    target.llCustomerInfo = null;
    target.tvSubsyName = null;
    target.tvServiceAddress = null;
    target.tvOrderNo = null;
    target.tvCopyOrderNo = null;
    target.tvSendMessage = null;
    target.tvServiceTime = null;
    target.tvOrderHint = null;
    target.tvDispatchBelong = null;
    target.vOrderLine = null;
    target.rlOrderHint = null;
    target.moduleOrder = null;
  }
}
