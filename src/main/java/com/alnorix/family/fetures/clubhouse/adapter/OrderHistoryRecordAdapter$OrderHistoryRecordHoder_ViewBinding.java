/*
 * Wires the view fields of an OrderHistoryRecordAdapter.OrderHistoryRecordHoder to the views of
 * its row and releases them again. The constructor looks up each field by resource ID under
 * source, with a type check. unbind nulls the same eleven fields once, and a null target makes it
 * refuse a second call.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderHistoryRecordAdapter$OrderHistoryRecordHoder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views; null once unbound.
   */
  private OrderHistoryRecordAdapter.OrderHistoryRecordHoder target;

  @UiThread
  public OrderHistoryRecordAdapter$OrderHistoryRecordHoder_ViewBinding(OrderHistoryRecordAdapter.OrderHistoryRecordHoder target,
      View source) {
    this.target = target;

    // Each lookup throws when source lacks the ID or the view has another class. The quoted text
    // names the field in that error.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountUnit = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'tvDiscountUnit'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvAfterDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount_amount, "field 'tvAfterDiscountAmount'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.llSubContent = Utils.findRequiredViewAsType(source, R.id.ll_sub_content, "field 'llSubContent'", LinearLayout.class);
    // rlRemark is checked against RelativeLayout, unlike the LinearLayout blocks.
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryRecordAdapter.OrderHistoryRecordHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above rejects any later unbind.
    this.target = null;

    target.tvType = null;
    target.llTag = null;
    target.tvOrderAmount = null;
    target.tvDiscount = null;
    target.tvDiscountUnit = null;
    target.llDiscount = null;
    target.tvAfterDiscountAmount = null;
    target.tvDiscountAmount = null;
    target.llSubContent = null;
    target.rlRemark = null;
    target.tvRemark = null;
  }
}
