/*
 * Assigns the thirteen views used by an OrderDetailHolder row, and nulls them again on unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderDetailHolder_ViewBinding implements Unbinder {
  private OrderDetailHolder target;

  /**
   * Each lookup throws if the layout lacks that id or the view has another type. The nested
   * RecyclerView is among them, so it exists before the holder's constructor configures it.
   */
  public OrderDetailHolder_ViewBinding(OrderDetailHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
    target.llMealItem = Utils.findRequiredViewAsType(source, R.id.ll_meal_item, "field 'llMealItem'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.tvMealHint = Utils.findRequiredViewAsType(source, R.id.tv_meal_hint, "field 'tvMealHint'", TextView.class);
    // The divider is typed as a plain View, so it is looked up without a type check.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  /**
   * All thirteen fields are nulled so that the holder no longer references the row's views.
   */
  @Override
  public void unbind() {
    OrderDetailHolder target = this.target;
    // This guard makes a second unbind fail instead of silently nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvServiceName = null;
    target.tvTotleAmount = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvCount = null;
    target.tvTag = null;
    target.tvGiftCount = null;
    target.rlGiftCount = null;
    target.llMealItem = null;
    target.rvItem = null;
    target.tvMealHint = null;
    target.vDivider = null;
  }
}
