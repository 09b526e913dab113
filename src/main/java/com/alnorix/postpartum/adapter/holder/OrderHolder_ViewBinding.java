/*
 * Assigns the nine text views of an OrderHolder card, and clears them again on unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderHolder_ViewBinding implements Unbinder {
  private OrderHolder target;

  /**
   * Each lookup throws if the card layout lacks that id or the view there is not a TextView.
   */
  public OrderHolder_ViewBinding(OrderHolder target, View source) {
    this.target = target;

    target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvRightValue1 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_1, "field 'tvRightValue1'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvRightValue2 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_2, "field 'tvRightValue2'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSaleShop = Utils.findRequiredViewAsType(source, R.id.tv_sale_shop, "field 'tvSaleShop'", TextView.class);
    target.tvCreateDay = Utils.findRequiredViewAsType(source, R.id.tv_create_day, "field 'tvCreateDay'", TextView.class);
  }

  /**
   * Unbind clears all nine fields so that the holder no longer references the card's views.
   */
  @Override
  public void unbind() {
    OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the guard above and throws.
    this.target = null;

    target.tvMealName = null;
    target.tvOrderStatus = null;
    target.tvOrderCode = null;
    target.tvRightValue1 = null;
    target.tvOrderMoney = null;
    target.tvRightValue2 = null;
    target.tvOrderType = null;
    target.tvSaleShop = null;
    target.tvCreateDay = null;
  }
}
