/*
 * Wires a PostpartumOrderHolder to its item view. The constructor resolves twelve required views
 * by id, checks each against its declared class, and writes them into the holder's fields. unbind
 * nulls every one of those fields. The binding keeps the holder as its target only until the first
 * unbind; any later call throws IllegalStateException.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class PostpartumOrderHolder_ViewBinding implements Unbinder {
  private PostpartumOrderHolder target;

  public PostpartumOrderHolder_ViewBinding(PostpartumOrderHolder target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The header is checked as an ImageView, and the count row below as a RelativeLayout. The
    // layout must use those view classes or their subclasses for these ids.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'tvMeal'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLostCount = Utils.findRequiredViewAsType(source, R.id.tv_lost_count, "field 'tvLostCount'", TextView.class);
    target.tvHintLostCount = Utils.findRequiredViewAsType(source, R.id.tv_hint_lost_count, "field 'tvHintLostCount'", TextView.class);
    target.rlLostCount = Utils.findRequiredViewAsType(source, R.id.rl_lost_count, "field 'rlLostCount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostpartumOrderHolder target = this.target;
    // A null target means the bindings were already released; this is the once-only guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item view's children.
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.ivHeader = null;
    target.tvCustomerName = null;
    target.tvTag = null;
    target.tvMeal = null;
    target.tvCreateDate = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvLostCount = null;
    target.tvHintLostCount = null;
    target.rlLostCount = null;
  }
}
