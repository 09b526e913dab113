/*
 * Connects ServiceChangeCreateHolder to its inflated row: the constructor looks up each view by id
 * inside the source view and assigns it to the matching holder field, and unbind releases those
 * references. Utils.findRequiredViewAsType throws at once when an id is absent or its view has the
 * wrong type, naming the field in its message.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class ServiceChangeCreateHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null target marks the binding as already
   * released.
   */
  private ServiceChangeCreateHolder target;

  public ServiceChangeCreateHolder_ViewBinding(ServiceChangeCreateHolder target, View source) {
    this.target = target;

    target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
    target.tvLostCount = Utils.findRequiredViewAsType(source, R.id.tv_lost_count, "field 'tvLostCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.giftCountLayout = Utils.findRequiredViewAsType(source, R.id.gift_count_layout, "field 'giftCountLayout'", CountLayout.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
    target.tvDistributionCount = Utils.findRequiredViewAsType(source, R.id.tv_distribution_count, "field 'tvDistributionCount'", TextView.class);
    target.rvDistribution = Utils.findRequiredViewAsType(source, R.id.rv_distribution, "field 'rvDistribution'", RecyclerView.class);
    target.llDistribution = Utils.findRequiredViewAsType(source, R.id.ll_distribution, "field 'llDistribution'", LinearLayout.class);
    target.tvBlueTag = Utils.findRequiredViewAsType(source, R.id.tv_blue_tag, "field 'tvBlueTag'", TextView.class);
    target.tvAddChangeProject = Utils.findRequiredViewAsType(source, R.id.tv_add_change_project, "field 'tvAddChangeProject'", TextView.class);
    target.rvChange = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'rvChange'", RecyclerView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    // vDivider is typed as a plain View, so findRequiredView is used without a type check.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    ServiceChangeCreateHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so they can be collected even
    // while the holder object is still referenced.
    target.tvMealName = null;
    target.tvLostCount = null;
    target.tvTag = null;
    target.tvGiftCount = null;
    target.giftCountLayout = null;
    target.rlGiftCount = null;
    target.tvDistributionCount = null;
    target.rvDistribution = null;
    target.llDistribution = null;
    target.tvBlueTag = null;
    target.tvAddChangeProject = null;
    target.rvChange = null;
    target.llChange = null;
    target.vDivider = null;
  }
}
